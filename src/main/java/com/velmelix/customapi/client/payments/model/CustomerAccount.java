/*
 * Holds one customer account's identity, balances, due amounts, dates, status, optional address
 * and custom fields as a data holder whose accessor names keep the snake_case of its fields. The
 * eleven-argument constructor fills the account details, then withAddress and withCustomFields
 * attach the rest on the same instance. Setters are protected, so outside the package and
 * subclasses nothing else changes the object. Balances and amounts are stored as strings, so no
 * arithmetic, rounding or currency handling happens here.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.enums.CustomerAccountStatus;
import com.velmelix.customapi.client.swagger.customapi.model.CustomFields;

@SuppressWarnings({ "FieldCanBeLocal", "unused" })
public class CustomerAccount {
    // The monetary fields, from current_balance through past_amount_due, and both dates are kept
    // exactly as the strings given; no parsing happens in this class.
    private String account_holder_name;
    private String nickname;
    private String account_number;
    private CustomerAccountStatus status;
    private String customer_account_reference;
    private String current_balance;
    private String current_statement_balance;
    private String minimum_payment_due;
    private String past_amount_due;
    private String payment_due_date;
    private String statement_date;
    // Neither address, custom_fields, url nor id is a constructor parameter; they start null and
    // are set only through withAddress, withCustomFields or the protected setters.
    private Address address;
    private CustomFields custom_fields;
    private String url;
    private String id;

    // Leaves every field null, including status.
    public CustomerAccount() {
    }

    public String getAccount_holder_name() {
        return account_holder_name;
    }
    protected void setAccount_holder_name(String account_holder_name) {
        this.account_holder_name = account_holder_name;
    }

    public String getNickname() {
        return nickname;
    }
    protected void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAccount_number() {
        return account_number;
    }
    protected void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public CustomerAccountStatus getStatus() {
        return status;
    }
    protected void setStatus(CustomerAccountStatus status) {
        this.status = status;
    }

    public String getCustomer_account_reference() {
        return customer_account_reference;
    }
    protected void setCustomer_account_reference(String customer_account_reference) {
        this.customer_account_reference = customer_account_reference;
    }

    public String getCurrent_balance() {
        return current_balance;
    }
    protected void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public String getCurrent_statement_balance() {
        return current_statement_balance;
    }
    protected void setCurrent_statement_balance(String current_statement_balance) {
        this.current_statement_balance = current_statement_balance;
    }

    public String getMinimum_payment_due() {
        return minimum_payment_due;
    }
    protected void setMinimum_payment_due(String minimum_payment_due) {
        this.minimum_payment_due = minimum_payment_due;
    }

    public String getPast_amount_due() {
        return past_amount_due;
    }
    protected void setPast_amount_due(String past_amount_due) {
        this.past_amount_due = past_amount_due;
    }

    public String getPayment_due_date() {
        return payment_due_date;
    }
    protected void setPayment_due_date(String payment_due_date) {
        this.payment_due_date = payment_due_date;
    }

    public String getStatement_date() {
        return statement_date;
    }
    protected void setStatement_date(String statement_date) {
        this.statement_date = statement_date;
    }

    public Address getAddress() {
        return address;
    }
    protected void setAddress(Address address) {
        this.address = address;
    }

    public CustomFields getCustom_fields() {
        return custom_fields;
    }
    protected void setCustom_fields(CustomFields custom_fields) {
        this.custom_fields = custom_fields;
    }

    public String getUrl() {
        return url;
    }
    protected void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }
    protected void setId(String id) {
        this.id = id;
    }

    // Parameter order differs from field order: status is fourth, and statement_date comes before
    // payment_due_date, so a call ending (..., past, stmt, due) stores stmt as the statement date
    // and due as the payment due date.
    public CustomerAccount(String account_holder_name,
                           String nickname, String account_number, CustomerAccountStatus status,
                           String customer_account_reference, String current_balance,
                           String current_statement_balance, String minimum_payment_due,
                           String past_amount_due, String statement_date, String payment_due_date) {

        // Each setter writes only its own field, so the order of these calls has no effect on the
        // result.
        this.setAccount_holder_name(account_holder_name);
        this.setCustomer_account_reference(customer_account_reference);
        this.setAccount_number(account_number);
        this.setCurrent_balance(current_balance);
        this.setCurrent_statement_balance(current_statement_balance);
        this.setMinimum_payment_due(minimum_payment_due);
        this.setNickname(nickname);
        this.setPast_amount_due(past_amount_due);
        this.setStatement_date(statement_date);
        this.setPayment_due_date(payment_due_date);
        this.setStatus(status);
    }

    // Both with-methods assign fields directly rather than through setAddress or setCustom_fields.
    // Each returns this same instance so the calls can be chained.
    @SuppressWarnings("UnusedReturnValue")
    public CustomerAccount withAddress(Address address) {
        this.address = address;
        return this;
    }

    // Takes a camelCase parameter but stores it in custom_fields, which is read back by
    // getCustom_fields.
    @SuppressWarnings("UnusedReturnValue")
    public CustomerAccount withCustomFields(CustomFields customFields) {
        this.custom_fields = customFields;
        return this;
    }


}
