/*
 * Pairs the two fee configuration kinds with their string codes. fromValue returns the constant
 * whose code equals the input exactly, so "percentage" gives PERCENTAGE, while unknown,
 * differently cased or null input gives null.
 */
package com.velmelix.customapi.client.enums;

public enum FeeConfigType {
    FIXED("fixed"),
    PERCENTAGE("percentage");

    private String value;

    FeeConfigType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static FeeConfigType fromValue(String value) {
        FeeConfigType response = null;
        for(FeeConfigType configType : FeeConfigType.values()){
            if(configType.value.equals(value)){
                response = configType;
                break;
            }
        }
        return response;
    }

}
