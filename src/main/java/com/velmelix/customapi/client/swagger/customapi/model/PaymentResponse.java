/*
 * Maps the JSON body of a payment result into read-only fields, which Gson fills by reflection
 * because only getters exist. The HTTP status, headers and response type come from the
 * BaseResponse parent, whose transient fields stay out of the JSON, so one object carries both
 * body and exchange data. Nested customer, customer account, funding account and fee objects are
 * parsed into their own model classes.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;
import com.velmelix.customapi.client.swagger.model.BaseResponse;

/**
 * A recorded payment as the API returns it. Enum-like values stay the strings received.
 */
public class PaymentResponse extends BaseResponse {
    /**
     * The get call looks a payment up by this id, as the async test does with the id from its
     * record call.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("url")
    private String url = null;

    /**
     * Amount is kept as a String, so text such as 25.00 comes back with its trailing zeros intact
     * instead of becoming a number.
     */
    @SerializedName("amount")
    private String amount = null;

    @SerializedName("currency_code3d")
    private String currencyCode3d = null;

    /**
     * payment_date and payment_entry_date are two separate strings, and neither is parsed here.
     */
    @SerializedName("payment_date")
    private String paymentDate = null;

    @SerializedName("token")
    private String token = null;

    @SerializedName("payment_entry_date")
    private String paymentEntryDate = null;

    /**
     * The response fee carries both amount and type, while a request sends a FeeRequest holding
     * only the amount.
     */
    @SerializedName("fee")
    private FeeResponse fee = null;

    @SerializedName("payment_reference")
    private String paymentReference = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("payment_method")
    private String paymentMethod = null;

    @SerializedName("confirmation_number")
    private String confirmationNumber = null;

    @SerializedName("custom_fields")
    private CustomFields customFields = null;

    @SerializedName("payment_amount_type")
    private String paymentAmountType = null;

    @SerializedName("payment_schedule_type")
    private String paymentScheduleType = null;

    @SerializedName("customer")
    private Customer customer = null;

    @SerializedName("funding_account")
    private FundingAccount fundingAccount = null;

    /**
     * The account is read into CustomerAccountResponse, a different type from the
     * CustomerAccountRequest sent in RecordPaymentRequest.
     */
    @SerializedName("customer_account")
    private CustomerAccountResponse customerAccount = null;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode3d() {
        return currencyCode3d;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getToken() {
        return token;
    }

    public String getPaymentEntryDate() {
        return paymentEntryDate;
    }

    public FeeResponse getFee() {
        return fee;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public String getPaymentAmountType() {
        return paymentAmountType;
    }

    public String getPaymentScheduleType() {
        return paymentScheduleType;
    }

    public Customer getCustomer() {
        return customer;
    }

    public FundingAccount getFundingAccount() {
        return fundingAccount;
    }

    public CustomerAccountResponse getCustomerAccount() {
        return customerAccount;
    }
}
