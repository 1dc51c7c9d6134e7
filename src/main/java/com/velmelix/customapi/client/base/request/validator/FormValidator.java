/*
 * Checks the fields of payment requests (their customer, customer account and funding account
 * parts), the request header context and the payment search parameters, and records each failing
 * field as an Error with a dotted field path and an ErrorCodes value rather than stopping at the
 * first failure. The format rules come from the statically imported ValidationUtils predicates.
 * This class decides which fields are required, which are checked only when present, and under
 * which path and code each failure is reported. validateCreatePaymentData creates the
 * ErrorResponse and passes it to the customer, customer-account and funding-account validators,
 * which append to the same list. validatePaymentQueryParamData routes to validatePageData or to
 * validateFromIndexAndToIndex depending on whether a query id is present, and entries added here
 * appear in the order the checks run.
 */
package com.velmelix.customapi.client.base.request.validator;

import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.constants.ErrorCodes;
import com.velmelix.customapi.client.enums.PaymentAmountType;
import com.velmelix.customapi.client.enums.PaymentMethod;
import com.velmelix.customapi.client.enums.PaymentStatus;
import com.velmelix.customapi.client.error.Error;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.payments.model.Customer;
import com.velmelix.customapi.client.payments.model.CustomerAccount;
import com.velmelix.customapi.client.payments.model.FundingAccount;
import com.velmelix.customapi.client.payments.model.Payment;
import com.velmelix.customapi.client.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import static com.velmelix.customapi.client.base.request.validator.ValidationUtils.*;

/**
 * Every method is static and the class holds no field besides the logger, so each method works
 * only on the ErrorResponse it is given or creates itself.
 */
public class FormValidator {

    /**
     * Used only by validatePageData, which logs the raw pagination values before checking them.
     */
    private static final AppLogger log = LogUtil.getLogger(FormValidator.class);

    /**
     * Validates the formatting of various data within a customer object and
     * adds errors upon invalid data.  The Error list within the object is
     * modified as necessary.
     *
     * @param customer
     * @param errorResponse
     * @return ErrorResponse
     */
    public static ErrorResponse validateCustomerData(Customer customer, ErrorResponse errorResponse) {

        // Most fields follow the "not empty and not valid" pattern, which flags a value only when
        // one is supplied. The "empty or not valid" pattern used for the last name makes that
        // field mandatory instead. So a customer with no first name passes this check, but a
        // customer with no last name always gets LAST_NAME_INVALID.
        if (!isEmpty(customer.getFirstName()) && !isValidFirstName(customer.getFirstName())) {
            errorResponse.getErrors().add(getErrorCodes("customer.first_name", ErrorCodes.Customer.FIRST_NAME_INVALID));
        }
        if (isEmpty(customer.getLastName()) || !isValidLastName(customer.getLastName())) {
            errorResponse.getErrors().add(getErrorCodes("customer.last_name", ErrorCodes.Customer.LAST_NAME_INVALID));
        }
        if (!isEmpty(customer.getMiddleName()) && !isValidMiddleName(customer.getMiddleName())) {
            errorResponse.getErrors().add(getErrorCodes("customer.middle_name", ErrorCodes.Customer.MIDDLE_NAME_INVALID));
        }
        if (!isEmpty(customer.getDateOfBirth()) && !isValidDOB(customer.getDateOfBirth())) {
            errorResponse.getErrors().add(getErrorCodes("customer.date_of_birth", ErrorCodes.Customer.DATE_OF_BIRTH_INVALID));
        }
        if (!isEmpty(customer.getLocale()) && !isValidLocale(customer.getLocale())) {
            errorResponse.getErrors().add(getErrorCodes("customer.locale", ErrorCodes.Customer.LOCALE_INVALID));
        }
        if (!isEmpty(customer.getSsn()) && !isValidSSN(customer.getSsn())) {
            errorResponse.getErrors().add(getErrorCodes("customer.ssn", ErrorCodes.Customer.SSN_INVALID));
        }
        if (!isEmpty(customer.getEmail()) && !isValidEmail(customer.getEmail())) {
            errorResponse.getErrors().add(getErrorCodes("customer.email", ErrorCodes.Customer.EMAIL_INVALID));
        }
        // Home, mobile and work phone each use their own predicate and error code, so bad values
        // in two of them yield two separate entries.
        if (!isEmpty(customer.getHomePhone()) && !isValidHomePhone(customer.getHomePhone())) {
            errorResponse.getErrors().add(getErrorCodes("customer.home_phone", ErrorCodes.Customer.HOME_PHONE_INVALID));
        }
        if (!isEmpty(customer.getMobilePhone()) && !isValidMobilePhone(customer.getMobilePhone())) {
            errorResponse.getErrors().add(getErrorCodes("customer.mobile_phone", ErrorCodes.Customer.MOBILE_PHONE_INVALID));
        }
        if (!isEmpty(customer.getWorkPhone()) && !isValidWorkPhone(customer.getWorkPhone())) {
            errorResponse.getErrors().add(getErrorCodes("customer.work_phone", ErrorCodes.Customer.WORK_PHONE_INVALID));
        }
        if (!isEmpty(customer.getCustomerReference()) && !isValidCustomerReference(customer.getCustomerReference())) {
            errorResponse.getErrors().add(getErrorCodes("customer.customer_reference", ErrorCodes.Customer.CUSTOMER_REFERENCE_INVALID));
        }
        // A missing address skips all seven address checks without adding any error. When an
        // address is present, each part is optional and checked independently, with paths prefixed
        // by "customer.address." so callers can tell them apart from the customer account address.
        if (customer.getAddress() != null) {

            if (!isEmpty(customer.getAddress().getAddressLine1())
                    && !isValidAddressLine(customer.getAddress().getAddressLine1())) {
                errorResponse.getErrors().add(getErrorCodes("customer.address.address_line1", ErrorCodes.Customer.ADDRESS_LINE1_INVALID));
            }
            if (!isEmpty(customer.getAddress().getAddressLine2())
                    && !isValidAddressLine(customer.getAddress().getAddressLine2())) {
                errorResponse.getErrors().add(getErrorCodes("customer.address.address_line2", ErrorCodes.Customer.ADDRESS_LINE2_INVALID));
            }
            if (!isEmpty(customer.getAddress().getAddressCity()) && !isValidCity(customer.getAddress().getAddressCity())) {
                errorResponse.getErrors().add(getErrorCodes("customer.address.address_city", ErrorCodes.Customer.ADDRESS_CITY_INVALID));
            }
            if (!isEmpty(customer.getAddress().getAddressState()) && !isValidState(customer.getAddress().getAddressState())) {
                errorResponse.getErrors().add(getErrorCodes("customer.address.address_state", ErrorCodes.Customer.ADDRESS_STATE_INVALID));
            }
            if (!isEmpty(customer.getAddress().getAddressZip1()) && !isValidZip1(customer.getAddress().getAddressZip1())) {
                errorResponse.getErrors().add(getErrorCodes("customer.address.address_zip1", ErrorCodes.Customer.ADDRESS_ZIP1_INVALID));
            }
            if (!isEmpty(customer.getAddress().getAddressZip2()) && !isValidZip2(customer.getAddress().getAddressZip2())) {
                errorResponse.getErrors().add(getErrorCodes("customer.address.address_zip2", ErrorCodes.Customer.ADDRESS_ZIP2_INVALID));
            }
            if (!isEmpty(customer.getAddress().getAddressCountry())
                    && !isValidCountry(customer.getAddress().getAddressCountry())) {
                errorResponse.getErrors().add(getErrorCodes("customer.address.address_country", ErrorCodes.Customer.ADDRESS_COUNTRY_INVALID));
            }
        }
        // Custom fields are checked with the "customer." prefix, so their error paths sit under
        // the customer segment. The response returned by validateCustomFields is what this method
        // hands back.
        errorResponse = ValidationUtils.validateCustomFields(customer.getCustomFields(), errorResponse, "customer.");

        return errorResponse;
    }

    /**
     * Validates the formatting of various data within a fundingAccount object and
     * adds errors upon invalid data.  The Error list within the object is
     * modified as necessary.
     *
     * @param fundingAccount
     * @param errorResponse
     * @return ErrorResponse
     */
    public static ErrorResponse validateFundAccountData(FundingAccount fundingAccount, ErrorResponse errorResponse) {

        // Both funding account fields are optional, so an empty funding account adds nothing.
        // Unlike the customer account number, this account number is checked only when supplied.
        if (!isEmpty(fundingAccount.getAccount_number()) && !isValidFundingAccountNumber(fundingAccount.getAccount_number())) {
            errorResponse.getErrors().add(getErrorCodes("funding_account.account_number", ErrorCodes.FundingAccount.ACCOUNT_NUMBER_INVALID));
        }
        if (!isEmpty(fundingAccount.getIssuer_name()) && !isValidIssuerName(fundingAccount.getIssuer_name())) {
            errorResponse.getErrors().add(getErrorCodes("funding_account.issuer_name", ErrorCodes.FundingAccount.ISSUER_NAME_INVALID));
        }
        return errorResponse;
    }


    /**
     * Validates the formatting of various data within a customerAccount object and
     * adds errors upon invalid data.  The Error list within the object is
     * modified as necessary.
     *
     * @param customerAccount
     * @param errorResponse
     * @return ErrorResponse
     */
    public static ErrorResponse validateCustomerAccountData(CustomerAccount customerAccount, ErrorResponse errorResponse) {

        // The account number uses the required pattern: an empty value or one rejected by
        // isValidCustomerAccountNumber yields ACCOUNT_NUMBER_INVALID. Every customer account
        // lacking a number therefore gets this entry.
        if (isEmpty(customerAccount.getAccount_number()) || !isValidCustomerAccountNumber(customerAccount.getAccount_number())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.account_number", ErrorCodes.CustomerAccount.ACCOUNT_NUMBER_INVALID));
        }
        if (!isEmpty(customerAccount.getNickname()) && !isValidNickName(customerAccount.getNickname())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.nickname", ErrorCodes.CustomerAccount.NICKNAME_INVALID));
        }
        // Runs the same seven address checks as for the customer, but reports them under
        // "customer_account.address." with the CustomerAccount error codes.
        if (customerAccount.getAddress() != null) {

            if (!isEmpty(customerAccount.getAddress().getAddressLine1())
                    && !isValidAddressLine(customerAccount.getAddress().getAddressLine1())) {
                errorResponse.getErrors().add(getErrorCodes("customer_account.address.address_line1", ErrorCodes.CustomerAccount.ADDRESS_LINE1_INVALID));
            }
            if (!isEmpty(customerAccount.getAddress().getAddressLine2())
                    && !isValidAddressLine(customerAccount.getAddress().getAddressLine2())) {
                errorResponse.getErrors().add(getErrorCodes("customer_account.address.address_line2", ErrorCodes.CustomerAccount.ADDRESS_LINE2_INVALID));
            }
            if (!isEmpty(customerAccount.getAddress().getAddressCity()) && !isValidCity(customerAccount.getAddress().getAddressCity())) {
                errorResponse.getErrors().add(getErrorCodes("customer_account.address.address_city", ErrorCodes.CustomerAccount.ADDRESS_CITY_INVALID));
            }
            if (!isEmpty(customerAccount.getAddress().getAddressState()) && !isValidState(customerAccount.getAddress().getAddressState())) {
                errorResponse.getErrors().add(getErrorCodes("customer_account.address.address_state", ErrorCodes.CustomerAccount.ADDRESS_STATE_INVALID));
            }
            if (!isEmpty(customerAccount.getAddress().getAddressZip1()) && !isValidZip1(customerAccount.getAddress().getAddressZip1())) {
                errorResponse.getErrors().add(getErrorCodes("customer_account.address.address_zip1", ErrorCodes.CustomerAccount.ADDRESS_ZIP1_INVALID));
            }
            if (!isEmpty(customerAccount.getAddress().getAddressZip2()) && !isValidZip2(customerAccount.getAddress().getAddressZip2())) {
                errorResponse.getErrors().add(getErrorCodes("customer_account.address.address_zip2", ErrorCodes.CustomerAccount.ADDRESS_ZIP2_INVALID));
            }
            if (!isEmpty(customerAccount.getAddress().getAddressCountry())
                    && !isValidCountry(customerAccount.getAddress().getAddressCountry())) {
                errorResponse.getErrors().add(getErrorCodes("customer_account.address.address_country", ErrorCodes.CustomerAccount.ADDRESS_COUNTRY_INVALID));
            }
        }
        if (!isEmpty(customerAccount.getCustomer_account_reference())
                && !isValidCustomerAccountReference(customerAccount.getCustomer_account_reference())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.customer_account_reference", ErrorCodes.CustomerAccount.CUSTOMER_ACCOUNT_REFERENCE_INVALID));
        }

        // The four monetary fields share isValidCustomerAccountBalance, but each reports its own
        // path and code. past_amount_due is reported with PAYMENT_AMOUNT_DUE_INVALID.
        if (!isEmpty(customerAccount.getCurrent_balance()) && !isValidCustomerAccountBalance(customerAccount.getCurrent_balance())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.current_balance", ErrorCodes.CustomerAccount.CURRENT_BALANCE_INVALID));
        }
        if (!isEmpty(customerAccount.getCurrent_statement_balance())
                && !isValidCustomerAccountBalance(customerAccount.getCurrent_statement_balance())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.current_statement_balance", ErrorCodes.CustomerAccount.CURRENT_STATEMENT_BALANCE_INVALID));
        }
        if (!isEmpty(customerAccount.getMinimum_payment_due())
                && !isValidCustomerAccountBalance(customerAccount.getMinimum_payment_due())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.minimum_payment_due", ErrorCodes.CustomerAccount.MINIMUM_PAYMENT_DUE_INVALID));
        }
        if (!isEmpty(customerAccount.getPast_amount_due())&& !isValidCustomerAccountBalance(customerAccount.getPast_amount_due())) {
			errorResponse.getErrors().add(getErrorCodes("customer_account.past_amount_due", ErrorCodes.CustomerAccount.PAYMENT_AMOUNT_DUE_INVALID));
		}
        // Both dates use isValidDate, and a rejected statement_date is reported with
        // ACCOUNT_BILLING_DATE_INVALID.
        if (!isEmpty(customerAccount.getPayment_due_date()) && !isValidDate(customerAccount.getPayment_due_date())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.payment_due_date", ErrorCodes.CustomerAccount.PAYMENT_DUE_DATE_INVALID));
        }
        if (!isEmpty(customerAccount.getStatement_date()) && !isValidDate(customerAccount.getStatement_date())) {
            errorResponse.getErrors().add(getErrorCodes("customer_account.statement_date", ErrorCodes.CustomerAccount.ACCOUNT_BILLING_DATE_INVALID));
        }
        // Custom fields are checked before the account holder name, so any custom field errors
        // come ahead of the holder-name entry in the list.
        errorResponse = ValidationUtils.validateCustomFields(customerAccount.getCustom_fields(), errorResponse, "customer_account.");
        
        // The account holder name is mandatory: an empty value and a value rejected by
        // isValidAccountHolderName both produce ACCOUNT_HOLDER_NAME_INVALID.
        if(isEmpty(customerAccount.getAccount_holder_name())||(!isValidAccountHolderName(customerAccount.getAccount_holder_name()))) {
        	errorResponse.getErrors().add(getErrorCodes("customer_account.account_holder_name", ErrorCodes.CustomerAccount.ACCOUNT_HOLDER_NAME_INVALID));
        }

        return errorResponse;
    }

    /**
     * Validates various data within a payment object to be sent for
     * payment creation and
     * adds errors upon the presence of invalid data.  The Error list within
     * the object is modified as necessary.
     *
     * @param payment
     * @return ErrorResponse
     */
    public static ErrorResponse validateCreatePaymentData(Payment payment) {
        // The response and its list are created here and passed down, so the nested customer,
        // account and funding validators append to this same list instead of building their own.
        ErrorResponse errorResponse = new ErrorResponse();
        List<Error> errors = new ArrayList<Error>();
        errorResponse.setErrors(errors);
        // The customer and customer account segments are required. When either is null, a single
        // ERROR_SEGMENT_MISSING entry is added under "customer" or "customer_account" and that
        // segment's field checks are skipped. For example, a payment with neither segment gets
        // exactly those two entries from this part.
        if (payment.getCustomer() != null) {
            validateCustomerData(payment.getCustomer(), errorResponse);
        } else {
            errorResponse.getErrors().add(getErrorCodes("customer", ErrorCodes.Payment.ERROR_SEGMENT_MISSING));
        }

        if (payment.getCustomerAccount() != null) {
            validateCustomerAccountData(payment.getCustomerAccount(), errorResponse);
        } else {
            errorResponse.getErrors().add(getErrorCodes("customer_account", ErrorCodes.Payment.ERROR_SEGMENT_MISSING));
        }
        // The funding account is optional, so a null one adds no error at all.
        if (payment.getFundingAccount() != null) {
            validateFundAccountData(payment.getFundingAccount(), errorResponse);
        }
        // Comments and payment reference are optional and format-checked only when a value is
        // supplied.
        if (!isEmpty(payment.getComments()) && !isValidComments(payment.getComments())) {
            errorResponse.getErrors().add(getErrorCodes("comments", ErrorCodes.Payment.INVALID_COMMENTS));
        }
        if (!isEmpty(payment.getpaymentReference()) && !isValidPaymentReference(payment.getpaymentReference())) {
            errorResponse.getErrors().add(getErrorCodes("payment_reference", ErrorCodes.Payment.PAYMENT_REFERENCE_INVALID));
        }
        // A fee object without an amount passes, since only a supplied fee_amount is
        // format-checked; a null fee is skipped entirely.
        if (payment.getFee() != null) {
            if (!isEmpty(payment.getFee().getFee_amount()) && !isValidAmount(payment.getFee().getFee_amount())) {
                errorResponse.getErrors().add(getErrorCodes("fee.fee_amount", ErrorCodes.Payment.FEE_AMOUNT_INVALID));
            }
        }
        // The amount rules depend on the amount type. For a non-null type other than OTHER, the
        // amount is optional and only format-checked. For OTHER or a null type, the amount is
        // required, must pass isValidAmount and must satisfy isAmountGreaterZero. For example,
        // type OTHER with an empty amount yields AMOUNT_INVALID, while a non-OTHER type with the
        // same empty amount yields nothing.
        if (payment.getPaymentAmountType() != null && !PaymentAmountType.OTHER.equals(payment.getPaymentAmountType())) {
            if (!isEmpty(payment.getAmount()) && !isValidAmount(payment.getAmount())) {
                errorResponse.getErrors().add(getErrorCodes("amount", ErrorCodes.Payment.AMOUNT_INVALID));
            }
        } else {
        	
        	// The conditions are evaluated left to right and stop at the first true one, so
        	// isAmountGreaterZero only sees amounts that are non-empty and already passed
        	// isValidAmount. Any failure adds a single AMOUNT_INVALID entry, not one per failed
        	// condition.
        	if(isEmpty(payment.getAmount()) || !isValidAmount(payment.getAmount()) || (!isAmountGreaterZero(payment.getAmount()))){
        		errorResponse.getErrors().add(getErrorCodes("amount", ErrorCodes.Payment.AMOUNT_INVALID));
            }
        }
        if (!isEmpty(payment.getPaymentDate()) && !isValidDate(payment.getPaymentDate())) {
            errorResponse.getErrors().add(getErrorCodes("payment_date", ErrorCodes.Payment.PAYMENT_DATE_INVALID));
        }
        if (!isEmpty(payment.getToken()) && !isValidToken(payment.getToken())) {
            errorResponse.getErrors().add(getErrorCodes("token", ErrorCodes.Payment.TOKEN_INVALID));
        }
        // Top-level custom fields use an empty prefix, so their paths carry no segment prefix,
        // unlike the customer and customer account ones.
        errorResponse = ValidationUtils.validateCustomFields(payment.getCustom_fields(), errorResponse, "");

        return errorResponse;
    }

	/**
	 * Common method to validate Invocation Context Data
	 *
	 * @param baseRequest
	 * @return ErrorResponse
	 */
	public static ErrorResponse validateInvocationContextData(BaseRequest baseRequest) {
		// The four invocation context values are all mandatory. getInvocationContext and
		// getAuthContext are dereferenced directly, so a request lacking either object throws
		// NullPointerException instead of producing error entries.
		ErrorResponse errorResponse = new ErrorResponse();
		List<Error> errors = new ArrayList<Error>();
		errorResponse.setErrors(errors);

		if (isEmpty(baseRequest.getInvocationContext().getClientKey())
				|| !isValidClientKey(baseRequest.getInvocationContext().getClientKey())) {
			errorResponse.getErrors().add(getErrorCodes("client_key", ErrorCodes.HeaderParams.CLIENT_KEY_INVALID));
		}
		if (isEmpty(baseRequest.getInvocationContext().getRequestor())
				|| !isValidRequestor(baseRequest.getInvocationContext().getRequestor())) {
			errorResponse.getErrors().add(getErrorCodes("requestor", ErrorCodes.HeaderParams.REQUESTOR_INVALID));
		}
		if (isEmpty(baseRequest.getInvocationContext().getChannel())
				|| !isValidChannel(baseRequest.getInvocationContext().getChannel())) {
			errorResponse.getErrors().add(getErrorCodes("channel", ErrorCodes.HeaderParams.CHANNEL_INVALID));
		}
		if (isEmpty(baseRequest.getInvocationContext().getIdempotentRequestKey())
				|| !isValidIdempotentRequestKey(baseRequest.getInvocationContext().getIdempotentRequestKey())) {
			errorResponse.getErrors().add(getErrorCodes("idempotent_request_key", ErrorCodes.HeaderParams.IDEMPOTENT_KEY_INVALID));
		}
		
		// The client signature key is checked for presence only, with no format predicate, and its
		// error is reported under the path "secret".
		if (isEmpty(baseRequest.getAuthContext().getClientSignatureKey())){
			errorResponse.getErrors().add(getErrorCodes("secret", ErrorCodes.HeaderParams.SECRET));
		}

		return errorResponse;
	}

	/**
	 * Common method to validate Query Param Data
	 *
	 * @param payment
	 * @return ErrorResponse
	 */
	public static ErrorResponse validatePaymentQueryParamData(Payment payment) {
		// Every search filter is optional, and only supplied values are checked. getQueryParamData
		// is dereferenced on each check, so it must be non-null.
		ErrorResponse errorResponse = new ErrorResponse();
		List<Error> errors = new ArrayList<Error>();
		errorResponse.setErrors(errors);

		if (!isEmpty(payment.getQueryParamData().getIdCustomer())
				&& !isValidExtIssuedCustId(payment.getQueryParamData().getIdCustomer())) {
			errorResponse.getErrors().add(getErrorCodes("id_customer", ErrorCodes.PaymentQueryParam.ID_CUSTOMER_INVALID));
		}

		if (!isEmpty(payment.getQueryParamData().getIdCustomerAccount())
				&& !isValidExtIssuedCustAcctId(payment.getQueryParamData().getIdCustomerAccount())) {
			errorResponse.getErrors().add(getErrorCodes("id_customer_account", ErrorCodes.PaymentQueryParam.ID_CUSTOMER_ACCOUNT_INVALID));
		}

		if (!isEmpty(payment.getQueryParamData().getConfirmationNumber())
				&& !isValidConfirmationNumber(payment.getQueryParamData().getConfirmationNumber())) {
			errorResponse.getErrors().add(getErrorCodes("confirmation_number", ErrorCodes.PaymentQueryParam.CONFIRMATION_NUMBER_INVALID));
		}

		if (!isEmpty(payment.getQueryParamData().getFromDate())
				&& !isValidDate(payment.getQueryParamData().getFromDate())) {
			errorResponse.getErrors().add(getErrorCodes("from_date", ErrorCodes.PaymentQueryParam.FROM_DATE_INVALID));
		}

		if (!isEmpty(payment.getQueryParamData().getToDate())
				&& !isValidDate(payment.getQueryParamData().getToDate())) {
			errorResponse.getErrors().add(getErrorCodes("to_date", ErrorCodes.PaymentQueryParam.TO_DATE_INVALID));
		}

		if (!isEmpty(payment.getQueryParamData().getPageSize())
				&& !isValidPageSize(payment.getQueryParamData().getPageSize())) {
			errorResponse.getErrors().add(getErrorCodes("page_size", ErrorCodes.PaymentQueryParam.PAGE_SIZE_INVALID));
		}
		
		// Status and payment method are checked by helpers on their enums. A null value is
		// skipped, and any non-null value the helper rejects becomes an error.
		if(payment.getQueryParamData().getPaymentStatus() !=null && !PaymentStatus.isValidPaymentStatusValues(payment.getQueryParamData().getPaymentStatus())) {
			errorResponse.getErrors().add(getErrorCodes("status", ErrorCodes.PaymentQueryParam.STATUS_INVALID));
		}
		
		if(payment.getQueryParamData().getPaymentMethod() !=null && !PaymentMethod.isValidPaymentMethods(payment.getQueryParamData().getPaymentMethod())) {
			errorResponse.getErrors().add(getErrorCodes("payment_method", ErrorCodes.PaymentQueryParam.PAYMENT_METHOD_INVALID));
		}

		// A query id switches to paging mode. validatePageData builds its own ErrorResponse, whose
		// errors are merged into this one with addAll. Without a query id, only the from and to
		// index formats are checked, directly on this response. Both branches end up running
		// validateFromIndexAndToIndex, because validatePageData calls it too.
		if (!isEmpty(payment.getQueryParamData().getQueryId())) {
			errorResponse.getErrors().addAll(validatePageData(payment).getErrors());
		} else {
			errorResponse = validateFromIndexAndToIndex(payment, errorResponse);
		}
		return errorResponse;
	}

	/**
	 * Common method to validate Page Data
	 *
	 * @param baseRequest
	 * @return ErrorResponse
	 */
	public static ErrorResponse validatePageData(BaseRequest baseRequest) {
		// Logs the four values before any check runs, so rejected values are logged as well.
		ErrorResponse errorResponse = new ErrorResponse();
		List<Error> errors = new ArrayList<Error>();
		errorResponse.setErrors(errors);
		log.logInfo("query_id: " + baseRequest.getQueryParamData().getQueryId());
		log.logInfo("from_index: " + baseRequest.getQueryParamData().getFromIndex());
		log.logInfo("to_index: " + baseRequest.getQueryParamData().getToIndex());
		log.logInfo("page_size: " + baseRequest.getQueryParamData().getPageSize());

		// In paging mode the query id is mandatory, whereas in validatePaymentQueryParamData its
		// absence simply selects the non-paging path.
		if (isEmpty(baseRequest.getQueryParamData().getQueryId())
				|| !isValidQueryId(baseRequest.getQueryParamData().getQueryId())) {
			errorResponse.getErrors().add(getErrorCodes("query_id", ErrorCodes.QUERY_ID_INVALID));
		}
		// At least one value of Pagination params should be present
		if (isEmpty(baseRequest.getQueryParamData().getFromIndex())
				&& isEmpty(baseRequest.getQueryParamData().getToIndex())) {
			// When both indexes are empty, the error is filed under from_index only. For example,
			// a request with neither index gets one FROM_INDEX_INVALID, and the following call
			// adds nothing because it skips empty values.
			errorResponse.getErrors().add(getErrorCodes("from_index", ErrorCodes.FROM_INDEX_INVALID));
		}
		// The index format checks run after the presence check, so a supplied but malformed index
		// gets its own entry from validateFromIndexAndToIndex.
		errorResponse = validateFromIndexAndToIndex(baseRequest, errorResponse);

		return errorResponse;
	}

	/**
	 * Common method to validate Index data
	 *
	 * @param baseRequest
	 * @param errorResponse
	 * @return ErrorResponse
	 */
	public static ErrorResponse validateFromIndexAndToIndex(BaseRequest baseRequest, ErrorResponse errorResponse) {

		// Both indexes are optional here and checked independently. No rule ties from_index to
		// to_index, such as their order, and the given response is appended to and returned.
		if (!isEmpty(baseRequest.getQueryParamData().getFromIndex())
				&& !isValidFromIndex(baseRequest.getQueryParamData().getFromIndex())) {
			errorResponse.getErrors().add(getErrorCodes("from_index", ErrorCodes.FROM_INDEX_INVALID));
		}

		if (!isEmpty(baseRequest.getQueryParamData().getToIndex())
				&& !isValidToIndex(baseRequest.getQueryParamData().getToIndex())) {
			errorResponse.getErrors().add(getErrorCodes("to_index", ErrorCodes.TO_INDEX_INVALID));
		}

		return errorResponse;
	}

}
