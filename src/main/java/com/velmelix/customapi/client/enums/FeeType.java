/*
 * Holds a single fee type, ADD_TO_PRINCIPAL, keyed by "add_to_principal"; fromValue returns it
 * only for that exact string and returns null for anything else, including null.
 */
package com.velmelix.customapi.client.enums;

public enum FeeType {
    ADD_TO_PRINCIPAL("add_to_principal");

    private String value;

    FeeType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static FeeType fromValue(String value) {
        FeeType response = null;
        for(FeeType feeType : FeeType.values()){
            if(feeType.value.equals(value)){
                response = feeType;
                break;
            }
        }
        return response;
    }
}
