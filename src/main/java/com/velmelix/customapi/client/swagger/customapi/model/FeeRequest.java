package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Fee sent with a payment: only the amount.
 */
public class FeeRequest {
    @SerializedName("fee_amount")
    private String feeAmount = null;

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }
}
