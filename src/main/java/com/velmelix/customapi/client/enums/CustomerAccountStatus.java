package com.velmelix.customapi.client.enums;

import java.util.Set;

/**
 * Each status maps to a lowercase wire string. Every lookup in this enum matches that string
 * exactly, so case matters.
 */
public enum CustomerAccountStatus {
    ACTIVE("active"),
    INACTIVE("inactive"),
    SUSPENDED("suspended"),
    DELETED("deleted"),
    UNVERIFIED("unverified"),
    UNUSABLE("unusable");

    private String value;

    CustomerAccountStatus(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Check whether customer account status values are valid or not.
     *
     * @param customerAccountStatusValues collection of strings with values represents customer account status values.
     * @return true or false depending on whether customer account status values are valid or not.
     */
    public static boolean isValidCustomerAccountStatusValues(Set<String> customerAccountStatusValues) {
        // An empty set yields true. A null set throws NullPointerException from the loop, a null
        // element counts as invalid, and checking stops at the first invalid value.
        boolean isValidCustomerAccountStatusValues = true;
        for (String value : customerAccountStatusValues) {
            if (!isValidCustomerAccountStatusValue(value)) {
                isValidCustomerAccountStatusValues = false;
                break;
            }
        }
        return isValidCustomerAccountStatusValues;
    }

    /**
     * Check whether customer account status value is valid or not.
     *
     * @param value string value represent customer account status type.
     * @return true or false depending on whether customer account status is valid or not.
     */
    public static boolean isValidCustomerAccountStatusValue(String value) {
        // Null or unmatched input returns false, since every constant's string is non-null and
        // equals(null) is false.
        boolean isValidCustomerAccountStatusValue = false;
        for(CustomerAccountStatus status : CustomerAccountStatus.values()){
            if(status.value().equals(value)){
                isValidCustomerAccountStatusValue = true;
                break;
            }
        }
        return isValidCustomerAccountStatusValue;
    }

    /**
     * Returns null rather than throwing for null, unknown or differently cased input, so callers
     * must check the result.
     */
    public static CustomerAccountStatus fromValue(String value) {
        CustomerAccountStatus response = null;
        for(CustomerAccountStatus accountStatus : CustomerAccountStatus.values()){
            if(accountStatus.value.equals(value)){
                response = accountStatus;
                break;
            }
        }
        return response;
    }
}
