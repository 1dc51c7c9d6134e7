/*
 * Collects the fields of a record payment call so Gson can write them as the request body under
 * snake_case keys. Only setters exist: the caller fills the object and it is serialized, never
 * read back. Nested customer, customer account, funding account and fee objects are written inside
 * it under their own keys.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the record payment call.
 */
public class RecordPaymentRequest {
    @SerializedName("comments")
    private String comments = null;

    /**
     * The amount is a String and is sent exactly as set, so 15.00 goes out as the text 15.00 with
     * both decimals.
     */
    @SerializedName("amount")
    private String amount = null;

    @SerializedName("payment_date")
    private String paymentDate = null;

    @SerializedName("payment_reference")
    private String paymentReference = null;

    @SerializedName("token")
    private String token = null;

    @SerializedName("payment_method")
    private String paymentMethod = null;

    @SerializedName("payment_amount_type")
    private String paymentAmountType = null;

    @SerializedName("custom_fields")
    private CustomFields customFields = null;

    /**
     * The request fee holds only an amount; a fee type appears only in FeeResponse.
     */
    @SerializedName("fee")
    private FeeRequest fee = null;

    /**
     * This is the same Customer class the response uses; its id, url and status have no setters,
     * so a freshly built Customer leaves them null.
     */
    @SerializedName("customer")
    private Customer customer = null;

    /**
     * The request uses CustomerAccountRequest, not the CustomerAccountResponse read by
     * PaymentResponse.
     */
    @SerializedName("customer_account")
    private CustomerAccountRequest customerAccount = null;

    @SerializedName("funding_account")
    private FundingAccount fundingAccount = null;

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentAmountType(String paymentAmountType) {
        this.paymentAmountType = paymentAmountType;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public void setFee(FeeRequest fee) {
        this.fee = fee;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomerAccount(CustomerAccountRequest customerAccount) {
        this.customerAccount = customerAccount;
    }

    public void setFundingAccount(FundingAccount fundingAccount) {
        this.fundingAccount = fundingAccount;
    }
}
