/*
 * Holds a postal address as seven independent string parts: two street lines, city, state, country
 * and two zip parts. It is filled field by field through setters or all at once by the
 * seven-argument constructor, and read back through matching getters with no validation or
 * normalisation, so null or empty parts are kept as given.
 */
package com.velmelix.customapi.client.payments.model;

@SuppressWarnings({ "unused", "WeakerAccess" })
public class Address {

    private String address_line1;
    private String address_line2;
    private String address_city;
    private String address_state;
    private String address_country;
    private String address_zip1;
    private String address_zip2;

    public String getAddressLine1() {
        return address_line1;
    }

    // Marked deprecated, yet the seven-argument constructor routes every field through this and
    // the other setters, so removing them would mean assigning the fields directly there.
    @Deprecated
    public void setAddressLine1(String address_line1) {
        this.address_line1 = address_line1;
    }

    public String getAddressLine2() {
        return address_line2;
    }

    @Deprecated
    public void setAddressLine2(String address_line2) {
        this.address_line2 = address_line2;
    }

    public String getAddressCity() {
        return address_city;
    }

    @Deprecated
    public void setAddressCity(String address_city) {
        this.address_city = address_city;
    }

    public String getAddressState() {
        return address_state;
    }

    @Deprecated
    public void setAddressState(String address_state) {
        this.address_state = address_state;
    }

    public String getAddressCountry() {
        return address_country;
    }

    @Deprecated
    public void setAddressCountry(String address_country) {
        this.address_country = address_country;
    }

    public String getAddressZip1() {
        return address_zip1;
    }

    @Deprecated
    public void setAddressZip1(String address_zip1) {
        this.address_zip1 = address_zip1;
    }

    public String getAddressZip2() {
        return address_zip2;
    }

    @Deprecated
    public void setAddressZip2(String address_zip2) {
        this.address_zip2 = address_zip2;
    }

    // Arguments are positional strings in street, city, state, country and zip order; the order of
    // assignment below does not matter because each setter writes only its own field.
    public Address(String address_line1, String address_line2, String address_city, String address_state, String address_country, String address_zip1, String address_zip2) {
        this.setAddressLine1(address_line1);
        this.setAddressLine2(address_line2);
        this.setAddressState(address_state);
        this.setAddressCity(address_city);
        this.setAddressCountry(address_country);
        this.setAddressZip1(address_zip1);
        this.setAddressZip2(address_zip2);
    }

    // Leaves every part null until a setter is called.
    public Address() {
    }
}
