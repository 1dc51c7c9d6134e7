/*
 * Collects string keys for request parameters and properties, grouped by comments into common,
 * customer, address, account, funding, transaction, scheduling, refund, deletion id, connection,
 * cdf and report filter sets. Every member is a public static final String with a literal value,
 * so the compiler inlines that literal at each use, and a changed value reaches only code
 * recompiled against this class. Matching on these keys is by exact text, so case and leading
 * underscores count. Some constants share one value and therefore name the same key.
 */
package com.velmelix.customapi.client.customer.test;

public class ApiParamConstants {

	// Common Properties
	public static final String REQUESTOR = "requestor";
	public static final String REQUESTOR_TYPE = "requestor_type";

	public static final String HEADER_PARAMETERS = "header_parameters";
	public static final String COMMON_PROPERTIES = "common_properties";

	// Property Type
	public static final String PATH_PARAMETERS = "path_parameters";
	public static final String QUERY_PARAMETERS = "query_parameters";
	public static final String FORM_PARAMETERS = "form_parameters";
	/**
	 * Same value as CUSTOMFIELDS further down, so either constant reaches the same entry in a
	 * string-keyed map.
	 */
	public static final String CUSTOM_FIELDS = "custom_fields";

	// Customer Parameters
	public static final String CUSTOMERREFERENCE = "customer_reference";
	public static final String EMAIL = "email";
	public static final String FIRSTNAME = "first_name";
	public static final String LASTNAME = "last_name";
	public static final String MIDDLENAME = "middle_name";
	public static final String DATE_OF_BIRTH = "date_of_birth";
	public static final String SSN = "ssn";
	public static final String LOCALE = "locale";
	public static final String HOMEPHONE = "home_phone";
	public static final String MOBILEPHONE = "mobile_phone";
	public static final String WORKPHONE = "work_phone";
	public static final String GENDER = "gender";

	// Address
	public static final String ADDRESS = "address";
	public static final String ADDRESSLINE1 = "address_line1";
	public static final String ADDRESSLINE2 = "address_line2";
	/**
	 * The city, state, zip and country values carry an "address_" prefix that the constant names
	 * leave out; STATE has the same value as ADDRESS_STATE near the end of the class.
	 */
	public static final String CITY = "address_city";
	public static final String STATE = "address_state";
	public static final String ZIP1 = "address_zip1";
	public static final String ZIP2 = "address_zip2";
	public static final String COUNTRY = "address_country";

	// Customer Accounts
	public static final String CUSTOMERACCOUNTS = "customer_accounts";
	public static final String ACCOUNT_HOLDER_NAME = "account_holder_name";
	public static final String NICKNAME = "nickname";
	public static final String ISSUER_NAME = "issuer_name";
	public static final String ACCOUNT_NUMBER = "account_number";
	public static final String CURRENT_BALANCE = "current_balance";
	public static final String CURRENT_STATEMENT_BALANCE = "current_statement_balance";
	public static final String MINIMUM_PAYMENT_DUE = "minimum_payment_due";
	public static final String PAYMENT_DUE_DATE = "payment_due_date";
	public static final String PAST_AMOUNT_DUE = "past_amount_due";
	public static final String COMMENTS = "comments";
	public static final String CUSTOMER_ACCOUNT_REFERENCE = "customer_account_reference";
	public static final String STATEMENT_DATE = "statement_date";
	public static final String STATUS = "status";

	// fundingaccounts
	public static final String ABA_ROUTING_NUMBER = "aba_routing_number";
	/**
	 * The value has no underscore between sub and type, so "account_sub_type" would not match it.
	 */
	public static final String ACCOUNT_SUB_TYPE = "account_subtype";
	/**
	 * The value ends in "3d", which the constant name leaves out.
	 */
	public static final String CURRENCY_CODE = "currency_code3d";
	public static final String ACCOUNT_HOLDER_TYPE = "account_holder_type";
	public static final String CARD_EXPIRY_DATE = "expiry_date";
	/**
	 * Same value as CARD_CVV_NUMBER further down, so the two constants are one key.
	 */
	public static final String CARD_CVV = "card_cvv_number";

	// TXN
	public static final String AMOUNT = "amount";
	public static final String FEE_TYPE = "fee_type";
	public static final String PAYMENT_DATE = "payment_date";
	public static final String PAYMENTREFERENCE = "payment_reference";

	public static final String CUSTOMER = "customer";
	public static final String ID = "id";
	public static final String FEE = "fee";
	/**
	 * Differs from CUSTOMERACCOUNTS only by the final s: "customer_account" against
	 * "customer_accounts".
	 */
	public static final String CUSTOMERACCOUNT = "customer_account";
	public static final String FUNDINGACCOUNT = "funding_account";
	public static final String CUSTOMFIELDS = "custom_fields";
	public static final String PAYMENT_REQUEST_DATE = "payment_request_date";
	public static final String PAYMENT_AMOUNT_TYPE = "payment_amount_type";

	// PAM
	public static final String TXN_PYMNT_SCHLD_TYPE = "_txn_pymnt_schld_type";
	/**
	 * This value and TXN_PYMNT_SCHLD_TYPE's begin with an underscore that is part of the key text;
	 * the same holds for SESSION_REF_ID and the _save_for_future_use, _notify_email_id, _obp_flag
	 * and _update_obp_flag keys.
	 */
	public static final String PAYMENT_AMOUNT_TYPE_VALUE = "_payment_amount_type_value";
	public static final String TOKEN = "token";
	public static final String PAYMENT_METHOD = "payment_method";
	
	public static final String PAYMENT_SCHEDULE_TYPE = "payment_schedule_type";
	public static final String PAYMENT_SETUP_REFERENCE = "payment_setup_reference";
	public static final String PAYMENT_SCHEDULE = "payment_schedule";
	public static final String PAYMENT_SETUP_SCHEDULE_TYPE = "payment_setup_schedule_type";
	public static final String PAYMENT_RECURRING_TYPE = "payment_recurring_type";
	public static final String PAYMENT_RECURRING_COUNT = "payment_recurring_count";
	public static final String PAYMENT_START_DATE = "payment_start_date";
	public static final String PAYMENT_END_DATE = "payment_end_date";
	public static final String PAYMENT_LIMIT_AMOUNT = "payment_limit_amount";
	public static final String FEE_AMOUNT = "fee_amount";
	public static final String CARD_CVV_NUMBER = "card_cvv_number";

	public static final String PAYMENT_PLAN_ID = "payment_plan_id";
	
	public static final String PAYMENT_DEFER_DAYS = "payment_defer_days";
	
	
	// PAM2REFUND
	public static final String REFUND_TYPE = "refund_type";
	public static final String REFUND_REFERENCE = "refund_reference";

	// ----DELETE METHODS////
	public static final String PPM_FUND_ACCT_ID = "ppm_ID_FUND_ACCOUNT";
	/**
	 * These values mix a lower-case prefix with an upper-case ID part, e.g. "ppm_ID_CUSTOMER", and
	 * must be matched in exactly that case.
	 */
	public static final String PPM_CUSTOMERIDPARAM = "ppm_ID_CUSTOMER";
	public static final String PPM_ACCOUNTIDPARAM = "ppm_ID_ACCOUNT";
	public static final String PPM_PAYMENTIDPARAM = "ppm_ID_PAYMENT";
	public static final String PPM_FEEIDPARAM = "ppm_ID_FEE";
	public static final String PPM_ID_RECURRING_PAYMENT = "ppm_ID_RECURRING_PAYMENT";
	
	// DELETE ENDS///

	public static final String CHANNEL = "channel";
	public static final String PRODUCT = "product";
	public static final String CLIENT_KEY = "client_key";
	public static final String SECRET = "secret";
	
	// Common Params
	public static final String IDEMPOTENT_REQUEST_KEY = "idempotent_request_key";
	public static final String HOST_IP = "host_ip";
	public static final String SESSION_REF_ID = "_session_ref_id";
	public static final String URL = "url";
	/**
	 * Camel case "hostName", unlike the snake case of the other keys.
	 */
	public static final String HOST_NAME = "hostName";

	// CDF
	public static final String CDF001 = "cdf001";
	/**
	 * The cdf keys run from cdf001 to cdf064 with three-digit zero padding, so sorting the strings
	 * keeps numeric order: "cdf009" sorts before "cdf010", where unpadded "cdf9" would sort after
	 * "cdf10".
	 */
	public static final String CDF002 = "cdf002";
	public static final String CDF003 = "cdf003";
	public static final String CDF004 = "cdf004";
	public static final String CDF005 = "cdf005";
	public static final String CDF006 = "cdf006";
	public static final String CDF007 = "cdf007";
	public static final String CDF008 = "cdf008";
	public static final String CDF009 = "cdf009";
	public static final String CDF010 = "cdf010";
	
	public static final String CDF011 = "cdf011";
	public static final String CDF012 = "cdf012";
	public static final String CDF013 = "cdf013";
	public static final String CDF014 = "cdf014";
	public static final String CDF015 = "cdf015";
	public static final String CDF016 = "cdf016";
	public static final String CDF017 = "cdf017";
	public static final String CDF018 = "cdf018";
	public static final String CDF019 = "cdf019";
	public static final String CDF020 = "cdf020";

	public static final String CDF021 = "cdf021";
	public static final String CDF022 = "cdf022";
	public static final String CDF023 = "cdf023";
	public static final String CDF024 = "cdf024";
	public static final String CDF025 = "cdf025";
	public static final String CDF026 = "cdf026";
	public static final String CDF027 = "cdf027";
	public static final String CDF028 = "cdf028";
	public static final String CDF029 = "cdf029";
	public static final String CDF030 = "cdf030";

	public static final String CDF031 = "cdf031";
	public static final String CDF032 = "cdf032";
	public static final String CDF033 = "cdf033";
	public static final String CDF034 = "cdf034";
	public static final String CDF035 = "cdf035";
	public static final String CDF036 = "cdf036";
	public static final String CDF037 = "cdf037";
	public static final String CDF038 = "cdf038";
	public static final String CDF039 = "cdf039";
	public static final String CDF040 = "cdf040";

	public static final String CDF041 = "cdf041";
	public static final String CDF042 = "cdf042";
	public static final String CDF043 = "cdf043";
	public static final String CDF044 = "cdf044";
	public static final String CDF045 = "cdf045";
	public static final String CDF046 = "cdf046";
	public static final String CDF047 = "cdf047";
	public static final String CDF048 = "cdf048";
	public static final String CDF049 = "cdf049";
	public static final String CDF050 = "cdf050";

	public static final String CDF051 = "cdf051";
	public static final String CDF052 = "cdf052";
	public static final String CDF053 = "cdf053";
	public static final String CDF054 = "cdf054";
	public static final String CDF055 = "cdf055";
	public static final String CDF056 = "cdf056";
	public static final String CDF057 = "cdf057";
	public static final String CDF058 = "cdf058";
	public static final String CDF059 = "cdf059";
	public static final String CDF060 = "cdf060";
	
	public static final String CDF061 = "cdf061";
	public static final String CDF062 = "cdf062";
	public static final String CDF063 = "cdf063";
	public static final String CDF064 = "cdf064";
	
	
	// Common Special CDF's
	public static final String SCDF01 ="scdf01";
	/**
	 * The scdf keys use two-digit padding, scdf01 to scdf12, not the three digits of the cdf keys.
	 */
	public static final String SCDF02 ="scdf02";
	public static final String SCDF03 ="scdf03";
	public static final String SCDF04 ="scdf04";
	public static final String SCDF05 ="scdf05";
	public static final String SCDF06 ="scdf06";
	public static final String SCDF07 ="scdf07";
	public static final String SCDF08 ="scdf08";
	public static final String SCDF09 ="scdf09";
	public static final String SCDF10 ="scdf10";
	public static final String SCDF11 ="scdf11";
	public static final String SCDF12 ="scdf12";
	
	
	/**
	 * Despite the CDF prefix in the constant name, the value is "_save_for_future_use", with no
	 * cdf text in it.
	 */
	public static final String CDF_SAVE_FOR_FUTURE_USE = "_save_for_future_use";
	public static final String CDF_NOTIFY_EMAIL_ID = "_notify_email_id" ;
	public static final String OBP_FLAG ="_obp_flag";
	public static final String UPDATE_OBP_FLAG ="_update_obp_flag";

	/**
	 * Upper-case value "TESTER_NAME", unlike the lower-case keys around it.
	 */
	public static final String TESTERNAME = "TESTER_NAME";

	// Reports
	public static final String QPM_PAGE_SIZE = "qpm_page_size";
	/**
	 * The qpm report keys cover page size, an index range and a date whose start, QPM_FROM_DATE,
	 * is declared further down.
	 */
	public static final String QPM_FROM_INDEX = "qpm_from_index";
	public static final String QPM_TO_INDEX = "qpm_to_index";
	public static final String QPM_TO_DATE = "qpm_to_date";
	
	public static final String QPM_QUERYID = "qpm_query_id";
	
	//QPM Filters
		
	public static final String QPM_ID_CUSTOMER = "qpm_id_customer";
	public static final String FPM_CUSTOMER_REFERENCE= "fpm_customer_reference";
	//Customer Filters
	public static final String FPM_SSN = "fpm_ssn";
	public static final String  FPM_EMAIL= "fpm_email";
	
	//Customer Accounts Filters
	
	public static final String FPM_FUND_ACCOUNT_Number = "fpm_fund_account_number";
	public static final String FPM_FUND_ACCOUNT_SUBTYPE="fpm_fund_account_subtype";
	public static final String FPM_FUND_ACCT_ABA_ROUTING_NUMBER= "fpm_fund_acct_aba_routing_number";
	public static final String FPM_FUND_ACCOUNT_TYPE="fpm_fund_account_type";
	public static final String FPM_CUST_ACCOUNT_NUMBER = "fpm_cust_account_number";
	/**
	 * The value spells out "account" where the name abbreviates it to ACCT, as
	 * FPM_FUND_ACCT_STATUS below also does, whereas FPM_FUND_ACCT_ABA_ROUTING_NUMBER keeps "acct"
	 * in its value.
	 */
	public static final String FPM_CUST_ACCT_STATUS ="fpm_cust_account_status";
	public static final String FPM_FUND_ACCT_STATUS ="fpm_fund_account_status";
	
	// QPM Filters
	
	public static final String QPM_ID_FUNDING_ACCOUNT = "qpm_id_funding_account";
	public static final String QPM_ID_CUSTOMER_ACCOUNT= "qpm_id_customer_account";
	public static final String QPM_CONFIRMATION_NUMBER= "qpm_confirmation_number";
	/**
	 * Repeats PAYMENT_SCHEDULE_TYPE's text behind a qpm_ prefix; QPM_PAYMENT_SETUP_SCHEDULE_TYPE
	 * does the same for PAYMENT_SETUP_SCHEDULE_TYPE.
	 */
	public static final String QPM_PAYMENT_SCHEDULE_TYPE = "qpm_payment_schedule_type";
	public static final String QPM_PAYMENT_SETUP_SCHEDULE_TYPE = "qpm_payment_setup_schedule_type"; 

	public static final String QPM_FROM_DATE = "qpm_from_date";
	
	public static final String PROTOCOL="protocol";
	public static final String PORT="port";
	public static final String ID_CUSTOMER="id_customer";
	/**
	 * Same text as STATE in the address group, so both constants name one key.
	 */
	public static final String ADDRESS_STATE="address_state";
	public static final String ID_FUNDING_ACCOUNT="id_funding_account";
	public static final String ACCOUNT_TYPE="account_type";
	/**
	 * Same text as QPM_QUERYID in the report group, so the two constants are interchangeable.
	 */
	public static final String QPM_QUERY_ID="qpm_query_id";
	public static final String QPM_PAYMENT_STATUS="qpm_payment_status";
	public static final String QPM_PAYMENT_METHOD="qpm_payment_method";
	
}
