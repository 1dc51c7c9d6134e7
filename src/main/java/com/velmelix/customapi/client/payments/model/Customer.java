/*
 * Carries a customer's identity, contact details, optional address, status, gender and custom
 * fields as a plain data holder. Values arrive through the twelve-argument constructor, and the
 * address and custom fields are attached afterwards by chaining withAddress and withCustomFields
 * on the same instance. Setters are protected, so code outside the package and its subclasses
 * cannot change a field after construction except through those two with-methods. No field is
 * validated or converted; dates, phone numbers and the social security number stay as the strings
 * supplied.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.enums.CustomerStatus;
import com.velmelix.customapi.client.enums.Gender;
import com.velmelix.customapi.client.swagger.customapi.model.CustomFields;

@SuppressWarnings({ "FieldCanBeLocal", "unused" })
public class Customer {

    private String customerReference;
    private String firstName;
    private String lastName;
    private String middleName;
    private String dateOfBirth;
    private String ssn;
    private String locale;
    private String email;
    private String homePhone;
    private String workPhone;
    private String mobilePhone;
    private Address address;
    private String id;
    private CustomerStatus status;
    private String url;
    private CustomFields customFields;
    private Gender gender;

    // Leaves every field null, including status and gender.
    public Customer(){
    }

    public String getCustomerReference() {
        return customerReference;
    }
    // Protected like every setter here, so only the package, subclasses, the constructor and the
    // with-methods write fields.
    protected void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getFirstName() {
        return firstName;
    }
    protected void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }
    protected void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }
    protected void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }
    protected void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getSsn() {
        return ssn;
    }
    protected void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getLocale() {
        return locale;
    }
    protected void setLocale(String locale) {
        this.locale = locale;
    }

    public String getEmail() {
        return email;
    }
    protected void setEmail(String email) {
        this.email = email;
    }

    public String getHomePhone() {
        return homePhone;
    }
    protected void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }
    protected void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }
    protected void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Address getAddress() {
        return address;
    }
    protected void setAddress(Address address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }
    protected void setId(String id) {
        this.id = id;
    }

    public CustomerStatus getStatus() {
        return status;
    }
    protected void setStatus(CustomerStatus status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }
    protected void setUrl(String url) {
        this.url = url;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }
    protected void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public Gender getGender() {
        return gender;
    }
    protected void setGender(Gender gender) {
        this.gender = gender;
    }

    // The positional order puts middle_name before last_name, so new Customer(ref, "Ann", "B",
    // "Cole", ...) stores "B" as the middle name and "Cole" as the last name. Address, id, status,
    // url and custom fields are not parameters and stay null until set elsewhere.
    public Customer(String customer_reference, String first_name, String middle_name,
                    String last_name, String date_of_birth, String ssn, String locale,
                    String email, String home_phone, String work_phone, String mobile_phone, Gender gender) {
        this.setCustomerReference(customer_reference);
        this.setFirstName(first_name);
        this.setLastName(last_name);
        this.setMiddleName(middle_name);
        this.setDateOfBirth(date_of_birth);
        this.setSsn(ssn);
        this.setLocale(locale);
        this.setEmail(email);
        this.setHomePhone(home_phone);
        this.setWorkPhone(work_phone);
        this.setMobilePhone(mobile_phone);
        this.setGender(gender);
    }

    // Returns this same instance rather than a copy, so calls can be chained as
    // customer.withAddress(a).withCustomFields(f).
    @SuppressWarnings("UnusedReturnValue")
    public Customer withAddress(Address address) {
        this.setAddress(address);
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public Customer withCustomFields(CustomFields customFields) {
        // Assigns the field directly instead of calling setCustomFields, so a subclass override of
        // that setter is not run here, unlike withAddress, which goes through setAddress.
        this.customFields = customFields;
        return this;
    }
}
