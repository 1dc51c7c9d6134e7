/*
 * Defines API error codes as string constants: a few general ones at top level, and the rest
 * grouped in nested classes by request area, referenced as, for example,
 * ErrorCodes.Customer.FIRST_NAME_INVALID. Each value is a compile-time constant, so Java inlines
 * it into callers, and a changed value takes effect there only after they are recompiled. Values
 * are compared as strings, and several of them occur in more than one group.
 */
package com.velmelix.customapi.client.constants;

public class ErrorCodes {
	
	public final static String INVALID_CDF_KEY = "3142";
	public final static String INVALID_CDF_FIELD_LENGTH = "3160";
	public final static String INVALID_CUSTOM_FIELD_INPUT_DATA = "1052";	
	
	//Query Parameters Error Codes
	public final static String QUERY_ID_INVALID = "769";
    /**
     * Together with QUERY_ID_INVALID, these cover the from_index, to_index and query_id keys
     * defined in HttpParamConstants.
     */
    public final static String TO_INDEX_INVALID= "1014";
    public final static String FROM_INDEX_INVALID ="1013";

	// CustomerErrorCodes
	
	public class Customer {

		public final static String FIRST_NAME_INVALID = "405";
		public final static String LAST_NAME_INVALID = "406";
		public final static String MIDDLE_NAME_INVALID = "407";
		public final static String CUSTOMER_OBJECT_MISSING = "745";
		public final static String DATE_OF_BIRTH_INVALID = "419";
		public final static String SSN_INVALID = "404";
		public final static String LOCALE_INVALID = "443";
		public final static String EMAIL_INVALID = "418";
		public final static String HOME_PHONE_INVALID = "415";
		public final static String WORK_PHONE_INVALID = "417";
		public final static String MOBILE_PHONE_INVALID = "416";
		public final static String ADDRESS_SEGMENT_MISSING = "746";
		/**
		 * Customer address codes run from 408 to 414, while CustomerAccount uses 5016 to 5022 for
		 * the same address fields, so the group chosen decides which code is reported.
		 */
		public final static String ADDRESS_LINE1_INVALID = "408";
		public final static String ADDRESS_LINE2_INVALID = "409";
		public final static String ADDRESS_CITY_INVALID = "410";
		public final static String ADDRESS_STATE_INVALID = "411";
		public final static String ADDRESS_COUNTRY_INVALID = "414";
		public final static String ADDRESS_ZIP1_INVALID = "412";
		public final static String ADDRESS_ZIP2_INVALID = "413";
		public final static String CUSTOMER_REFERENCE_INVALID = "5002";
		public final static String CUSTOMER_STATUS_INVALID = "442";
		public final static String EXT_ISSUED_CUSTOMER_ID = "441";
		/**
		 * Same value, 5161, as Payment.INVALID_COMMENTS, so the code alone does not say whose
		 * comments failed.
		 */
		public final static String COMMENTS_INVALID = "5161";
		
	}

	public class CustomerAccount {

		public final static String ACCOUNT_HOLDER_NAME_INVALID = "5007";
		public final static String NICKNAME_INVALID = "5008";
		public final static String ADDRESS_LINE1_INVALID = "5016";
		public final static String ADDRESS_LINE2_INVALID = "5017";
		public final static String ADDRESS_CITY_INVALID = "5018";
		public final static String ADDRESS_STATE_INVALID = "5019";
		public final static String ADDRESS_COUNTRY_INVALID = "5020";
		public final static String ADDRESS_ZIP1_INVALID = "5021";
		public final static String ADDRESS_ZIP2_INVALID = "5022";
		public final static String CUSTOMER_ACCOUNT_REFERENCE_INVALID = "5005";
		public final static String CURRENT_BALANCE_INVALID = "421";
		public final static String CURRENT_STATEMENT_BALANCE_INVALID = "422";
		public final static String MINIMUM_PAYMENT_DUE_INVALID = "423";
		public final static String PAYMENT_AMOUNT_DUE_INVALID = "5014";
		public final static String PAYMENT_DUE_DATE_INVALID = "420";
		public final static String STATUS = "5013";
		public final static String ACCOUNT_NUMBER_INVALID = "403";
		public final static String ACCOUNT_BILLING_DATE_INVALID = "5170";
		/**
		 * Shares 581 with PaymentQueryParam.ID_CUSTOMER_ACCOUNT_INVALID.
		 */
		public final static String EXT_ISSUED_LOAN_AACOUNT_ID_INVALID = "581";
	}

	public class Payment {

		public final static String PAYMENT_REFERENCE_INVALID = "574";
		public final static String AMOUNT_INVALID = "459";
		public final static String CARD_CVV_NUMBER_INVALID = "539";
		public final static String PAYMENT_DATE_INVALID= "457";
		public final static String FEE_AMOUNT_INVALID = "5039";
		public final static String INVALID_COMMENTS = "5161";
		public final static String PAYMENT_REQUEST_DATE_INVALID = "5413";
		public final static String TOKEN_INVALID = "5415";
		/**
		 * Holds 100, the same value used by every constant in HeaderParams and AuthContext.
		 */
		public final static String ERROR_SEGMENT_MISSING = "100";
		public final static String EXT_ISSUED_PAYMENT_ID_INVALID = "575";
		
	}
	
	/**
	 * This group reuses 441, 581 and 575 from Customer, CustomerAccount and Payment, so these
	 * query errors carry the same codes as the matching body fields.
	 */
	public class PaymentQueryParam {
		public final static String ID_CUSTOMER_INVALID = "441";
		public final static String ID_CUSTOMER_ACCOUNT_INVALID = "581";
		public final static String CONFIRMATION_NUMBER_INVALID = "583";
		public final static String STATUS_INVALID = "5040";
		public final static String FROM_DATE_INVALID = "584";
		public final static String TO_DATE_INVALID = "585";
		public final static String PAGE_SIZE_INVALID = "770";
		public final static String EXT_ISSUED_PAYMENT_ID_INVALID = "575";
		public final static String PAYMENT_METHOD_INVALID = "962";

	}
	
	public class FundingAccount {
		public final static String ACCOUNT_NUMBER_INVALID = "750";
		public final static String ISSUER_NAME_INVALID = "544";
	}


	/**
	 * Every code here is 100, so the value alone does not show which header parameter failed;
	 * SECRET is an error code, not a secret value.
	 */
	public class HeaderParams {

		public final static String CLIENT_KEY_INVALID = "100";
		public final static String REQUESTOR_INVALID = "100";
		public final static String CHANNEL_INVALID = "100";
		public final static String IDEMPOTENT_KEY_INVALID = "100";
		public final static String SECRET = "100";
		

	}

	/**
	 * All three are 100, the same as in HeaderParams.
	 */
	public class AuthContext {

		public final static String PROTOCOL = "100";
		public final static String HOST_NAME = "100";
		public final static String PORT = "100";

	}
}
