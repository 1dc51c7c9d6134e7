/*
 * Pairs a fee amount, kept as a string, with an optional fee type; the one-argument constructor
 * sets only the amount and leaves fee_type null until the protected setter is used.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.enums.FeeType;

@SuppressWarnings("unused")
public class Fee {

    private String fee_amount;
    private FeeType fee_type;

    public Fee() {
    }

    public Fee(String feeAmount) {
        this.fee_amount = feeAmount;
    }

    public String getFee_amount() {
        return fee_amount;
    }
    protected void setFee_amount(String fee_amount) {
        this.fee_amount = fee_amount;
    }

    public FeeType getFee_type() {
        return fee_type;
    }
    protected void setFee_type(FeeType fee_type) {
        this.fee_type = fee_type;
    }
}
