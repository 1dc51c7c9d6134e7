/*
 * Fetches one payment by its payment id through the payments API client and maps the reply into
 * the client-side Payment model. getPayment checks the path parameter first, then the invocation
 * context, and only then calls the server, so bad input fails with MalformedInputException before
 * any network work. The HTTP status of the reply decides the outcome: success statuses are copied
 * field by field into a new Payment, and error statuses become typed exceptions that carry the
 * server's error details. Nothing is kept between calls; each request object carries its own
 * context and id.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.base.request.validator.FormValidator;
import com.velmelix.customapi.client.base.request.validator.ValidationUtils;
import com.velmelix.customapi.client.base.response.ResponsePopulator;
import com.velmelix.customapi.client.constants.ErrorCodes;
import com.velmelix.customapi.client.constants.RestConstants.HttpStatus;
import com.velmelix.customapi.client.customer.api.APIFactory;
import com.velmelix.customapi.client.enums.FeeType;
import com.velmelix.customapi.client.enums.PaymentAmountType;
import com.velmelix.customapi.client.enums.PaymentMethod;
import com.velmelix.customapi.client.enums.PaymentScheduleType;
import com.velmelix.customapi.client.enums.PaymentStatus;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.exception.AuthenticationException;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.exception.ProcessingException;
import com.velmelix.customapi.client.swagger.ApiException;
import com.velmelix.customapi.client.swagger.customapi.model.GetPaymentResponse;
import com.velmelix.customapi.client.swagger.model.BaseResponse;
import com.velmelix.customapi.client.swagger.model.ErrorsResponse;
import com.velmelix.customapi.client.util.CommonUtil;

/**
 * getPaymentApi and getErrorTechDiffResponse are called unqualified and no imports supply them, so
 * they come from the superclass chain.
 */
public class PaymentGetter extends APIFactory {	
	
	/**
	 * getPayment = Gets the Payment for a specific idPayment
	 * @param payment
	 * @return
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException
	 */
	public Payment getPayment(Payment payment) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		// Both checks run before the call, and each throws on its own, so the second never runs
		// when the id is bad.
		validate(payment);
		validateInvocationContextData(payment);
		// Reached only when both validations passed; the returned Payment is a new object, not the
		// request instance.
		return getPaymentCall(payment);
	}  

	/**
	 * getPaymentCall = Calls api for getting the record to the server
	 * @param payment
	 * @return
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException
	 */
	private Payment getPaymentCall(Payment payment) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		Payment paymentResponse = null;
		BaseResponse baseResponse = null;
		ErrorResponse errResp = null;
		ErrorsResponse errorsResponse = null;
		Attributes attributes = null;
		// Attributes are optional and are passed to the API as null when the request has no
		// invocation context.
		if(payment.getInvocationContext() != null) {
			attributes = payment.getInvocationContext().getAttributes();
		}
		try {
			// Arguments are positional: channel, client key, product value, a timestamp generated
			// fresh for this call, idempotent request key, requestor, requestor type value,
			// payment id and attributes, so reordering them silently sends wrong headers.
			baseResponse = getPaymentApi(payment).getRecordPayment(payment.getInvocationContext().getChannel(), payment.getInvocationContext().getClientKey(), payment.getInvocationContext().getProduct().value(), CommonUtil.getTimestamp().toString(), payment.getInvocationContext().getIdempotentRequestKey(), payment.getInvocationContext().getRequestor(), payment.getInvocationContext().getRequestorType().value(), payment.getPathParamData().getIdPayment(), attributes);

			//To populate the Response Object 
			if(baseResponse.getHttpStatusCode() == HttpStatus.CREATED || baseResponse.getHttpStatusCode() == HttpStatus.OK) {
				paymentResponse = populatePaymentObject(baseResponse, payment);
			}else if(baseResponse.getHttpStatusCode() == HttpStatus.UNAUTHORIZED || baseResponse.getHttpStatusCode() == HttpStatus.FORBIDDEN || baseResponse.getHttpStatusCode() == HttpStatus.METHOD_NOT_ALLOWED || baseResponse.getHttpStatusCode() == HttpStatus.NOT_FOUND){
				errorsResponse = (ErrorsResponse) baseResponse;
				throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
			}else if(baseResponse.getHttpStatusCode() == HttpStatus.UNPROCESSABLE_ENTITY || baseResponse.getHttpStatusCode() == HttpStatus.CONFLICT){
				errorsResponse = (ErrorsResponse) baseResponse;
				errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
				errResp.setHeaderResponseCodes(errorsResponse.getHeaderRespCode());
				errResp.setHeaderResponseText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			}else if(baseResponse.getHttpStatusCode() == HttpStatus.INTERNAL_SERVER_ERROR){
				errorsResponse = (ErrorsResponse) baseResponse;
				errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
				throw new  ProcessingException(errResp);
			}else {
				// Any other status, for example 503 or 400, falls here and gets the generic
				// technical-difficulty error, not the server's own details.
				throw new ProcessingException(getErrorTechDiffResponse());
			}
			return paymentResponse;	
		} catch (ApiException apiException) {
			// Failures raised by the generated client surface as the same generic
			// ProcessingException as unmatched statuses, so callers cannot tell the two apart.
			throw new ProcessingException(getErrorTechDiffResponse());
		}
	}
	

	/**
	 * @param baseResponse
	 * @param paymentRequest
	 * @return
	 */
	private Payment populatePaymentObject(BaseResponse baseResponse, Payment paymentRequest) {

		//Create Response Object
		Payment payment = new Payment();
		// Assumes a success reply is a GetPaymentResponse; any other subtype would throw
		// ClassCastException.
		GetPaymentResponse paymentReceived = (GetPaymentResponse) baseResponse;

		// Each null check leaves the new Payment's default in place when the server omitted that
		// field.
		if(paymentReceived.getId() != null) {
			payment.setId(paymentReceived.getId());
		}

		if(paymentReceived.getUrl() != null) {
			payment.setUrl(paymentReceived.getUrl());			
		}


		if(paymentReceived.getAmount() != null) {
			payment.setAmount(paymentReceived.getAmount());
		}

		if(paymentReceived.getCurrencyCode3d() != null) {
			payment.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
		}

		if(paymentReceived.getPaymentDate() != null) {
			payment.setPaymentDate(paymentReceived.getPaymentDate());
		}

		if(paymentReceived.getToken() != null) {			
			payment.setToken(paymentReceived.getToken());
		}

		if(paymentReceived.getPaymentEntryDate() != null) {
			payment.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
		}

		// A Fee is attached only when the reply has one; its amount is copied even when null, and
		// its type is set only for a non-empty string.
		if (paymentReceived.getFee() != null) {
			Fee fee = new Fee();	
			fee.setFee_amount(paymentReceived.getFee().getFeeAmount());
			if(!ValidationUtils.isEmpty(paymentReceived.getFee().getFeeType())){
				// Enum parsing upper-cases the wire string before valueOf, so "abc" is looked up
				// as "ABC"; a string that names no constant throws IllegalArgumentException.
				fee.setFee_type(FeeType.valueOf(paymentReceived.getFee().getFeeType().toUpperCase()));
			}
			payment.setFee(fee);
		}
		if (paymentReceived.getPaymentReference() != null) {
			payment.setpaymentReference(paymentReceived.getPaymentReference());
		}
		// Status, payment method, amount type and schedule type use the same upper-case valueOf
		// conversion, each skipped when the string is empty.
		if (!ValidationUtils.isEmpty(paymentReceived.getStatus())) {
			payment.setStatus(PaymentStatus.valueOf(paymentReceived.getStatus().toUpperCase()));
		}
		if(!ValidationUtils.isEmpty(paymentReceived.getPaymentMethod())){
			payment.setPaymentMethod(PaymentMethod.valueOf(paymentReceived.getPaymentMethod().toUpperCase()));
		}
		if(paymentReceived.getConfirmationNumber() != null){
			payment.setConfirmationNo(paymentReceived.getConfirmationNumber());
		}
		// Custom fields are copied without a null check, so a missing value becomes null on the
		// Payment.
		payment.setCustom_fields(paymentReceived.getCustomFields());
		if(!ValidationUtils.isEmpty(paymentReceived.getPaymentAmountType())){ 
			payment.setPaymentAmountType(PaymentAmountType.valueOf(paymentReceived.getPaymentAmountType().toUpperCase()));
		}
		if(!ValidationUtils.isEmpty(paymentReceived.getPaymentScheduleType())){
			payment.setPaymentScheduleType(PaymentScheduleType.valueOf(paymentReceived.getPaymentScheduleType().toUpperCase()));
		}

		// A Customer is always set, empty when the reply has none, so callers get a non-null
		// customer.
		Customer customerRes = new Customer();
		if(paymentReceived.getCustomer() != null) {
			if(paymentReceived.getCustomer().getFirstName() != null) {
				customerRes.setFirstName(paymentReceived.getCustomer().getFirstName());
			}
			if(paymentReceived.getCustomer().getMiddleName() != null) {
				customerRes.setMiddleName(paymentReceived.getCustomer().getMiddleName());
			}
			if(paymentReceived.getCustomer().getLastName() != null) {
				customerRes.setLastName(paymentReceived.getCustomer().getLastName());
			}
			if(paymentReceived.getCustomer().getEmail() != null) {
				customerRes.setEmail(paymentReceived.getCustomer().getEmail());
			}
			if(paymentReceived.getCustomer().getHomePhone() != null) {
				customerRes.setHomePhone(paymentReceived.getCustomer().getHomePhone());
			}
			if(paymentReceived.getCustomer().getUrl() != null) {
				customerRes.setUrl(paymentReceived.getCustomer().getUrl());
			}
			if(paymentReceived.getCustomer().getId() != null) {
				customerRes.setId(paymentReceived.getCustomer().getId());
			}
			if(paymentReceived.getCustomer().getAddress() != null) {	
				Address address = new Address(paymentReceived.getCustomer().getAddress().getAddressLine1(), paymentReceived.getCustomer().getAddress().getAddressLine2(), paymentReceived.getCustomer().getAddress().getAddressCity(), paymentReceived.getCustomer().getAddress().getAddressState(), paymentReceived.getCustomer().getAddress().getAddressCountry(), paymentReceived.getCustomer().getAddress().getAddressZip1(), paymentReceived.getCustomer().getAddress().getAddressZip2());				
				customerRes.setAddress(address);
			}			
		}
		payment.setCustomer(customerRes);
		// Like Customer, the funding account is always attached, with only account number and
		// issuer name copied.
		FundingAccount paymentFundAcct = new FundingAccount();
		if(paymentReceived.getFundingAccount() != null) {
			if(paymentReceived.getFundingAccount().getAccountNumber() != null) {
				paymentFundAcct.setAccount_number(paymentReceived.getFundingAccount().getAccountNumber());
			}
			if(paymentReceived.getFundingAccount().getIssuerName() != null) {
				paymentFundAcct.setIssuer_name(paymentReceived.getFundingAccount().getIssuerName());
			}
		}
		payment.setFundingAccount(paymentFundAcct);

		// The customer account is also always attached, carrying only id and url.
		CustomerAccount customerAccount = new CustomerAccount();
		if(paymentReceived.getCustomerAccount() != null) {
			if(paymentReceived.getCustomerAccount().getId() != null) {
				customerAccount.setId(paymentReceived.getCustomerAccount().getId());
			}
			if(paymentReceived.getCustomerAccount().getUrl() != null) {
				customerAccount.setUrl(paymentReceived.getCustomerAccount().getUrl());
			}
		}
		payment.setCustomerAccount(customerAccount);
		// Header data is merged into the context of the newly built Payment, not the request's
		// context, and the result replaces it.
		InvocationContext invocContext = ResponsePopulator.populateHeaderData(payment.getInvocationContext(), paymentReceived.getHeaders());
		payment.setInvocationContext(invocContext);		

		return payment;

	}

	/**
	 * @param baseRequest
	 * @throws MalformedInputException
	 */
	public void validate(BaseRequest baseRequest) throws MalformedInputException {
		// Callers must pass a Payment; any other BaseRequest subtype throws ClassCastException
		// here.
		Payment payment = (Payment)baseRequest;	
		ErrorResponse errorResponse = new ErrorResponse();

		// The id must be non-empty and pass the externally issued payment-id format check; either
		// failure adds a single ID_PAYMENT error.
		if (ValidationUtils.isEmpty(payment.getPathParamData().getIdPayment()) || !ValidationUtils.isValidExtIssuedPaymentId(payment.getPathParamData().getIdPayment())) {  
			errorResponse.getErrors().add(ValidationUtils.getErrorCodes("ID_PAYMENT", ErrorCodes.Payment.EXT_ISSUED_PAYMENT_ID_INVALID));					
		}

		// Errors are collected first and thrown together, so one exception reports every failed
		// check.
		if(errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}

	/**
	 * @param baseRequest
	 * @throws MalformedInputException
	 */
	private void validateInvocationContextData(BaseRequest baseRequest) throws MalformedInputException {
		// Context checks are delegated to FormValidator; a null or empty error list means the
		// context passed.
		ErrorResponse errorResponse = FormValidator.validateInvocationContextData(baseRequest);
		if(errorResponse != null && errorResponse.getErrors().size() > 0) {
			throw new MalformedInputException(errorResponse);
		}

	}
}
