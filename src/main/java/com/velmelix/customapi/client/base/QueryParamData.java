/*
 * Holds the criteria of a payment search as plain strings and two sets of strings. Every field
 * starts null, and each setter stores the reference it is given without copying it.
 */
package com.velmelix.customapi.client.base;

import java.util.Set;

/**
 * <p> Query parameters of a payment search</p>
 */
public class QueryParamData {

	private String idCustomer;

	private String idCustomerAccount;

	private String confirmationNumber;

	private String fromDate;

	private String toDate;

	/**
	 * Kept as text; ValidationUtils.isValidPageSize accepts only "1" to "100".
	 */
	private String pageSize;

	/**
	 * ValidationUtils.isValidFromIndex and isValidToIndex accept whole numbers from "1" upward,
	 * with no upper bound.
	 */
	private String fromIndex;

	private String toIndex;

	private String queryId;

	/**
	 * The getter returns this same set, so changing it changes the search criteria.
	 */
	private Set<String> paymentStatus;

	private Set<String> paymentMethod;

	public String getIdCustomer() {
		return idCustomer;
	}

	public void setIdCustomer(String idCustomer) {
		this.idCustomer = idCustomer;
	}

	public String getIdCustomerAccount() {
		return idCustomerAccount;
	}

	public void setIdCustomerAccount(String idCustomerAccount) {
		this.idCustomerAccount = idCustomerAccount;
	}

	public String getConfirmationNumber() {
		return confirmationNumber;
	}

	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getFromIndex() {
		return fromIndex;
	}

	public void setFromIndex(String fromIndex) {
		this.fromIndex = fromIndex;
	}

	public String getToIndex() {
		return toIndex;
	}

	public void setToIndex(String toIndex) {
		this.toIndex = toIndex;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public Set<String> getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(Set<String> paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public Set<String> getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(Set<String> paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

}
