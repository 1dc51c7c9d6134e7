/*
 * Models one fee configuration entry for Gson as a type label and a map of string parameters.
 * Getters, void setters and chaining methods that return this all read or write the same two
 * fields directly. equals, hashCode and toString cover both fields.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;
import java.util.Objects;

@ApiModel(description = "The fee config details of fee configured for the biller in Velmelix.")
public class FeeConfigDetails {
    @SerializedName("fee_config_type")
    private String feeConfigType = null;

    /**
     * Keys and values are both strings, so numeric parameters arrive as text and must be parsed by
     * the caller; the map stays null until something sets it.
     */
    @SerializedName("fee_config_params")
    private Map<String, String> feeConfigParams = null;

   /**
   * The fee config type of the fee configured for the biller in Velmelix.
   * @return feeConfigType
  **/
  @ApiModelProperty(example = "fixed", value = "The fee config type of the fee configured for the biller in Velmelix.")
  public String getFeeConfigType() {
    return feeConfigType;
  }

  public void setFeeConfigType(String feeConfigType) {
    this.feeConfigType = feeConfigType;
  }

    public FeeConfigDetails feeConfigType(String feeConfigType) {
        this.feeConfigType = feeConfigType;
        return this;
    }

    @ApiModelProperty(value = "The fee config params for the fee configured for the biller in Velmelix.")
    public Map<String, String> getFeeConfigParams() {
        return feeConfigParams;
    }

    public void setFeeConfigParams(Map<String, String> feeConfigParams) {
        this.feeConfigParams = feeConfigParams;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through this
     * object and change its hash code.
     */
    public FeeConfigDetails feeConfigParams(Map<String, String> feeConfigParams) {
        this.feeConfigParams = feeConfigParams;
        return this;
    }

    @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeeConfigDetails feeConfigDetails = (FeeConfigDetails) o;
    // Map equality compares key-value pairs and ignores entry order, so two maps filled in
    // different insertion orders still match.
    return Objects.equals(this.feeConfigType, feeConfigDetails.feeConfigType) &&
        Objects.equals(this.feeConfigParams, feeConfigDetails.feeConfigParams);
  }

  @Override
  public int hashCode() {
    return Objects.hash(feeConfigType, feeConfigParams);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeeConfigDetails {\n");
    
    sb.append("    feeConfigType: ").append(toIndentedString(feeConfigType)).append("\n");
    // A map prints in the form {key=value, ...}, and the entry order follows the map
    // implementation that was supplied.
    sb.append("    feeConfigParams: ").append(toIndentedString(feeConfigParams)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
