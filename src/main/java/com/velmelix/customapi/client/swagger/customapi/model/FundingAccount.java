/*
 * Holds the number and issuer name of the account a payment draws on, as plain strings under
 * snake_case keys. It serves requests through its setters and responses through its getters.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The account the payment is funded from.
 */
public class FundingAccount {
    /**
     * The account number is stored and sent as given, with no masking.
     */
    @SerializedName("account_number")
    private String accountNumber = null;

    @SerializedName("issuer_name")
    private String issuerName = null;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }
}
