/*
 * Holds the fee read back with a payment. Gson fills the amount and type from fee_amount and
 * fee_type by reflection, since no setters exist.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fee returned with a payment.
 */
public class FeeResponse {
    @SerializedName("fee_amount")
    private String feeAmount = null;

    @SerializedName("fee_type")
    private String feeType = null;

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getFeeType() {
        return feeType;
    }
}
