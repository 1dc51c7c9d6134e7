/*
 * Carries a postal address as plain strings, each bound to a snake_case JSON key through
 * @SerializedName. Every field starts null and has a plain getter and setter, with no checks on
 * format or length.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Postal address of a customer or a customer account.
 */
public class Address {
    /**
     * The JSON name comes from the annotation, not the Java field name, so the field can be
     * renamed freely, but editing the annotation changes what is sent and read.
     */
    @SerializedName("address_line1")
    private String addressLine1 = null;

    @SerializedName("address_line2")
    private String addressLine2 = null;

    @SerializedName("address_city")
    private String addressCity = null;

    @SerializedName("address_state")
    private String addressState = null;

    /**
     * Country is a free string; nothing here checks it against any list of codes.
     */
    @SerializedName("address_country")
    private String addressCountry = null;

    /**
     * The zip is two separate strings under two keys; setting only addressZip1 leaves address_zip2
     * null.
     */
    @SerializedName("address_zip1")
    private String addressZip1 = null;

    @SerializedName("address_zip2")
    private String addressZip2 = null;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressState() {
        return addressState;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public String getAddressZip1() {
        return addressZip1;
    }

    public void setAddressZip1(String addressZip1) {
        this.addressZip1 = addressZip1;
    }

    public String getAddressZip2() {
        return addressZip2;
    }

    public void setAddressZip2(String addressZip2) {
        this.addressZip2 = addressZip2;
    }
}
