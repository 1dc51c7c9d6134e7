/*
 * Records a payment for a customer through a generated REST client and turns the reply into the
 * domain Payment. createPayment first runs form validation and then invocation-context validation.
 * Each step throws MalformedInputException on any collected error, and only after both pass does
 * it call createPaymentCall. That method builds the request body with populateBody and sends it
 * with headers taken from the invocation context and the customer id from the path data. It then
 * branches on the HTTP status: a 200 or 201 reply is mapped back by populatePaymentObject, and
 * every other outcome becomes AuthenticationException, InvalidRequestException or
 * ProcessingException. The class declares no fields, so each call works only on the Payment passed
 * in.
 */
package com.velmelix.customapi.client.payments.model;

import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.base.request.validator.FormValidator;
import com.velmelix.customapi.client.base.request.validator.ValidationUtils;
import com.velmelix.customapi.client.base.response.ResponsePopulator;
import com.velmelix.customapi.client.constants.RestConstants.HttpStatus;
import com.velmelix.customapi.client.customer.api.APIFactory;
import com.velmelix.customapi.client.enums.CustomerAccountStatus;
import com.velmelix.customapi.client.enums.CustomerStatus;
import com.velmelix.customapi.client.enums.FeeType;
import com.velmelix.customapi.client.enums.Gender;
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
import com.velmelix.customapi.client.swagger.customapi.model.CustomerAccountRequest;
import com.velmelix.customapi.client.swagger.customapi.model.FeeRequest;
import com.velmelix.customapi.client.swagger.customapi.model.PaymentResponse;
import com.velmelix.customapi.client.swagger.customapi.model.RecordPaymentRequest;
import com.velmelix.customapi.client.swagger.model.BaseResponse;
import com.velmelix.customapi.client.swagger.model.ErrorsResponse;
import com.velmelix.customapi.client.util.CommonUtil;

/**
 * Contains Create Payment Call
 * 
 *
 */
public class PaymentCreator extends APIFactory {

	/**
	 * POST Payment Call. This will validate the contents and perform the Create Payment Call. 
	 * Returns the Payment Response.
	 * @param payment
	 * @return Payment
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException 
	 */
	public Payment createPayment(Payment payment) throws AuthenticationException, MalformedInputException, InvalidRequestException, ProcessingException {
		// Validate fields for null and invalid
		validate(payment);
		// Validate invocation context data
		validateInvocationContextData(payment);
		// perform POST Payment Call
		return createPaymentCall(payment);	
	}
	
	/**
	 * POST Payment Call. Returns the Payment Response.
	 * @param payment
	 * @return Payment
	 * @throws AuthenticationException
	 * @throws MalformedInputException
	 * @throws InvalidRequestException
	 * @throws ProcessingException 
	 */
	private Payment createPaymentCall(Payment payment) throws AuthenticationException,MalformedInputException, InvalidRequestException, ProcessingException{
		Payment paymentResponse = null;
		BaseResponse baseResponse = null;
		Attributes attributes = null;
		// Attributes are read only when a context is present; otherwise null is passed as the last
		// argument of recordPayment.
		if(payment.getInvocationContext() != null){
			attributes = payment.getInvocationContext().getAttributes();
		}
		try{
		// Arguments go in the order recordPayment expects: request body, channel, client key,
		// product value, a timestamp string, idempotent request key, requestor, requestor type
		// value, customer id from the path data, and attributes. The timestamp is taken at send
		// time, so each call carries a new one, while the idempotent key comes from the context
		// and stays the same for repeated calls with the same Payment.
		baseResponse =  getPaymentApi(payment).recordPayment(populateBody(payment), payment.getInvocationContext().getChannel(), 
				payment.getInvocationContext().getClientKey(),
				payment.getInvocationContext().getProduct().value(),CommonUtil.getTimestamp().toString(),
				payment.getInvocationContext().getIdempotentRequestKey(), payment.getInvocationContext().getRequestor(),
				payment.getInvocationContext().getRequestorType().value(),		
				payment.getPathParamData().getIdCustomer(),attributes);
			
		
		// Both 201 and 200 count as success and are mapped to a new Payment built from the
		// PaymentResponse body.
		if (baseResponse.getHttpStatusCode() == HttpStatus.CREATED || baseResponse.getHttpStatusCode() == HttpStatus.OK) {
			paymentResponse = populatePaymentObject(baseResponse , payment);
		}else if(baseResponse.getHttpStatusCode() == HttpStatus.UNAUTHORIZED ||baseResponse.getHttpStatusCode() == HttpStatus.FORBIDDEN || baseResponse.getHttpStatusCode() == HttpStatus.METHOD_NOT_ALLOWED || baseResponse.getHttpStatusCode() == HttpStatus.NOT_FOUND) {
			// These error branches rely on the client returning an ErrorsResponse body; any other
			// BaseResponse subtype would fail this cast with ClassCastException.
			ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
			// 401, 403, 405 and 404 all surface as AuthenticationException carrying only the first
			// error's message, so the error list must hold at least one entry or get(0) throws
			// IndexOutOfBoundsException.
			throw new AuthenticationException(errorsResponse.getErrors().get(0).getMessage());
		}else if(baseResponse.getHttpStatusCode() == HttpStatus.UNPROCESSABLE_ENTITY || baseResponse.getHttpStatusCode() == HttpStatus.CONFLICT){
			ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
			// For 422 and 409 the full error list is converted, and the response header codes and
			// text are copied onto it so callers can read them from the exception.
			ErrorResponse errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
			errResp.setHeaderResponseCodes(errorsResponse.getHeaderRespCode());
			errResp.setHeaderResponseText(errorsResponse.getHeaderRespText());
			throw new InvalidRequestException(errResp);
		}else if(baseResponse.getHttpStatusCode() == HttpStatus.INTERNAL_SERVER_ERROR){
			ErrorsResponse errorsResponse = (ErrorsResponse) baseResponse;
			ErrorResponse errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
			// A 500 reply keeps the server's error list but, unlike the 422 and 409 branch, gets
			// no header codes or text.
			throw new ProcessingException(errResp);
		}else {
			// Any status not listed above, such as 400 or 503, is reported with the generic
			// technical-difficulty error from the base class instead of the server's body.
			throw new ProcessingException(getErrorTechDiffResponse());
		}
		
		
		}catch (ApiException apiException) {
			
			// An ApiException from the client is replaced by the same generic error, so callers
			// only see ProcessingException and the original exception is not attached.
			throw new ProcessingException(getErrorTechDiffResponse());
		}
		
		// Only the success branch reaches here, since every other branch throws, and
		// populatePaymentObject always returns a new object, so the result is never null.
		return paymentResponse;
	}
	
	
	
	//Set Payment Call request body
	
	private RecordPaymentRequest populateBody(Payment payment) {
		
		// Builds the wire request from the domain Payment; nested request objects are created only
		// when the matching domain object is present, so absent parts stay unset.
		RecordPaymentRequest paymentRequest = new RecordPaymentRequest();
		
		// Comments are set only when ValidationUtils.isEmpty reports them non-empty; otherwise the
		// field stays unset.
		if(!ValidationUtils.isEmpty(payment.getComments()))
		{
			paymentRequest.setComments(payment.getComments());
		}
		
		// Amount, date, reference and token are copied as they are, including nulls, with no check
		// in this method.
		paymentRequest.setAmount(payment.getAmount());
		
		paymentRequest.setPaymentDate(payment.getPaymentDate());
		
		paymentRequest.setPaymentReference(payment.getpaymentReference());
		
		paymentRequest.setToken(payment.getToken());	
		
		// Enums travel as their value() strings; a null enum leaves the field unset instead of
		// failing.
		if(payment.getPaymentMethod() != null) {
			paymentRequest.setPaymentMethod(payment.getPaymentMethod().value());
		}
		
		if(payment.getPaymentAmountType() != null){
			paymentRequest.setPaymentAmountType(payment.getPaymentAmountType().value());
		}		
		
		// Custom fields are passed on without a null check.
		paymentRequest.setCustomFields(payment.getCustom_fields());
		
		if(payment.getFee() != null){
			
			// Only the fee amount is sent; the domain fee type is not copied into the FeeRequest.
			FeeRequest fee = new FeeRequest();
			fee.setFeeAmount(payment.getFee().getFee_amount());
					
			paymentRequest.setFee(fee);
		}
		
		if(payment.getCustomer() != null){
			// The fully qualified swagger Customer is used because the domain Customer in this
			// package shares the simple name; the same holds for Address and FundingAccount below.
			com.velmelix.customapi.client.swagger.customapi.model.Customer customer = new com.velmelix.customapi.client.swagger.customapi.model.Customer();
			// Each scalar customer field is copied only when non-null, leaving absent ones unset
			// in the request.
			if(payment.getCustomer().getCustomerReference() != null){
				customer.setCustomerReference(payment.getCustomer().getCustomerReference());
			}
			if(payment.getCustomer().getDateOfBirth() != null){
				customer.setDateOfBirth(payment.getCustomer().getDateOfBirth());
			}
			if(payment.getCustomer().getEmail() != null){
				customer.setEmail(payment.getCustomer().getEmail());
			}
			if(payment.getCustomer().getFirstName() != null){
				customer.setFirstName(payment.getCustomer().getFirstName());
			}
			if(payment.getCustomer().getHomePhone() != null){
				customer.setHomePhone(payment.getCustomer().getHomePhone());
			}
			if(payment.getCustomer().getLastName() != null){
				customer.setLastName(payment.getCustomer().getLastName());
			}
			if(payment.getCustomer().getLocale() != null){
				customer.setLocale(payment.getCustomer().getLocale());
			}
			if(payment.getCustomer().getMiddleName() != null){
				customer.setMiddleName(payment.getCustomer().getMiddleName());
			}
			if(payment.getCustomer().getMobilePhone() != null){
				customer.setMobilePhone(payment.getCustomer().getMobilePhone());
			}
			
			if(payment.getCustomer().getSsn() != null){
				customer.setSsn(payment.getCustomer().getSsn());
			}
			if(payment.getCustomer().getWorkPhone() != null){
				customer.setWorkPhone(payment.getCustomer().getWorkPhone());
			}
			
			// Custom fields are copied even when null, unlike the scalar fields above.
			customer.setCustomFields(payment.getCustomer().getCustomFields());
			
			if(payment.getCustomer().getGender() != null){
				customer.setGender(payment.getCustomer().getGender().value());
			}
			
			if(payment.getCustomer().getAddress() != null){
				// Once an address object exists its lines are copied without null checks, so a
				// partly filled address is sent with null members.
				com.velmelix.customapi.client.swagger.customapi.model.Address address = new com.velmelix.customapi.client.swagger.customapi.model.Address();
				address.setAddressLine1(payment.getCustomer().getAddress().getAddressLine1());
				address.setAddressLine2(payment.getCustomer().getAddress().getAddressLine2());
				address.setAddressCity(payment.getCustomer().getAddress().getAddressCity());
				address.setAddressCountry(payment.getCustomer().getAddress().getAddressCountry());
				address.setAddressState(payment.getCustomer().getAddress().getAddressState());
				address.setAddressZip1(payment.getCustomer().getAddress().getAddressZip1());
				address.setAddressZip2(payment.getCustomer().getAddress().getAddressZip2());
				customer.setAddress(address);
			}
			
			paymentRequest.setCustomer(customer);
			
		}		
		
		if(payment.getCustomerAccount() != null){
			
			// The customer account follows the same pattern: names, reference, number, nickname
			// and dates are copied when non-null, while balances, minimum payment due, past amount
			// due and custom fields are copied unconditionally.
			CustomerAccountRequest custAcctReq = new CustomerAccountRequest();
			
			if(payment.getCustomerAccount().getAccount_holder_name() != null){
				custAcctReq.setAccountHolderName(payment.getCustomerAccount().getAccount_holder_name());
			}
			
			if(payment.getCustomerAccount().getCustomer_account_reference() != null){
				custAcctReq.setCustomerAccountReference(payment.getCustomerAccount().getCustomer_account_reference());
			}
			
			if(payment.getCustomerAccount().getAccount_number() != null){
			custAcctReq.setAccountNumber(payment.getCustomerAccount().getAccount_number());
			}
			
			if(payment.getCustomerAccount().getAddress() != null){
				com.velmelix.customapi.client.swagger.customapi.model.Address custaddress = new com.velmelix.customapi.client.swagger.customapi.model.Address();
				custaddress.setAddressCity(payment.getCustomerAccount().getAddress().getAddressCity());
				custaddress.setAddressCountry(payment.getCustomerAccount().getAddress().getAddressCountry());
				custaddress.setAddressLine1(payment.getCustomerAccount().getAddress().getAddressLine1());
				custaddress.setAddressLine2(payment.getCustomerAccount().getAddress().getAddressLine2());
				custaddress.setAddressState(payment.getCustomerAccount().getAddress().getAddressState());
				custaddress.setAddressZip1(payment.getCustomerAccount().getAddress().getAddressZip1());
				custaddress.setAddressZip2(payment.getCustomerAccount().getAddress().getAddressZip2());				
				custAcctReq.setAddress(custaddress);
			}
			
			custAcctReq.setCurrentBalance(payment.getCustomerAccount().getCurrent_balance());
			
			custAcctReq.setCurrentStatementBalance(payment.getCustomerAccount().getCurrent_statement_balance());
			
			custAcctReq.setCustomFields(payment.getCustomerAccount().getCustom_fields());
			
			custAcctReq.setMinimumPaymentDue(payment.getCustomerAccount().getMinimum_payment_due());		
			
			if(payment.getCustomerAccount().getNickname() != null){
				custAcctReq.setNickname(payment.getCustomerAccount().getNickname());
			}		
			
			custAcctReq.setPastAmountDue(payment.getCustomerAccount().getPast_amount_due());
					
			if(payment.getCustomerAccount().getPayment_due_date() != null){
				custAcctReq.setPaymentDueDate(payment.getCustomerAccount().getPayment_due_date());
			}
			
			if(payment.getCustomerAccount().getStatement_date() != null){
				custAcctReq.setStatementDate(payment.getCustomerAccount().getStatement_date());
			}
			
			paymentRequest.setCustomerAccount(custAcctReq);			
		}
		
		if(payment.getFundingAccount() != null){
			
			// The funding account carries only the account number and issuer name, both copied
			// without null checks.
			com.velmelix.customapi.client.swagger.customapi.model.FundingAccount fundReq = new com.velmelix.customapi.client.swagger.customapi.model.FundingAccount();
			
			fundReq.setAccountNumber(payment.getFundingAccount().getAccount_number());
			fundReq.setIssuerName(payment.getFundingAccount().getIssuer_name());
			
			paymentRequest.setFundingAccount(fundReq);			
		}		
		
		return paymentRequest;
		
	}
	
	//Populate Response Data from swagger to domain
	
	private Payment populatePaymentObject(BaseResponse baseResponse , Payment paymentRequest){
		
		// Only called for 200 or 201 replies, where the body is expected to be a PaymentResponse;
		// any other subtype would fail this cast.
		PaymentResponse paymentReceived = (PaymentResponse) baseResponse;
		
		
		// A new Payment is built and the request Payment is left unchanged, so the caller gets a
		// separate object.
		Payment payment = new Payment();
		
		// Scalar response fields are copied only when non-null; absent ones keep whatever the new
		// Payment starts with.
		if(paymentReceived.getId() != null){
			payment.setId(paymentReceived.getId());
		}
		
		if(paymentReceived.getUrl() != null){
			payment.setUrl(paymentReceived.getUrl());
		}
		
		if(paymentReceived.getAmount() != null){
		payment.setAmount(paymentReceived.getAmount());
		}
		
		if(paymentReceived.getCurrencyCode3d() != null){
			payment.setCurrencyCode3d(paymentReceived.getCurrencyCode3d());
		}
		
		if(paymentReceived.getPaymentDate() != null){
		payment.setPaymentDate(paymentReceived.getPaymentDate());
		}
		
		if(paymentReceived.getToken() != null){
			payment.setToken(paymentReceived.getToken());
		}
		
		if(paymentReceived.getPaymentEntryDate() != null){
		payment.setPaymentEntryDate(paymentReceived.getPaymentEntryDate());
		}
		
		if(paymentReceived.getFee() != null){
			Fee fee = new Fee();
			fee.setFee_amount(paymentReceived.getFee().getFeeAmount());
			if (!ValidationUtils.isEmpty(paymentReceived.getFee().getFeeType())) {
				// Enum strings from the server are upper-cased and matched with valueOf, so a fee
				// type "abc" is looked up as "ABC". A value with no matching constant throws
				// IllegalArgumentException, which the ApiException catch in createPaymentCall
				// cannot catch, so it escapes createPayment.
				fee.setFee_type(FeeType.valueOf(paymentReceived.getFee().getFeeType().toUpperCase()));
			}

			payment.setFee(fee);
		}
		
		if(paymentReceived.getPaymentReference() != null){
			payment.setpaymentReference(paymentReceived.getPaymentReference());
		}
		
		// Status, payment method, amount type and schedule type use the same upper-case valueOf
		// mapping and are skipped when empty.
		if (!ValidationUtils.isEmpty(paymentReceived.getStatus())) {
			payment.setStatus(PaymentStatus.valueOf(paymentReceived.getStatus().toUpperCase()));
		}

		if (!ValidationUtils.isEmpty(paymentReceived.getPaymentMethod())) {
			payment.setPaymentMethod(PaymentMethod.valueOf(paymentReceived.getPaymentMethod().toUpperCase()));
		}
		
		if(paymentReceived.getConfirmationNumber() != null){
			payment.setConfirmationNo(paymentReceived.getConfirmationNumber());
		}
		
		// Custom fields are copied even when null.
		payment.setCustom_fields(paymentReceived.getCustomFields());
		
		if (!ValidationUtils.isEmpty(paymentReceived.getPaymentAmountType())) {
			payment.setPaymentAmountType(PaymentAmountType.valueOf(paymentReceived.getPaymentAmountType().toUpperCase()));
		}
		
		if (!ValidationUtils.isEmpty(paymentReceived.getPaymentScheduleType())) {
			payment.setPaymentScheduleType(PaymentScheduleType.valueOf(paymentReceived.getPaymentScheduleType().toUpperCase()));
		}
		
		// The Customer is created before the null check, so the returned Payment always holds a
		// Customer, empty when the reply has none; the funding account and customer account below
		// follow the same rule.
		Customer customerRes = new Customer();
		if(paymentReceived.getCustomer() != null){
			
			
			if(paymentReceived.getCustomer().getCustomerReference() != null){
				customerRes.setCustomerReference(paymentReceived.getCustomer().getCustomerReference());
			}
			if(paymentReceived.getCustomer().getFirstName() != null){
				customerRes.setFirstName(paymentReceived.getCustomer().getFirstName());
			}
			if(paymentReceived.getCustomer().getMiddleName() != null){
				customerRes.setMiddleName(paymentReceived.getCustomer().getMiddleName());
			}
			if(paymentReceived.getCustomer().getLastName() != null){
				customerRes.setLastName(paymentReceived.getCustomer().getLastName());
			}
			if(paymentReceived.getCustomer().getDateOfBirth() != null){
				customerRes.setDateOfBirth(paymentReceived.getCustomer().getDateOfBirth());
			}
			if(paymentReceived.getCustomer().getSsn() != null){
				customerRes.setSsn(paymentReceived.getCustomer().getSsn());
			}
			if(paymentReceived.getCustomer().getLocale() != null){
				customerRes.setLocale(paymentReceived.getCustomer().getLocale());
			}
			if(paymentReceived.getCustomer().getEmail() != null){
				customerRes.setEmail(paymentReceived.getCustomer().getEmail());
			}
			if(paymentReceived.getCustomer().getHomePhone() != null){
				customerRes.setHomePhone(paymentReceived.getCustomer().getHomePhone());
			}
			if(paymentReceived.getCustomer().getWorkPhone() != null){
				customerRes.setWorkPhone(paymentReceived.getCustomer().getWorkPhone());
			}
			if(paymentReceived.getCustomer().getMobilePhone() != null){
				customerRes.setMobilePhone(paymentReceived.getCustomer().getMobilePhone());
			}
			
			if(paymentReceived.getCustomer().getUrl() != null){
				customerRes.setUrl(paymentReceived.getCustomer().getUrl());
			}
			
			if (paymentReceived.getCustomer().getId() != null) {
				customerRes.setId(paymentReceived.getCustomer().getId());
			}
			
			// Customer status and gender use the same upper-case valueOf lookup as the payment
			// enums and throw IllegalArgumentException on an unknown value.
			if (!ValidationUtils.isEmpty(paymentReceived.getCustomer().getStatus())) {
				customerRes.setStatus(CustomerStatus.valueOf(paymentReceived.getCustomer().getStatus().toUpperCase()));
			}
			
			if (!ValidationUtils.isEmpty(paymentReceived.getCustomer().getGender())) {
				customerRes.setGender(Gender.valueOf(paymentReceived.getCustomer().getGender().toUpperCase()));
			}
			
			// Custom fields are copied without a null check.
			customerRes.setCustomFields(paymentReceived.getCustomer().getCustomFields());
			if(paymentReceived.getCustomer().getAddress() != null){		
				
				// The arguments are passed as line1, line2, city, state, country, zip1, zip2, the
				// order of the Address constructor. Keep them in step with it.
				Address address = new Address(paymentReceived.getCustomer().getAddress().getAddressLine1(), paymentReceived.getCustomer().getAddress().getAddressLine2(), paymentReceived.getCustomer().getAddress().getAddressCity(), paymentReceived.getCustomer().getAddress().getAddressState(), paymentReceived.getCustomer().getAddress().getAddressCountry(), paymentReceived.getCustomer().getAddress().getAddressZip1(), paymentReceived.getCustomer().getAddress().getAddressZip2());
				
				customerRes.setAddress(address);
			}
			
		}
		payment.setCustomer(customerRes);
		
		FundingAccount paymentFundAcct = new FundingAccount();
		if(paymentReceived.getFundingAccount() != null){		
			
			if(paymentReceived.getFundingAccount().getAccountNumber() != null){
				paymentFundAcct.setAccount_number(paymentReceived.getFundingAccount().getAccountNumber());
			}
			if(paymentReceived.getFundingAccount().getIssuerName() != null){
				paymentFundAcct.setIssuer_name(paymentReceived.getFundingAccount().getIssuerName());
			}

			
		}
		payment.setFundingAccount(paymentFundAcct);		
		
		CustomerAccount customerAccount = new CustomerAccount();
		if(paymentReceived.getCustomerAccount() != null){
			
			
			if(paymentReceived.getCustomerAccount().getAccountHolderName() != null){
				customerAccount.setAccount_holder_name(paymentReceived.getCustomerAccount().getAccountHolderName());
			}
			if(paymentReceived.getCustomerAccount().getCustomerAccountReference() != null){
				customerAccount.setCustomer_account_reference(paymentReceived.getCustomerAccount().getCustomerAccountReference());
			}
			if(paymentReceived.getCustomerAccount().getAccountNumber() != null){
				customerAccount.setAccount_number(paymentReceived.getCustomerAccount().getAccountNumber());
			}
			 
			
			if(paymentReceived.getCustomerAccount().getAddress() != null){
				
				// Same argument order as the customer address above, with city before state.
				Address address = new Address(paymentReceived.getCustomerAccount().getAddress().getAddressLine1(), paymentReceived.getCustomerAccount().getAddress().getAddressLine2(), paymentReceived.getCustomerAccount().getAddress().getAddressCity(), paymentReceived.getCustomerAccount().getAddress().getAddressState(), paymentReceived.getCustomerAccount().getAddress().getAddressCountry(), paymentReceived.getCustomerAccount().getAddress().getAddressZip1(), paymentReceived.getCustomerAccount().getAddress().getAddressZip2());
						
				customerAccount.setAddress(address);
			}
			// Balances and amounts are null-checked here, unlike in populateBody, where the
			// outgoing request copies them unconditionally.
			if(paymentReceived.getCustomerAccount().getCurrentBalance() != null){
				customerAccount.setCurrent_balance(paymentReceived.getCustomerAccount().getCurrentBalance());
			}
			if(paymentReceived.getCustomerAccount().getCurrentStatementBalance() != null){
				customerAccount.setCurrent_statement_balance(paymentReceived.getCustomerAccount().getCurrentStatementBalance());
			}
			customerAccount.setCustom_fields(paymentReceived.getCustomerAccount().getCustomFields());
			
			if(paymentReceived.getCustomerAccount().getId() != null){
				customerAccount.setId(paymentReceived.getCustomerAccount().getId());
			}
			
			if(paymentReceived.getCustomerAccount().getNickname() != null){
				customerAccount.setNickname(paymentReceived.getCustomerAccount().getNickname());
			}
			if(paymentReceived.getCustomerAccount().getPastAmountDue() != null){
				customerAccount.setPast_amount_due(paymentReceived.getCustomerAccount().getPastAmountDue());
			}
			if(paymentReceived.getCustomerAccount().getPaymentDueDate() != null){
				customerAccount.setPayment_due_date(paymentReceived.getCustomerAccount().getPaymentDueDate());
			}			
			
			// Account status uses the same upper-case valueOf lookup, so an unknown status string
			// fails the whole mapping.
			if (!ValidationUtils.isEmpty(paymentReceived.getCustomerAccount().getStatus())) {
				customerAccount.setStatus(CustomerAccountStatus.valueOf(paymentReceived.getCustomerAccount().getStatus().toUpperCase()));
			}
			
			if(paymentReceived.getCustomerAccount().getUrl() != null){
				customerAccount.setUrl(paymentReceived.getCustomerAccount().getUrl());
			}
			if(paymentReceived.getCustomerAccount().getMinimumPaymentDue() != null){
				customerAccount.setMinimum_payment_due(paymentReceived.getCustomerAccount().getMinimumPaymentDue());
			}
			if(paymentReceived.getCustomerAccount().getStatementDate() != null){
				customerAccount.setStatement_date(paymentReceived.getCustomerAccount().getStatementDate());
			}		
			
		}
		payment.setCustomerAccount(customerAccount);
		
		// Header data from the reply is merged by ResponsePopulator into the context read from the
		// new Payment, and the result replaces that context.
		InvocationContext invocContext = ResponsePopulator.populateHeaderData(payment.getInvocationContext(),paymentReceived.getHeaders());
		payment.setInvocationContext(invocContext);
		
		return payment;
	}

	/*
	 * Call Form validator for field validations
	 */
	public void validate(BaseRequest baseRequest) throws MalformedInputException{
		
		// The cast assumes the request is a Payment; any other BaseRequest throws
		// ClassCastException.
		Payment payment = (Payment) baseRequest;
		ErrorResponse errorResponse  = FormValidator.validateCreatePaymentData(payment);
		
		// FormValidator collects all field errors and they are thrown together; a null result or
		// an empty list means the payment passed.
		if(errorResponse != null &&  errorResponse.getErrors().size() > 0){
			throw new MalformedInputException(errorResponse);
		}
		
	}
	
	/*
	 * Call Form validator for invocation context data validations
	 */
	private void validateInvocationContextData(BaseRequest baseRequest) throws MalformedInputException{
		// Applies the same rule to the invocation context. It runs before createPaymentCall, which
		// reads the channel, client key, product and requestor type from the context without
		// checks of its own.
		ErrorResponse errorResponse  = FormValidator.validateInvocationContextData(baseRequest);
		if(errorResponse != null &&  errorResponse.getErrors().size() > 0){
			throw new MalformedInputException(errorResponse);
		}
	}
	
	
}
