/*
 * Gathers the string keys used for request fields, query parameters and header names, each a
 * public compile-time constant that Java inlines into callers. Most values are lower-case
 * snake_case and are matched as exact strings. A constant's name does not always echo its value:
 * for example, DOB holds date_of_birth and CARD_CVV holds card_cvv_number. The set also covers 64
 * cdf and 12 scdf custom field keys, paging keys, and two helper strings, DOT and TRUE.
 */
package com.velmelix.customapi.client.constants;

public class HttpParamConstants {
	
	/**
	 * Customer fields; ErrorCodes.Customer holds codes of matching names, such as
	 * FIRST_NAME_INVALID, 405, for first_name.
	 */
	public final static String CUSTOMER_REFERENCE =	"customer_reference";
	public final static String FIRST_NAME =	"first_name";
	public final static String LAST_NAME =	"last_name";	
	public final static String MIDDLE_NAME =	"middle_name";		
	public final static String SSN =	"ssn";			
	public final static String LOCALE =	"locale";
	public final static String EMAIL =	"email";						
	public final static String	ADDRESS_LINE1 =	"address_line1";						
	public final static String	ADDRESS_LINE2 =	"address_line2";						
	public final static String	ADDRESS_CITY =	"address_city";						
	public final static String	ADDRESS_STATE =	"address_state";							
	public final static String	ADDRESS_COUNTRY =	"address_country";							
	public final static String  ADDRESS_ZIP1 =	"address_zip1";							
	public final static String	ADDRESS_ZIP2 =	"address_zip2";							
	public final static String  ACCOUNT_TYPE =	"account_type";							
	public final static String 	DOB =	"date_of_birth";							
	public final static String	HOME_PHONE =	"home_phone";							
	public final static String  WORK_PHONE =	"work_phone";							
	public final static String	MOBILE_PHONE =	"mobile_phone";	
		
	/**
	 * These name whole nested objects rather than single values.
	 */
	public final static String ADDRESS = "address";
	public final static String CUSTOMER = "customer";
		
	public final static String COMMENTS = "comments";
		
	/**
	 * Customer account fields. The address keys above serve both customers and accounts, but their
	 * error codes differ between ErrorCodes.Customer and ErrorCodes.CustomerAccount.
	 */
	public final static String ACCOUNT_HOLDER_NAME = "account_holder_name";
	public final static String NICKNAME = "nickname";
	public final static String ACCOUNT_NUMBER = "account_number";
	public final static String CUSTOM_FIELDS = "custom_fields";
	public final static String CURRENT_BALANCE = "current_balance";
	public final static String CURRENT_STATEMENT_BALANCE = "current_statement_balance";
	public final static String MINIMUM_PAYMENT_DUE = "minimum_payment_due";
	public final static String PAST_AMOUNT_DUE = "past_amount_due";
	public final static String PAYMENT_DUE_DATE = "payment_due_date";
	public final static String STATEMENT_DATE = "statement_date";
	
	
	/**
	 * Reference and object keys for customer and funding accounts; issuer_name and account_number
	 * have codes in ErrorCodes.FundingAccount.
	 */
	public final static String CUSTOMER_ACCOUNT_REFERENCE = "customer_account_reference";
	public final static String CUSTOMER_ACCOUNT = "customer_account";
	public final static String FUNDING_ACCOUNT = "funding_account";
	
	public final static String ISSUER_NAME = "issuer_name";
		
	/**
	 * Payment fields; payment_date and payment_request_date are separate keys with separate codes
	 * in ErrorCodes.Payment, 457 and 5413.
	 */
	public final static String PAYMENT_REFERENCE = "payment_reference";
	public final static String CARD_CVV = "card_cvv_number";
	public final static String AMOUNT = "amount";
	public final static String PAYMENT_DATE = "payment_date";
	
	public final static String PAYMENT_REQUEST_DATE = "payment_request_date";
	/**
	 * FEE and FEE_AMOUNT are separate keys, fee and fee_amount; only the fee amount has a code,
	 * 5039, in ErrorCodes.Payment.
	 */
	public final static String FEE = "fee";
	public final static String FEE_AMOUNT = "fee_amount";
	public final static String PAYMENT_METHOD = "payment_method";
	
	public final static String TOKEN = "token";
		
	/**
	 * These are the same literals as the channel, client_key, requestor and idempotent_request_key
	 * response headers that ResponsePopulator reads. CHANNEL_ID holds channel, without an id
	 * suffix, and SECRET names a key only.
	 */
	public final static String CLIENT_KEY = "client_key";
	public final static String SECRET = "secret";
	public final static String CHANNEL_ID = "channel";
	public final static String REQUESTOR = "requestor";
	public final static String IDEMPOTENT_KEY = "idempotent_request_key";
	
	/**
	 * A single dot, the only punctuation constant in the class.
	 */
	public final static String DOT = ".";
	
	/**
	 * The custom field keys cdf001 to cdf064 pad the number to three digits, so a key built from a
	 * number needs that width: 7 gives cdf007.
	 */
	public final static String CDF001 ="cdf001";
	public final static String CDF002 ="cdf002";
	public final static String CDF003 ="cdf003";
	public final static String CDF004 ="cdf004";
	public final static String CDF005 ="cdf005";
	public final static String CDF006 ="cdf006";
	public final static String CDF007 ="cdf007";
	public final static String CDF008 ="cdf008";
	public final static String CDF009 ="cdf009";
	public final static String CDF010 ="cdf010";
	public final static String CDF011 ="cdf011";
	public final static String CDF012 ="cdf012";
	public final static String CDF013 ="cdf013";
	public final static String CDF014 ="cdf014";
	public final static String CDF015 ="cdf015";
	public final static String CDF016 ="cdf016";
	public final static String CDF017 ="cdf017";
	public final static String CDF018 ="cdf018";
	public final static String CDF019 ="cdf019";
	public final static String CDF020 ="cdf020";
	public final static String CDF021 ="cdf021";
	public final static String CDF022 ="cdf022";
	public final static String CDF023 ="cdf023";
	public final static String CDF024 ="cdf024";
	public final static String CDF025 ="cdf025";
	public final static String CDF026 ="cdf026";
	public final static String CDF027 ="cdf027";
	public final static String CDF028 ="cdf028";
	public final static String CDF029 ="cdf029";
	public final static String CDF030 ="cdf030";
	public final static String CDF031 ="cdf031";
	public final static String CDF032 ="cdf032";
	public final static String CDF033 ="cdf033";
	public final static String CDF034 ="cdf034";
	public final static String CDF035 ="cdf035";
	public final static String CDF036 ="cdf036";
	public final static String CDF037 ="cdf037";
	public final static String CDF038 ="cdf038";
	public final static String CDF039 ="cdf039";
	public final static String CDF040 ="cdf040";
	public final static String CDF041 ="cdf041";
	public final static String CDF042 ="cdf042";
	public final static String CDF043 ="cdf043";
	public final static String CDF044 ="cdf044";
	public final static String CDF045 ="cdf045";
	public final static String CDF046 ="cdf046";
	public final static String CDF047 ="cdf047";
	public final static String CDF048 ="cdf048";
	public final static String CDF049 ="cdf049";
	public final static String CDF050 ="cdf050";
	public final static String CDF051 ="cdf051";
	public final static String CDF052 ="cdf052";
	public final static String CDF053 ="cdf053";
	public final static String CDF054 ="cdf054";
	public final static String CDF055 ="cdf055";
	public final static String CDF056 ="cdf056";
	public final static String CDF057 ="cdf057";
	public final static String CDF058 ="cdf058";
	public final static String CDF059 ="cdf059";
	public final static String CDF060 ="cdf060";
	public final static String CDF061 ="cdf061";
	public final static String CDF062 ="cdf062";
	public final static String CDF063 ="cdf063";
	public final static String CDF064 ="cdf064";
	
	/**
	 * The scdf keys run from 01 to 12 with two-digit padding, so 7 gives scdf07, not scdf007 as in
	 * the cdf set.
	 */
	public final static String SCDF01 ="scdf01";
	public final static String SCDF02 ="scdf02";
	public final static String SCDF03 ="scdf03";
	public final static String SCDF04 ="scdf04";
	public final static String SCDF05 ="scdf05";
	public final static String SCDF06 ="scdf06";                                          
	public final static String SCDF07 ="scdf07";	                                      
	public final static String SCDF08 ="scdf08";	                                      
	public final static String SCDF09 ="scdf09";	                                      
	public final static String SCDF10 ="scdf10";	                                      
	public final static String SCDF11 ="scdf11";	                                      
	public final static String SCDF12 ="scdf12";
	
	/**
	 * The only upper-case value in the class; string comparison is case-sensitive, so id_payment
	 * would not match it.
	 */
	public final static String ID_PAYMENT =  "ID_PAYMENT";
	/**
	 * customer_id and id_customer are two distinct keys. The id_customer through status keys share
	 * names with the codes in ErrorCodes.PaymentQueryParam.
	 */
	public final static String CUSTOMER_ID = "customer_id";
	public final static String ID_CUSTOMER	= "id_customer";
	public final static String ID_CUSTOMER_ACCOUNT =  "id_customer_account";
	public final static String CONFIRMATION_NUMBER =  "confirmation_number";
	public final static String FROM_DATE =  "from_date";
	public final static String TO_DATE =  "to_date";
	public final static String PAGE_SIZE =  "page_size";
	public final static String STATUS =  "status";
	
	/**
	 * Paging keys whose error codes are the top-level FROM_INDEX_INVALID, TO_INDEX_INVALID and
	 * QUERY_ID_INVALID in ErrorCodes.
	 */
	public final static String FROM_INDEX = "from_index";
	public final static String TO_INDEX = "to_index";
	public final static String QUERY_ID = "query_id";
	/**
	 * The text true, which equals String.valueOf(true).
	 */
	public final static String TRUE = "true";
}
