/*
 * Lists eight filter keys with their snake_case strings, including date bounds and page size, and
 * resolves a key string to its constant.
 */
package com.velmelix.customapi.client.enums;

public enum PaymentFilter {
    ID_CUSTOMER("id_customer"),
    ID_CUSTOMER_ACCOUNT("id_customer_account"),
    STATUS("status"),
    CONFIRMATION_NUMBER("confirmation_number"),
    PAYMENT_METHOD("payment_method"),
    FROM_DATE("from_date"),
    TO_DATE("to_date"),
    PAGE_SIZE("page_size");

    private String value;

    PaymentFilter(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Returns null for a key it does not know, such as "page" or null, instead of throwing.
     */
    public static PaymentFilter fromValue(String value) {
        PaymentFilter response = null;
        for(PaymentFilter paymentFilter : PaymentFilter.values()){
            if(paymentFilter.value.equals(value)){
                response = paymentFilter;
                break;
            }
        }
        return response;
    }
}
