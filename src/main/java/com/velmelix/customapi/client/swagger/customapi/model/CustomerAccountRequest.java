/*
 * Holds one customer account record as a Gson-mapped bean whose fields serialize under the
 * snake_case JSON names given by @SerializedName. Every field starts null. Each field can be
 * filled through a plain setter or through a same-named fluent method that returns this, so calls
 * chain, for example new CustomerAccountRequest().accountHolderName("A").accountNumber("1").
 * Amounts and dates are kept as strings, with no parsing or checking here. equals, hashCode and
 * toString each work over a fixed list of fields, and toString indents nested multi-line values
 * such as address.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CustomerAccountRequest {
    /**
     * The Swagger annotation on its getter marks it required, but nothing in this class enforces
     * that; the field may stay null.
     */
    @SerializedName("account_holder_name")
    private String accountHolderName = null;

    @SerializedName("nickname")
    private String nickname = null;

    /**
     * Address resolves to a type in this same package; this class's equals and toString call that
     * type's own equals and toString.
     */
    @SerializedName("address")
    private Address address = null;

    @SerializedName("customer_account_reference")
    private String customerAccountReference = null;

    /**
     * Also marked required only by the getter's annotation; no check happens here.
     */
    @SerializedName("account_number")
    private String accountNumber = null;

    /**
     * Money values are plain strings, as in the annotation example "101.05"; no numeric type,
     * rounding or format check applies in this class.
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
     * Dates are strings. The getter text asks for ISO 8601 YYYY-MM-DD, but the setter and the
     * fluent method accept any text.
     */
    @SerializedName("payment_due_date")
    private String paymentDueDate = null;

    @SerializedName("statement_date")
    private String statementDate = null;

    /**
     * Holds extra key/value pairs serialized under custom_fields. Unlike the other fields, it has
     * only a getter and a setter, with no fluent method.
     */
    @SerializedName("custom_fields")
    private CustomFields customFields = null;

    public CustomFields getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    /**
     * Fluent setter: assigns the value and returns this so several fields can be set in one
     * expression; setAccountHolderName does the same assignment without returning anything.
     */
    public CustomerAccountRequest accountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
        return this;
    }

    /**
     * The name as specified on the account.
     *
     * @return accountHolderName
     **/
    @ApiModelProperty(required = true, value = "The name as specified on the account.")
    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public CustomerAccountRequest nickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    /**
     * The nickname by which a customer might want to identify the account.
     *
     * @return nickname
     **/
    @ApiModelProperty(value = "The nickname by which a customer might want to identify the account.")
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Stores the reference given, not a copy, so later changes to that Address object show through
     * this request.
     */
    public CustomerAccountRequest address(Address address) {
        this.address = address;
        return this;
    }

    /**
     * Get address
     *
     * @return address
     **/
    @ApiModelProperty(value = "")
    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public CustomerAccountRequest customerAccountReference(String customerAccountReference) {
        this.customerAccountReference = customerAccountReference;
        return this;
    }

    /**
     * The unique identifier in the client system for the customer account.
     *
     * @return customerAccountReference
     **/
    @ApiModelProperty(value = "The unique identifier in the client system for the customer account.")
    public String getCustomerAccountReference() {
        return customerAccountReference;
    }

    public void setCustomerAccountReference(String customerAccountReference) {
        this.customerAccountReference = customerAccountReference;
    }

    public CustomerAccountRequest accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    /**
     * The number or reference that a customer uses to identify the customer&#39;s account.
     *
     * @return accountNumber
     **/
    @ApiModelProperty(required = true, value = "The number or reference that a customer uses to identify the customer's account.")
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public CustomerAccountRequest currentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
        return this;
    }

    /**
     * The current balance on the customer&#39;s account with the biller.
     *
     * @return currentBalance
     **/
    @ApiModelProperty(example = "101.05", value = "The current balance on the customer's account with the biller.")
    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public CustomerAccountRequest currentStatementBalance(String currentStatementBalance) {
        this.currentStatementBalance = currentStatementBalance;
        return this;
    }

    /**
     * The balance on the customer’s account with the biller as reported on the last statement.
     *
     * @return currentStatementBalance
     **/
    @ApiModelProperty(example = "101.05", value = "The balance on the customer’s account with the biller as reported on the last statement.")
    public String getCurrentStatementBalance() {
        return currentStatementBalance;
    }

    public void setCurrentStatementBalance(String currentStatementBalance) {
        this.currentStatementBalance = currentStatementBalance;
    }

    public CustomerAccountRequest minimumPaymentDue(String minimumPaymentDue) {
        this.minimumPaymentDue = minimumPaymentDue;
        return this;
    }

    /**
     * The minimum payment amount, as specified by the biller, that needs to be made against the customer’s account.
     *
     * @return minimumPaymentDue
     **/
    @ApiModelProperty(example = "101.05", value = "The minimum payment amount, as specified by the biller, that needs to be made against the customer’s account.")
    public String getMinimumPaymentDue() {
        return minimumPaymentDue;
    }

    public void setMinimumPaymentDue(String minimumPaymentDue) {
        this.minimumPaymentDue = minimumPaymentDue;
    }

    public CustomerAccountRequest pastAmountDue(String pastAmountDue) {
        this.pastAmountDue = pastAmountDue;
        return this;
    }

    /**
     * The amount that is due from the past bills/statements on the customer’s account with the biller.
     *
     * @return pastAmountDue
     **/
    @ApiModelProperty(example = "101.05", value = "The amount that is due from the past bills/statements on the customer’s account with the biller.")
    public String getPastAmountDue() {
        return pastAmountDue;
    }

    public void setPastAmountDue(String pastAmountDue) {
        this.pastAmountDue = pastAmountDue;
    }

    public CustomerAccountRequest paymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
        return this;
    }

    /**
     * The date by which the customer needs to clear the dues against the customer&#39;s account with the biller. It must be in ISO8601 full-date format, namely, YYYY-MM-DD.
     *
     * @return paymentDueDate
     **/
    @ApiModelProperty(value = "The date by which the customer needs to clear the dues against the customer's account with the biller. It must be in ISO8601 full-date format, namely, YYYY-MM-DD.")
    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public CustomerAccountRequest statementDate(String statementDate) {
        this.statementDate = statementDate;
        return this;
    }

    /**
     * The date on which the biller generates the statement for the customer&#39;s account. It must be in ISO8601 full-date format, namely, YYYY-MM-DD.
     *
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
     * Two requests are equal only when they have the same runtime class and every listed field
     * matches under Objects.equals, which treats two nulls as equal. Example: two requests with
     * only accountNumber "1" set compare equal, while one with nickname "Home" added does not.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain CustomerAccountRequest, which keeps equals symmetric across the two.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerAccountRequest customerAccountRequest = (CustomerAccountRequest) o;
        return Objects.equals(this.accountHolderName, customerAccountRequest.accountHolderName) &&
                Objects.equals(this.nickname, customerAccountRequest.nickname) &&
                Objects.equals(this.address, customerAccountRequest.address) &&
                Objects.equals(this.customerAccountReference, customerAccountRequest.customerAccountReference) &&
                Objects.equals(this.accountNumber, customerAccountRequest.accountNumber) &&
                Objects.equals(this.currentBalance, customerAccountRequest.currentBalance) &&
                Objects.equals(this.currentStatementBalance, customerAccountRequest.currentStatementBalance) &&
                Objects.equals(this.minimumPaymentDue, customerAccountRequest.minimumPaymentDue) &&
                Objects.equals(this.pastAmountDue, customerAccountRequest.pastAmountDue) &&
                Objects.equals(this.paymentDueDate, customerAccountRequest.paymentDueDate) &&
                Objects.equals(this.statementDate, customerAccountRequest.statementDate);
    }

    /**
     * Objects.hash covers the same fields equals compares, so equal objects get equal hash codes;
     * a null field contributes 0 to the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(accountHolderName, nickname, address, customerAccountReference, accountNumber, currentBalance, currentStatementBalance, minimumPaymentDue, pastAmountDue, paymentDueDate, statementDate);
    }


    /**
     * Builds a multi-line dump with one indented "name: value" line per listed field, printing
     * null as the text "null". Example: with only nickname "Home" set, one line reads "
     * nickname: Home" and every other line ends in null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerAccountRequest {\n");

        sb.append("    accountHolderName: ").append(toIndentedString(accountHolderName)).append("\n");
        sb.append("    nickname: ").append(toIndentedString(nickname)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    customerAccountReference: ").append(toIndentedString(customerAccountReference)).append("\n");
        sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
        sb.append("    currentBalance: ").append(toIndentedString(currentBalance)).append("\n");
        sb.append("    currentStatementBalance: ").append(toIndentedString(currentStatementBalance)).append("\n");
        sb.append("    minimumPaymentDue: ").append(toIndentedString(minimumPaymentDue)).append("\n");
        sb.append("    pastAmountDue: ").append(toIndentedString(pastAmountDue)).append("\n");
        sb.append("    paymentDueDate: ").append(toIndentedString(paymentDueDate)).append("\n");
        sb.append("    statementDate: ").append(toIndentedString(statementDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the literal text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Each newline in a nested value's text gains four spaces after it, so an Address that
        // prints several lines stays aligned under its label. The first line needs no indent
        // because it follows the label directly.
        return o.toString().replace("\n", "\n    ");
    }

}
