/*
 * Holds one customer account record that Gson reads from or writes to JSON, with each field bound
 * to a snake_case key by its SerializedName annotation. Every field has a getter and a void
 * setter, and the thirteen account fields also have a fluent method that sets the value and
 * returns this, so calls can be chained. Amounts and dates are kept as plain strings and are never
 * parsed or checked here, so the format rules in the annotations are not enforced. equals,
 * hashCode and toString all walk the same thirteen fields and leave status and customFields out.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Swagger reads this description and the ApiModelProperty values below only for API documentation;
 * Gson ignores them, so editing them changes no serialized output.
 */
@ApiModel(description = "The customer account against which the payment is being made.")
public class CustomerAccountResponse  {
  /**
   * Each SerializedName gives the exact JSON key Gson reads and writes for the field; renaming the
   * Java field keeps working, but changing the key string breaks the match with the payload.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("account_holder_name")
  private String accountHolderName = null;

  @SerializedName("nickname")
  private String nickname = null;

  /**
   * The nested Address is held by reference; the fluent method and the setter store the caller's
   * own object, so later changes to it show through this response.
   */
  @SerializedName("address")
  private Address address = null;

  @SerializedName("customer_account_reference")
  private String customerAccountReference = null;

  @SerializedName("account_number")
  private String accountNumber = null;

  /**
   * The four money fields hold text such as "101.05" exactly as received; no rounding, parsing or
   * sign check happens here, so callers doing arithmetic must convert the values themselves.
   */
  @SerializedName("current_balance")
  private String currentBalance = null;

  @SerializedName("current_statement_balance")
  private String currentStatementBalance = null;

  @SerializedName("minimum_payment_due")
  private String minimumPaymentDue = null;

  @SerializedName("past_amount_due")
  private String pastAmountDue = null;

  /**
   * Both date fields are plain strings; the YYYY-MM-DD rule in their annotations is not checked
   * anywhere in this class, so any text, or null, passes through.
   */
  @SerializedName("payment_due_date")
  private String paymentDueDate = null;

  @SerializedName("statement_date")
  private String statementDate = null;

    /**
     * status has a plain getter and setter but no chaining method, unlike the account fields
     * further down.
     */
    @SerializedName("status")
    private String status = null;

  /**
   * Starts as a new CustomFields instance instead of null, so getCustomFields returns an object on
   * a freshly built response; setCustomFields(null) can still make it null.
   */
  @SerializedName("custom_fields")
  private CustomFields customFields = new CustomFields();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    /**
     * Fluent form of setId: it assigns the value and returns this, so a response can be built as
     * new CustomerAccountResponse().id("1").url("/x"); each similar method below follows the same
     * pattern.
     */
    public CustomerAccountResponse id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Id is a unique identifier assigned to the account in VelmeLix.
   * @return id
  **/
  @ApiModelProperty(example = "123456789", value = "Id is a unique identifier assigned to the account in VelmeLix.")
  public String getId() {
    return id;
  }

  /**
   * Has the same effect as id(String) but returns void, so it cannot be chained.
   */
  public void setId(String id) {
    this.id = id;
  }

  public CustomerAccountResponse url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the Account details.
   * @return url
  **/
  @ApiModelProperty(example = "/customeraccounts/{ID_CUSTOMER_ACCOUNT}", value = "This URL fetches the Account details.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public CustomerAccountResponse accountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
    return this;
  }

   /**
   * The name as specified on the account.
   * @return accountHolderName
  **/
  @ApiModelProperty(value = "The name as specified on the account.")
  public String getAccountHolderName() {
    return accountHolderName;
  }

  public void setAccountHolderName(String accountHolderName) {
    this.accountHolderName = accountHolderName;
  }

  public CustomerAccountResponse nickname(String nickname) {
    this.nickname = nickname;
    return this;
  }

   /**
   * The nickname by which a customer might want to identify the account.
   * @return nickname
  **/
  @ApiModelProperty(value = "The nickname by which a customer might want to identify the account.")
  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public CustomerAccountResponse address(Address address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @ApiModelProperty(value = "")
  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public CustomerAccountResponse customerAccountReference(String customerAccountReference) {
    this.customerAccountReference = customerAccountReference;
    return this;
  }

   /**
   * The unique identifier in the client system for the customer account.
   * @return customerAccountReference
  **/
  @ApiModelProperty(value = "The unique identifier in the client system for the customer account.")
  public String getCustomerAccountReference() {
    return customerAccountReference;
  }

  public void setCustomerAccountReference(String customerAccountReference) {
    this.customerAccountReference = customerAccountReference;
  }

  public CustomerAccountResponse accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

   /**
   * The number or reference that a customer uses to identify the customer&#39;s account.
   * @return accountNumber
  **/
  @ApiModelProperty(value = "The number or reference that a customer uses to identify the customer's account.")
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public CustomerAccountResponse currentBalance(String currentBalance) {
    this.currentBalance = currentBalance;
    return this;
  }

   /**
   * The current balance on the customer&#39;s account with the biller.
   * @return currentBalance
  **/
  @ApiModelProperty(example = "101.05", value = "The current balance on the customer's account with the biller.")
  public String getCurrentBalance() {
    return currentBalance;
  }

  public void setCurrentBalance(String currentBalance) {
    this.currentBalance = currentBalance;
  }

  public CustomerAccountResponse currentStatementBalance(String currentStatementBalance) {
    this.currentStatementBalance = currentStatementBalance;
    return this;
  }

   /**
   * The balance on the customer’s account with the biller as reported on the last statement.
   * @return currentStatementBalance
  **/
  @ApiModelProperty(example = "101.05", value = "The balance on the customer’s account with the biller as reported on the last statement.")
  public String getCurrentStatementBalance() {
    return currentStatementBalance;
  }

  public void setCurrentStatementBalance(String currentStatementBalance) {
    this.currentStatementBalance = currentStatementBalance;
  }

  public CustomerAccountResponse minimumPaymentDue(String minimumPaymentDue) {
    this.minimumPaymentDue = minimumPaymentDue;
    return this;
  }

   /**
   * The minimum payment amount, as specified by the biller, that needs to be made against the customer’s account.
   * @return minimumPaymentDue
  **/
  @ApiModelProperty(example = "101.05", value = "The minimum payment amount, as specified by the biller, that needs to be made against the customer’s account.")
  public String getMinimumPaymentDue() {
    return minimumPaymentDue;
  }

  public void setMinimumPaymentDue(String minimumPaymentDue) {
    this.minimumPaymentDue = minimumPaymentDue;
  }

  public CustomerAccountResponse pastAmountDue(String pastAmountDue) {
    this.pastAmountDue = pastAmountDue;
    return this;
  }

   /**
   * The amount that is due from the past bills/statements on the customer’s account with the biller.
   * @return pastAmountDue
  **/
  @ApiModelProperty(example = "101.05", value = "The amount that is due from the past bills/statements on the customer’s account with the biller.")
  public String getPastAmountDue() {
    return pastAmountDue;
  }

  public void setPastAmountDue(String pastAmountDue) {
    this.pastAmountDue = pastAmountDue;
  }

  public CustomerAccountResponse paymentDueDate(String paymentDueDate) {
    this.paymentDueDate = paymentDueDate;
    return this;
  }

   /**
   * The date by which the customer needs to clear the dues against the customer&#39;s account with the biller. It must be in ISO8601 full-date format, namely, YYYY-MM-DD.
   * @return paymentDueDate
  **/
  @ApiModelProperty(value = "The date by which the customer needs to clear the dues against the customer's account with the biller. It must be in ISO8601 full-date format, namely, YYYY-MM-DD.")
  public String getPaymentDueDate() {
    return paymentDueDate;
  }

  public void setPaymentDueDate(String paymentDueDate) {
    this.paymentDueDate = paymentDueDate;
  }

  public CustomerAccountResponse statementDate(String statementDate) {
    this.statementDate = statementDate;
    return this;
  }

   /**
   * The date on which the biller generates the statement for the customer&#39;s account. It must be in ISO8601 full-date format, namely, YYYY-MM-DD.
   * @return statementDate
  **/
  @ApiModelProperty(value = "The date on which the biller generates the statement for the customer's account. It must be in ISO8601 full-date format, namely, YYYY-MM-DD.")
  public String getStatementDate() {
    return statementDate;
  }

  public void setStatementDate(String statementDate) {
    this.statementDate = statementDate;
  }

  /**
   * Two responses are equal when all thirteen account fields match; for example, instances with
   * identical ids and balances but different status values are equal, because status and
   * customFields are not compared.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to a
    // plain CustomerAccountResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerAccountResponse customerAccountResponse = (CustomerAccountResponse) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal, so fields
    // left unset on both sides still match; the && chain stops at the first mismatch.
    return Objects.equals(this.id, customerAccountResponse.id) &&
        Objects.equals(this.url, customerAccountResponse.url) &&
        Objects.equals(this.accountHolderName, customerAccountResponse.accountHolderName) &&
        Objects.equals(this.nickname, customerAccountResponse.nickname) &&
        Objects.equals(this.address, customerAccountResponse.address) &&
        Objects.equals(this.customerAccountReference, customerAccountResponse.customerAccountReference) &&
        Objects.equals(this.accountNumber, customerAccountResponse.accountNumber) &&
        Objects.equals(this.currentBalance, customerAccountResponse.currentBalance) &&
        Objects.equals(this.currentStatementBalance, customerAccountResponse.currentStatementBalance) &&
        Objects.equals(this.minimumPaymentDue, customerAccountResponse.minimumPaymentDue) &&
        Objects.equals(this.pastAmountDue, customerAccountResponse.pastAmountDue) &&
        Objects.equals(this.paymentDueDate, customerAccountResponse.paymentDueDate) &&
        Objects.equals(this.statementDate, customerAccountResponse.statementDate);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects share a hash code; adding a
   * field to one method without the other would break hash-based collections.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, url, accountHolderName, nickname, address, customerAccountReference, accountNumber, currentBalance, currentStatementBalance, minimumPaymentDue, pastAmountDue, paymentDueDate, statementDate);
  }

  /**
   * Builds a multi-line dump with one "name: value" line per compared field, each indented four
   * spaces inside a class header and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerAccountResponse {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
    sb.append("    nickname: ").append(toIndentedString(nickname)).append("\n");
    // address goes through toIndentedString so that its own multi-line output moves in one level
    // and stays nested under this object.
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    customerAccountReference: ").append(toIndentedString(customerAccountReference)).append("\n");
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    currentBalance: ").append(toIndentedString(currentBalance)).append("\n");
    sb.append("    currentStatementBalance: ").append(toIndentedString(currentStatementBalance)).append("\n");
    sb.append("    minimumPaymentDue: ").append(toIndentedString(minimumPaymentDue)).append("\n");
    sb.append("    pastAmountDue: ").append(toIndentedString(pastAmountDue)).append("\n");
    sb.append("    paymentDueDate: ").append(toIndentedString(paymentDueDate)).append("\n");
    sb.append("    statementDate: ").append(toIndentedString(statementDate)).append("\n");
    // No newline follows the closing brace, so when a parent nests this text with its own
    // toIndentedString, the parent's "\n" ends the line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Every newline in the nested text gets four spaces after it, which indents all lines but the
    // first; "a\nb" becomes "a\n    b" and lines up under the parent's field label.
    return o.toString().replace("\n", "\n    ");
  }

}
