package com.velmelix.customapi.client.enums;

import java.util.Set;

/**
 * With one constant, both validators accept only "one_time_payment" and fromValue resolves nothing
 * else.
 */
public enum PaymentScheduleType {
    ONE_TIME_PAYMENT("one_time_payment");

    private String value;

    PaymentScheduleType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Check whether payment schedule type values are valid or not.
     *
     * @param paymentScheduleTypeValues collection of strings with values represents payment schedule type values.
     * @return true or false depending on whether payment schedule type values are valid or not.
     */
    public static boolean isValidPaymentScheduleTypeValues(Set<String> paymentScheduleTypeValues) {
        // An empty set yields true. A null set throws NullPointerException, a null element makes
        // the result false, and checking stops at the first invalid value.
        boolean isValidPaymentScheduleTypeValues = true;
        for (String value : paymentScheduleTypeValues) {
            if (!isValidPaymentScheduleTypeValue(value)) {
                isValidPaymentScheduleTypeValues = false;
                break;
            }
        }
        return isValidPaymentScheduleTypeValues;
    }

    /**
     * Check whether payment schedule type value is valid or not.
     *
     * @param value string value represent payment schedule type.
     * @return true or false depending on whether payment schedule type is valid or not.
     */
    public static boolean isValidPaymentScheduleTypeValue(String value) {
        // Null input returns false, since the constant's string is never null.
        boolean isValidPaymentScheduleTypeValue = false;
        for(PaymentScheduleType scheduleType : PaymentScheduleType.values()){
            if(scheduleType.value().equals(value)){
                isValidPaymentScheduleTypeValue = true;
                break;
            }
        }
        return isValidPaymentScheduleTypeValue;
    }

    /**
     * Returns null for null, unknown or differently cased input, so callers must check the result.
     */
    public static PaymentScheduleType fromValue(String value) {
        PaymentScheduleType response = null;
        for(PaymentScheduleType paymentScheduleType : PaymentScheduleType.values()){
            if(paymentScheduleType.value.equals(value)){
                response = paymentScheduleType;
                break;
            }
        }
        return response;
    }
}
