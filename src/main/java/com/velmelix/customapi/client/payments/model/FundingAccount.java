/*
 * Holds a funding account number and issuer name as strings. The two-argument constructor assigns
 * both fields directly, and afterwards only the package or subclasses can change them through the
 * protected setters.
 */
package com.velmelix.customapi.client.payments.model;

@SuppressWarnings("unused")
public class FundingAccount {

    private String account_number;
    private String issuer_name;

    public FundingAccount() {
    }

    public String getAccount_number() {
        return account_number;
    }
    protected void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getIssuer_name() {
        return issuer_name;
    }
    protected void setIssuer_name(String issuer_name) {
        this.issuer_name = issuer_name;
    }

    public FundingAccount(String accountNumber, String issuerName) {
        this.account_number = accountNumber;
        this.issuer_name = issuerName;
    }
}
