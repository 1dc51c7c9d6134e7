package com.velmelix.customapi.client.enums;

import java.util.Set;

public enum PaymentStatus {
    PROCESSED("processed"),
    PROCESSING("processing"),
    RETURNED("returned"),
    REFUNDED("refunded");

    private String value;

    PaymentStatus(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Check whether payment status values are valid or not.
     *
     * @param paymentStatusValues collection of strings with values represents payment status values.
     * @return true or false depending on whether payment status values are valid or not.
     */
    public static boolean isValidPaymentStatusValues(Set<String> paymentStatusValues) {
        // An empty set yields true. A null set throws NullPointerException, a null element counts
        // as invalid, and the loop stops at the first invalid value.
        boolean isValidPaymentStatusValues = true;
        for (String value : paymentStatusValues) {
            if (!isValidPaymentStatusValue(value)) {
                isValidPaymentStatusValues = false;
                break;
            }
        }
        return isValidPaymentStatusValues;
    }

    /**
     * Check whether payment status value is valid or not.
     *
     * @param value string value represent payment status.
     * @return true or false depending on whether payment status is valid or not.
     */
    public static boolean isValidPaymentStatusValue(String value) {
        // Null or unmatched input returns false. Matching is exact and case-sensitive.
        boolean isValidPaymentStatusValue = false;
        for(PaymentStatus paymentStatus : PaymentStatus.values()){
            if(paymentStatus.value().equals(value)){
                isValidPaymentStatusValue = true;
                break;
            }
        }
        return isValidPaymentStatusValue;
    }

    /**
     * Returns null for null, unknown or differently cased input, so callers must check the result.
     */
    public static PaymentStatus fromValue(String value) {
        PaymentStatus response = null;
        for(PaymentStatus paymentStatus : PaymentStatus.values()){
            if(paymentStatus.value.equals(value)){
                response = paymentStatus;
                break;
            }
        }
        return response;
    }
}
