package com.velmelix.customapi.client.enums;

public enum Product {
    VELMELIX_PAYMENTS("velmelix_payments");

    private String value;

    Product(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * With a single constant, only "velmelix_payments" resolves. Null or any other input returns
     * null.
     */
    public static Product fromValue(String value) {
        Product response = null;
        for(Product product : Product.values()){
            if(product.value.equals(value)){
                response = product;
                break;
            }
        }
        return response;
    }
}
