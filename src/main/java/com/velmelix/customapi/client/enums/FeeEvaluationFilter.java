/*
 * Lists nine filter names with their snake_case strings and converts a string back to its
 * constant.
 */
package com.velmelix.customapi.client.enums;

public enum FeeEvaluationFilter {
    AMOUNT("amount"),
    PAYMENT_SCHEDULE_TYPE("payment_schedule_type"),
    ADDRESS_STATE("address_state"),
    ID_CUSTOMER("id_customer"),
    ID_FUNDING_ACCOUNT("id_funding_account"),
    ACCOUNT_NUMBER("account_number"),
    ABA_ROUTING_NUMBER("aba_routing_number"),
    ACCOUNT_TYPE("account_type"),
    ACCOUNT_SUBTYPE("account_subtype");

    private String value;

    FeeEvaluationFilter(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all nine constants in turn: "id_customer" yields ID_CUSTOMER, while a null, unknown or
     * camelCase key such as "idCustomer" yields null, so callers must check for null.
     */
    public static FeeEvaluationFilter fromValue(String value) {
        FeeEvaluationFilter response = null;
        for(FeeEvaluationFilter feeEvaluationFilter : FeeEvaluationFilter.values()){
            if(feeEvaluationFilter.value.equals(value)){
                response = feeEvaluationFilter;
                break;
            }
        }
        return response;
    }
}
