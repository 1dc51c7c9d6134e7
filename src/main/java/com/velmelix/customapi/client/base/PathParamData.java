/*
 * Holds five string identifiers that BaseRequest carries in its pathParamData field; each has a
 * plain getter and setter with no validation, so null or empty values are stored and returned
 * unchanged.
 */
package com.velmelix.customapi.client.base;

/**
 * <p>
 * Class to hold Path Param Data
 * </p>
 */
public class PathParamData {

	/**
	 * Fields start as null, so each getter returns null until its setter has been called.
	 */
	public String getIdFee() {
		return idFee;
	}

	public void setIdFee(String idFee) {
		this.idFee = idFee;
	}

	public String getIdCustomerAccount() {
		return idCustomerAccount;
	}

	public void setIdCustomerAccount(String idCustomerAccount) {
		this.idCustomerAccount = idCustomerAccount;
	}

	public String getIdPayment() {
		return idPayment;
	}

	public void setIdPayment(String idPayment) {
		this.idPayment = idPayment;
	}

	public String getIdCustomer() {
		return idCustomer;
	}

	public void setIdCustomer(String idCustomer) {
		this.idCustomer = idCustomer;
	}

	public String getIdFundingAccount() {
		return idFundingAccount;
	}

	public void setIdFundingAccount(String idFundingAccount) {
		this.idFundingAccount = idFundingAccount;
	}

	/**
	 *<p>
	 *  Path param attributes
	 * </p>
	 */
	private String idCustomerAccount;
	private String idPayment;
	private String idCustomer;
	private String idFundingAccount;
	private String idFee;

}
