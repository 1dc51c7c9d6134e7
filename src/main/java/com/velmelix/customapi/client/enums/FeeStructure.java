/*
 * Lists five fee structures with their string codes and resolves a code to its constant. fromValue
 * compares each constant's code with equals in declaration order, so "flat_fee" gives FLAT_FEE and
 * any unmatched or null input gives null.
 */
package com.velmelix.customapi.client.enums;

public enum FeeStructure {
    FLAT_FEE("flat_fee"),
    PERCENTAGE_FEE_WITHOUT_LIMITS("percentage_fee_without_limits"),
    PERCENTAGE_FEE_WITH_LIMITS("percentage_fee_with_limits"),
    COMBINATION_FEE_WITHOUT_LIMITS("combination_fee_without_limits"),
    COMBINATION_FEE_WITH_LIMITS("combination_fee_with_limits");

    private String value;

    FeeStructure(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static FeeStructure fromValue(String value) {
        FeeStructure response = null;
        for(FeeStructure feeStructure : FeeStructure.values()){
            if(feeStructure.value.equals(value)){
                response = feeStructure;
                break;
            }
        }
        return response;
    }
}
