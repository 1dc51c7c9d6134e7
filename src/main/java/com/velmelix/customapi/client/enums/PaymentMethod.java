package com.velmelix.customapi.client.enums;

import java.util.Set;

public enum PaymentMethod {
    CASH("cash"),
    SWIPED_CARD("swiped_card"),
    SCANNED_CHECK("scanned_check");

    private String value;

    PaymentMethod(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns null for null, unknown or differently cased input, not an exception.
     */
    public static PaymentMethod fromValue(String value) {
        PaymentMethod response = null;
        for(PaymentMethod paymentMethod : PaymentMethod.values()){
            if(paymentMethod.value.equals(value)){
                response = paymentMethod;
                break;
            }
        }
        return response;
    }

    /**
     * Check whether payment method values are valid or not.
     *
     * @param paymentMethods collection of strings with values represents payment method values.
     * @return true or false depending on whether payment method values are valid or not.
     */
    public static boolean isValidPaymentMethods(Set<String> paymentMethods) {
        // An empty set yields true. A null set throws NullPointerException, a null element counts
        // as invalid, and the loop stops at the first bad value.
        boolean isValidPaymentMethodValues = true;
        for (String value : paymentMethods) {
            if (!isValidPaymentMethodValue(value)) {
                isValidPaymentMethodValues = false;
                break;
            }
        }
        return isValidPaymentMethodValues;
    }

    /**
     * Check whether payment method value is valid or not.
     *
     * @param value string value represent payment method.
     * @return true or false depending on whether payment method is valid or not.
     */
    public static boolean isValidPaymentMethodValue(String value) {
        // Null or unmatched input returns false, because equals is called on the constant's
        // non-null string.
        boolean isValidPaymentMethodValue = false;
        for(PaymentMethod paymentmethod : PaymentMethod.values()){
            if(paymentmethod.value().equals(value)){
                isValidPaymentMethodValue = true;
                break;
            }
        }
        return isValidPaymentMethodValue;
    }
}
