package com.velmelix.customapi.client.base;

/**
 * <p>
 * Class to hold ParamForm Data
 * </p>
 */
public class FormParamData {


	/**
	 * 	<p>
	 * 	Form param attributes
	 *  </p>
	 */
	private String amount;
	/**
	 * Like amount, every field below is a plain String that stays null until set; nothing here
	 * parses or checks a value.
	 */
	private String paymentScheduleType;
	private String idCustomer;
	private String addressState;
	/**
	 * The accessors keep this spelling, getIdFundingAcount and setIdFundingAcount, which differs
	 * from idFundingAccount in PathParamData; a rename changes the public method names.
	 */
	private String idFundingAcount;
	private String fundingAccountNumber;
	/**
	 * Kept as text, so a routing number with a leading zero keeps it; parsing it to a number would
	 * drop the zero.
	 */
	private String abaRoutingNumber;
	private String accountType;
	private String accountSubtype;
	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}
	/**
	 * @return the paymentScheduleType
	 */
	public String getPaymentScheduleType() {
		return paymentScheduleType;
	}
	/**
	 * @return the idCustomer
	 */
	public String getIdCustomer() {
		return idCustomer;
	}
	/**
	 * @return the addressState
	 */
	public String getAddressState() {
		return addressState;
	}
	/**
	 * @return the idFundingAcount
	 */
	public String getIdFundingAcount() {
		return idFundingAcount;
	}
	/**
	 * @return the fundingAccountNumber
	 */
	public String getFundingAccountNumber() {
		return fundingAccountNumber;
	}
	/**
	 * @return the abaRoutingNumber
	 */
	public String getAbaRoutingNumber() {
		return abaRoutingNumber;
	}
	/**
	 * @return the accountType
	 */
	public String getAccountType() {
		return accountType;
	}
	/**
	 * @return the accountSubtype
	 */
	public String getAccountSubtype() {
		return accountSubtype;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		// The amount string is stored as given, so its format and scale are the caller's concern.
		this.amount = amount;
	}
	/**
	 * @param paymentScheduleType the paymentScheduleType to set
	 */
	public void setPaymentScheduleType(String paymentScheduleType) {
		this.paymentScheduleType = paymentScheduleType;
	}
	/**
	 * @param idCustomer the idCustomer to set
	 */
	public void setIdCustomer(String idCustomer) {
		this.idCustomer = idCustomer;
	}
	/**
	 * @param addressState the addressState to set
	 */
	public void setAddressState(String addressState) {
		this.addressState = addressState;
	}
	/**
	 * @param idFundingAcount the idFundingAcount to set
	 */
	public void setIdFundingAcount(String idFundingAcount) {
		this.idFundingAcount = idFundingAcount;
	}
	/**
	 * @param fundingAccountNumber the fundingAccountNumber to set
	 */
	public void setFundingAccountNumber(String fundingAccountNumber) {
		this.fundingAccountNumber = fundingAccountNumber;
	}
	/**
	 * @param abaRoutingNumber the abaRoutingNumber to set
	 */
	public void setAbaRoutingNumber(String abaRoutingNumber) {
		this.abaRoutingNumber = abaRoutingNumber;
	}
	/**
	 * @param accountType the accountType to set
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	/**
	 * @param accountSubtype the accountSubtype to set
	 */
	public void setAccountSubtype(String accountSubtype) {
		this.accountSubtype = accountSubtype;
	}


}
