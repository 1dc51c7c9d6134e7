/*
 * Lists five payment amount kinds with their string codes, OTHER among them, and maps a code back
 * to its constant. fromValue matches case-sensitively and returns null, not OTHER, when nothing
 * matches, as for "balance" or null.
 */
package com.velmelix.customapi.client.enums;

public enum PaymentAmountType {
    CURRENT_BALANCE("current_balance"),
    MINIMUM_PAYMENT_DUE("minimum_payment_due"),
    PAST_PAYMENT_DUE("past_payment_due"),
    STATEMENT_BALANCE("statement_balance"),
    OTHER("other");

    private String value;

    PaymentAmountType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static PaymentAmountType fromValue(String value) {
        PaymentAmountType response = null;
        for(PaymentAmountType amountType : PaymentAmountType.values()){
            if(amountType.value.equals(value)){
                response = amountType;
                break;
            }
        }
        return response;
    }
}
