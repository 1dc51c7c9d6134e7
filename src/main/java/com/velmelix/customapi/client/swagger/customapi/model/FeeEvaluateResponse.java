package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;
import com.velmelix.customapi.client.swagger.model.BaseResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Result of a fee evaluation. It adds the fee type, the amount and the configuration used to the
 * BaseResponse fields.
 */
@ApiModel(description = "The Fee Evaluate Response")
public class FeeEvaluateResponse extends BaseResponse {
    /**
     * This class sets no default. The field stays null unless the payload or a setter provides a
     * value such as "add_to_principal".
     */
    @SerializedName("fee_type")
    private String feeType = null;

    /**
     * Kept as the string received, for example "101.05", with at most two decimal places per the
     * description. No rounding or parsing happens here.
     */
    @SerializedName("fee_amount")
    private String feeAmount = null;

    @SerializedName("fee_config")
    private FeeConfig feeConfig = null;

    public FeeEvaluateResponse feeType(String feeType) {
    this.feeType = feeType;
    return this;
  }

   /**
   * The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged separately by the biller. The fee_type would default to add_to_principal if the fee is not configured for the client in Velmelix.
   * @return feeType
  **/
  @ApiModelProperty(example = "add_to_principal", value = "The way the fee is being charged to the customer. Fee could be added to the amount being paid, or, it could be charged separately by the biller. The fee_type would default to add_to_principal if the fee is not configured for the client in Velmelix.")
  public String getFeeType() {
    return feeType;
  }

  public void setFeeType(String feeType) {
    this.feeType = feeType;
  }

    public FeeEvaluateResponse feeAmount(String feeAmount) {
    this.feeAmount = feeAmount;
    return this;
  }

   /**
   * The fee amount upto 2 decimal places.
   * @return feeAmount
  **/
  @ApiModelProperty(example = "101.05", value = "The fee amount upto 2 decimal places.")
  public String getFeeAmount() {
    return feeAmount;
  }

  public void setFeeAmount(String feeAmount) {
    this.feeAmount = feeAmount;
  }

  public FeeEvaluateResponse feeConfig(FeeConfig feeConfig) {
    this.feeConfig = feeConfig;
    return this;
  }

   /**
   * Get feeConfig
   * @return feeConfig
  **/
  @ApiModelProperty(value = "")
  public FeeConfig getFeeConfig() {
    return feeConfig;
  }

  public void setFeeConfig(FeeConfig feeConfig) {
    this.feeConfig = feeConfig;
  }

  /**
   * Compares only the three fields declared here and never calls super.equals, so inherited
   * BaseResponse state plays no part. hashCode and toString cover the same three fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeeEvaluateResponse feeEvaluateResponse = (FeeEvaluateResponse) o;
    return Objects.equals(this.feeType, feeEvaluateResponse.feeType) &&
        Objects.equals(this.feeAmount, feeEvaluateResponse.feeAmount) &&
        Objects.equals(this.feeConfig, feeEvaluateResponse.feeConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(feeType, feeAmount, feeConfig);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeeEvaluateResponse {\n");
    
    sb.append("    feeType: ").append(toIndentedString(feeType)).append("\n");
    sb.append("    feeAmount: ").append(toIndentedString(feeAmount)).append("\n");
    sb.append("    feeConfig: ").append(toIndentedString(feeConfig)).append("\n");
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
