/*
 * Maps each customer status to its lowercase string and back. fromValue scans the constants in
 * declaration order with a case-sensitive match, so "Active" or null yields null rather than an
 * exception.
 */
package com.velmelix.customapi.client.enums;

public enum CustomerStatus {
    ACTIVE("active"),
    DISABLED("disabled"),
    VOLUNTARY_CANCELLATION("voluntary_cancellation"),
    REVOKED("revoked"),
    SUSPENDED("suspended"),
    INACTIVE("inactive");


    private String value;

    CustomerStatus(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static CustomerStatus fromValue(String value) {
        CustomerStatus response = null;
        for(CustomerStatus customerStatus : CustomerStatus.values()){
            if(customerStatus.value.equals(value)){
                response = customerStatus;
                break;
            }
        }
        return response;
    }
}
