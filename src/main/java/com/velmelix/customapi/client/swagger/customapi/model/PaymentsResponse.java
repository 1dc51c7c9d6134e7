/*
 * Carries one page of payment results for Gson: a list of GetPaymentResponse items plus paging
 * data, all held as strings. It extends BaseResponse and adds six fields, each with a chaining
 * method that returns this, a getter and a void setter, and list items can also be appended one by
 * one. equals, hashCode and toString use only these six fields.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;
import com.velmelix.customapi.client.swagger.model.BaseResponse;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentsResponse extends BaseResponse {
    /**
     * Stays null until items are set or added, so getList can return null instead of an empty
     * list.
     */
    @SerializedName("list")
    private List<GetPaymentResponse> list = null;

    /**
     * The total is text such as "10"; a caller who needs a number must parse it and may get null
     * or a non-numeric string.
     */
    @SerializedName("total_results_count")
    private String totalResultsCount = null;

    /**
     * Held as a string, not a boolean; Boolean.parseBoolean(getHasMoreResults()) gives true only
     * for "true" in any letter case, and false for null or other text.
     */
    @SerializedName("has_more_results")
    private String hasMoreResults = null;

    /**
     * The link is returned exactly as stored; this class neither builds nor parses its query.
     */
    @SerializedName("url")
    private String url = null;

    /**
     * fromIndex and toIndex are strings such as "1" and "10"; nothing here checks that either is
     * numeric or that from is not greater than to.
     */
    @SerializedName("from_index")
    private String fromIndex = null;

    @SerializedName("to_index")
    private String toIndex = null;

    public PaymentsResponse list(List<GetPaymentResponse> list) {
        this.list = list;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends without checking for null or repeated items;
     * a list supplied through list() or setList is the one that gets modified.
     */
    public PaymentsResponse addListItem(GetPaymentResponse listItem) {
        if (this.list == null) {
            this.list = new ArrayList<GetPaymentResponse>();
        }
        this.list.add(listItem);
        return this;
    }

   /**
   * Get list
   * @return list
  **/
  @ApiModelProperty(value = "")
  public List<GetPaymentResponse> getList() {
    return list;
  }

  public void setList(List<GetPaymentResponse> list) {
    this.list = list;
  }

  public PaymentsResponse totalResultsCount(String totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

   /**
   * total number of payments available with matching criteria
   * @return totalResultsCount
  **/
  @ApiModelProperty(example = "10", value = "total number of payments available with matching criteria")
  public String getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(String totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public PaymentsResponse hasMoreResults(String hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
    return this;
  }

   /**
   * true if there are more results or pages
   * @return hasMoreResults
  **/
  @ApiModelProperty(value = "true if there are more results or pages")
  public String getHasMoreResults() {
    return hasMoreResults;
  }

  public void setHasMoreResults(String hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
  }

  public PaymentsResponse url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.
   * @return url
  **/
  @ApiModelProperty(example = "/recordedpayments?query_id=cakbhjaksgasdv6uiv6", value = "This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public PaymentsResponse fromIndex(String fromIndex) {
    this.fromIndex = fromIndex;
    return this;
  }

   /**
   * The id of the object before which the previous set of objects are to be retrieved.
   * @return fromIndex
  **/
  @ApiModelProperty(example = "1", value = "The id of the object before which the previous set of objects are to be retrieved.")
  public String getFromIndex() {
    return fromIndex;
  }

  public void setFromIndex(String fromIndex) {
    this.fromIndex = fromIndex;
  }

  public PaymentsResponse toIndex(String toIndex) {
    this.toIndex = toIndex;
    return this;
  }

   /**
   * The id of the object after which the next set of objects are to be retrieved.
   * @return toIndex
  **/
  @ApiModelProperty(example = "10", value = "The id of the object after which the next set of objects are to be retrieved.")
  public String getToIndex() {
    return toIndex;
  }

  public void setToIndex(String toIndex) {
    this.toIndex = toIndex;
  }

  /**
   * Compares only the six declared fields and never calls super, so two pages with equal lists and
   * paging values are equal even if their BaseResponse state differs.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PaymentsResponse paymentsResponse = (PaymentsResponse) o;
    // List equality compares GetPaymentResponse items pairwise in order, so the same payments in a
    // different order give unequal pages.
    return Objects.equals(this.list, paymentsResponse.list) &&
        Objects.equals(this.totalResultsCount, paymentsResponse.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, paymentsResponse.hasMoreResults) &&
        Objects.equals(this.url, paymentsResponse.url) &&
        Objects.equals(this.fromIndex, paymentsResponse.fromIndex) &&
        Objects.equals(this.toIndex, paymentsResponse.toIndex);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so pages that compare equal also hash alike.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, fromIndex, toIndex);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PaymentsResponse {\n");
    
    // The payment list prints as [item, item], and each item's multi-line text is indented one
    // level by toIndentedString.
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
    sb.append("    totalResultsCount: ").append(toIndentedString(totalResultsCount)).append("\n");
    sb.append("    hasMoreResults: ").append(toIndentedString(hasMoreResults)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    fromIndex: ").append(toIndentedString(fromIndex)).append("\n");
    sb.append("    toIndex: ").append(toIndentedString(toIndex)).append("\n");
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
    // Adds four spaces after each newline, so the lines of a nested object sit one level deeper
    // than this object's field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
