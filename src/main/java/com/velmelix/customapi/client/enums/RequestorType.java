/*
 * Maps the two requestor kinds, "external_user" and "customer", to their constants. fromValue
 * needs an exact, case-sensitive match and returns null otherwise, for example for "CUSTOMER".
 */
package com.velmelix.customapi.client.enums;

public enum RequestorType {
    EXTERNAL_USER("external_user"),
    CUSTOMER("customer");

    private String value;

    RequestorType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static RequestorType fromValue(String value) {
        RequestorType response = null;
        for(RequestorType requestorType : RequestorType.values()){
            if(requestorType.value.equals(value)){
                response = requestorType;
                break;
            }
        }
        return response;
    }
}
