/*
 * Models a fee configuration for Gson as a structure label plus an optional list of
 * FeeConfigDetails entries. Values are set either with chaining methods that return this or with
 * void setters, and entries can also be appended one at a time. equals, hashCode and toString
 * cover both fields and delegate to the list and its elements.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "The fee configured for the biller in Velmelix.")
public class FeeConfig {
    @SerializedName("fee_structure")
    private String feeStructure = null;

    /**
     * Null until it is set or until the first addFeeConfigDetailsItem call, so getFeeConfigDetails
     * may return null and callers must check before iterating.
     */
    @SerializedName("fee_config_details")
    private List<FeeConfigDetails> feeConfigDetails = null;

  public FeeConfig feeStructure(String feeStructure) {
    this.feeStructure = feeStructure;
    return this;
  }

   /**
   * The fee structure of the fee configured for the biller in Velmelix.
   * @return feeStructure
  **/
  @ApiModelProperty(example = "flat_fee", value = "The fee structure of the fee configured for the biller in Velmelix.")
  public String getFeeStructure() {
    return feeStructure;
  }

  public void setFeeStructure(String feeStructure) {
    this.feeStructure = feeStructure;
  }

    public FeeConfig feeConfigDetails(List<FeeConfigDetails> feeConfigDetails) {
        this.feeConfigDetails = feeConfigDetails;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends; the item may be null or a duplicate, since
     * nothing is checked. A list passed in through the setter is modified in place, and an
     * unmodifiable one would make add throw.
     */
    public FeeConfig addFeeConfigDetailsItem(FeeConfigDetails feeConfigDetailsItem) {
        if (this.feeConfigDetails == null) {
            this.feeConfigDetails = new ArrayList<FeeConfigDetails>();
        }
        this.feeConfigDetails.add(feeConfigDetailsItem);
        return this;
    }

    @ApiModelProperty(value = "")
    public List<FeeConfigDetails> getFeeConfigDetails() {
        return feeConfigDetails;
    }

    public void setFeeConfigDetails(List<FeeConfigDetails> feeConfigDetails) {
        this.feeConfigDetails = feeConfigDetails;
    }

    @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeeConfig feeConfig = (FeeConfig) o;
    // List equality goes element by element in order, so the same details in a different order
    // make two configs unequal.
    return Objects.equals(this.feeStructure, feeConfig.feeStructure) &&
        Objects.equals(this.feeConfigDetails, feeConfig.feeConfigDetails);
  }

  @Override
  public int hashCode() {
    return Objects.hash(feeStructure, feeConfigDetails);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeeConfig {\n");
    
    sb.append("    feeStructure: ").append(toIndentedString(feeStructure)).append("\n");
    // The list prints through its own toString as [a, b]; any line breaks inside elements are
    // indented by toIndentedString.
    sb.append("    feeConfigDetails: ").append(toIndentedString(feeConfigDetails)).append("\n");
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
