/*
 * Models the customer carried inside a payment request and returned inside a payment response.
 * Fields bind to snake_case JSON keys through @SerializedName, and all start null. The
 * caller-supplied fields have getters and setters, while id, url and status have only getters and
 * are filled by Gson from a response. RecordPaymentRequest and PaymentResponse use this same
 * class. A customer read from a response can therefore be set on a new request with its
 * server-filled fields still present.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The customer a payment is made for. id, url and status are only ever read from a response.
 */
public class Customer {
    @SerializedName("customer_reference")
    private String customerReference = null;

    @SerializedName("first_name")
    private String firstName = null;

    @SerializedName("middle_name")
    private String middleName = null;

    @SerializedName("last_name")
    private String lastName = null;

    /**
     * Held as a String, so no Gson adapter for date types applies; whatever text is set is sent
     * unchanged and read back as received.
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth = null;

    /**
     * Sent exactly as set; nothing in this class masks or formats it.
     */
    @SerializedName("ssn")
    private String ssn = null;

    @SerializedName("locale")
    private String locale = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("home_phone")
    private String homePhone = null;

    @SerializedName("work_phone")
    private String workPhone = null;

    @SerializedName("mobile_phone")
    private String mobilePhone = null;

    /**
     * A free string here; the value on the wire is whatever the caller sets.
     */
    @SerializedName("gender")
    private String gender = null;

    /**
     * Nested objects are serialized in place under their own keys; leaving one null leaves that
     * part of the customer unset.
     */
    @SerializedName("custom_fields")
    private CustomFields customFields = null;

    @SerializedName("address")
    private Address address = null;

    /**
     * No setter exists for id, url or status. Gson writes them by reflection when a response is
     * parsed, so a Customer built in code has them null.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("url")
    private String url = null;

    @SerializedName("status")
    private String status = null;

    public String getCustomerReference() {
        return customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
