package com.velmelix.customapi.client.fee.evaluate.model;

import com.velmelix.customapi.client.base.AuthContext;
import com.velmelix.customapi.client.base.FormParamData;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.PathParamData;
import com.velmelix.customapi.client.base.QueryParamData;
import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.base.request.validator.ValidationUtils;
import com.velmelix.customapi.client.constants.RestConstants;
import com.velmelix.customapi.client.enums.FeeEvaluationFilter;
import com.velmelix.customapi.client.enums.FeeType;
import com.velmelix.customapi.client.enums.Product;
import com.velmelix.customapi.client.enums.RequestorType;
import com.velmelix.customapi.client.exception.AuthenticationException;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.exception.ProcessingException;
import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.util.LogUtil;

import java.util.Map;

/**
 * FeeCalculator object for transferring the details of Fee Configuration.
 *
 */
public class FeeCalculator extends BaseRequest {

	/**
	 * logger object reference for custom logging
	 */
	private static final AppLogger log = LogUtil.getLogger(FeeCalculator.class);

	/**
	 * calculate returns a new FeeCalculator carrying feeAmount, feeType and feeConfig; the request
	 * object it was called on is not given these values.
	 */
	private String feeAmount;
	private FeeType feeType;
	private FeeConfig feeConfig;

	public FeeCalculator() {
		super();
	}

	public String getFeeAmount() {
		return feeAmount;
	}

	public FeeType getFeeType() {
		return feeType;
	}

	public FeeConfig getFeeConfig() {
		return feeConfig;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setFeeType(FeeType feeType) {
		this.feeType = feeType;
	}

	public void setFeeConfig(FeeConfig feeConfig) {
		this.feeConfig = feeConfig;
	}

	/**
	 * Method to set the values of {@link InvocationContext} and return the object of current
	 * FeeCalculator class.
	 *
	 * @param channel - the channel
	 * @return the FeeCalculator
	 */
	public FeeCalculator videChannel(String channel) {
		// An existing context is reused, so chained calls to forClient, requestedBy and
		// videChannel keep each other's values in any order. Only the channel is replaced here.
		InvocationContext invocationContext = null;
		if (getInvocationContext() != null) {
			invocationContext = getInvocationContext();
		} else {
			invocationContext = new InvocationContext();
		}
		invocationContext.setChannel(channel);
		this.setInvocationContext(invocationContext);
		return this;
	}

	/**
	 * Method to set the values of {@link InvocationContext} and return the object of current
	 * FeeCalculator class.
	 *
	 * @param requestor - the requestor
	 * @param requestorType - the RequestorType
	 * @return the FeeCalculator
	 */
	public FeeCalculator requestedBy(String requestor, RequestorType requestorType) {
		// The requestor type must be set before calculate, because the evaluator reads its value()
		// when it builds the call.
		InvocationContext invocationContext = null;

		if (getInvocationContext() != null) {
			invocationContext = getInvocationContext();
		} else {
			invocationContext = new InvocationContext();
		}

		invocationContext.setRequestor(requestor);
		invocationContext.setRequestorType(requestorType);

		this.setInvocationContext(invocationContext);
		return this;
	}

	/**
	 * Method to set the values of {@link InvocationContext} and return the object of current
	 * FeeCalculator class.
	 *
	 * @param clientKey - the client key used to authenticate all customer requests.
	 * @return the FeeCalculator
	 */
	public FeeCalculator forClient(String clientKey) {
		// The client key is written to both the invocation context and the auth context. The
		// evaluator sends the invocation copy as a parameter, and the auth context keeps its own
		// copy.
		InvocationContext invocationContext = null;

		if (getInvocationContext() != null) {
			invocationContext = getInvocationContext();
		} else {
			invocationContext = new InvocationContext();
		}

		invocationContext.setClientKey(clientKey);

		AuthContext authContext = null;

		if (getAuthContext() != null) {
			authContext = getAuthContext();
		} else {
			authContext = new AuthContext();
		}

		authContext.setClientKey(clientKey);

		this.setInvocationContext(invocationContext);
		this.setAuthContext(authContext);

		return this;
	}

	/**
	 * Method to set the values for {@link InvocationContext}, {@link AuthContext} and return the
	 * equivalent FeeCalculator class.
	 *
	 * @param invocationContext - the invocationContext
	 * @return the FeeCalculator
	 */
	private FeeCalculator withContext(InvocationContext invocationContext) {
		// A null argument becomes a new InvocationContext. Whatever a new context holds then
		// replaces any attributes, idempotent key and signature key set earlier.
		AuthContext auth = null;
		InvocationContext invocContext = null;

		if (invocationContext == null) {
			invocationContext = new InvocationContext();
		}

		if (getInvocationContext() != null) {
			invocContext = getInvocationContext();
		} else {
			invocContext = new InvocationContext();
		}

		// Only attributes, idempotent key and client signature key come from the argument.
		// Channel, requestor and client key set through the fluent methods stay on the existing
		// context.
		invocContext.setAttributes(invocationContext.getAttributes());
		invocContext.setIdempotentRequestKey(invocationContext.getIdempotentRequestKey());
		// The product is set on every call, so once withContext has run the evaluator's
		// getProduct().value() has a value to read.
		invocContext.setProduct(Product.VELMELIX_PAYMENTS);


		if (getAuthContext() != null) {
			auth = getAuthContext();
		} else {
			auth = new AuthContext();
		}

		auth.setClientSignatureKey(invocationContext.getClientSignatureKey());

		// This production URL is set on every call. The overloads below must call this method
		// first and replace the URL afterwards, or their URL would be overwritten.
		String url = String.format("%s://%s%s", RestConstants.SECURE_HTTP_PROTOCOL, "api.gateway.example", RestConstants.BASEPATH);
		auth.setUrl(url);

		this.setAuthContext(auth);
		this.setInvocationContext(invocContext);


		// Initialize the parameter data objects with empty objects, this is to
		// avoid null pointer exceptions if invoked by developers

		if (getPathParamData() == null) {
			PathParamData pathParamData = new PathParamData();
			this.setPathParamData(pathParamData);
		}

		if (getFormParamData() == null) {
			FormParamData formParamData = new FormParamData();
			this.setFormParamData(formParamData);
		}

		if (getQueryParamData() == null) {
			QueryParamData queryParamData = new QueryParamData();
			this.setQueryParamData(queryParamData);
		}

		return this;
	}

	/**
	 * Method to set the values of {@link InvocationContext} and
	 * {@link AuthContext} and return the equivalent FeeCalculator class.
	 *
	 * @param invocationContext - the invocationContext
	 * @param liveMode - true for production URL, set false for using sandbox URL
	 * @return the FeeCalculator
	 */
	private FeeCalculator withContext(InvocationContext invocationContext, boolean liveMode) {

		log.logWarn("This method for testing purpose only. Please use the methods published in document");
		// This must run before the URL switch, because it resets the URL to production.
		withContext(invocationContext);


		if (liveMode) {
			String url = String.format("%s://%s%s", RestConstants.SECURE_HTTP_PROTOCOL, "api.gateway.example", RestConstants.BASEPATH);
			this.getAuthContext().setUrl(url);
		} else {
			String url = String.format("%s://%s%s", RestConstants.SECURE_HTTP_PROTOCOL, "sandbox.gateway.example", RestConstants.BASEPATH);
			this.getAuthContext().setUrl(url);
		}

		return this;
	}

	/**
	 * Method to set the values of {@link InvocationContext} and
	 * {@link AuthContext} and return the equivalent FeeCalculator class.
	 *
	 * @param url - the endpoint URL
	 * @param invocationContext - the invocationContext
	 * @return the FeeCalculator
	 */
	private FeeCalculator withContext(InvocationContext invocationContext, String url) {
		log.logWarn("This method for testing purpose only. Please use the methods published in document");
		// This runs first, and the given URL then replaces the production default.
		withContext(invocationContext);

		this.getAuthContext().setUrl(url);

		return this;
	}

	/**
	 * Method to call the CustomerAPI for evaluating the fee of the current
	 * fee calculator object and return the response as a FeeCalculator.
	 *
	 * @return the FeeCalculator
	 * @throws AuthenticationException throws AuthenticationException
	 * @throws MalformedInputException throws MalformedInputException
	 * @throws InvalidRequestException throws InvalidRequestException
	 * @throws ProcessingException throws ProcessingException
	 */
	private FeeCalculator calculate() throws AuthenticationException, MalformedInputException, InvalidRequestException,
	ProcessingException {

		// A new evaluator is made per call. The result is a separate FeeCalculator, not this
		// object.
		FeeEvaluator feeEvaluator = new FeeEvaluator();

		return feeEvaluator.evaluateFee(this);
	}

	/**
	 * Method to set the context of the current FeeCalculator object and call the
	 * CustomerAPI for evaluating the fee, returning the response as a FeeCalculator.
	 *
	 * @param invocationContext - the invocationContext
	 * @param liveMode - true for production URL, set false for using sandbox URL
	 * @return the FeeCalculator
	 * @throws AuthenticationException throws AuthenticationException
	 * @throws MalformedInputException throws MalformedInputException
	 * @throws InvalidRequestException throws InvalidRequestException
	 * @throws ProcessingException throws ProcessingException
	 */
	public FeeCalculator calculate(InvocationContext invocationContext, boolean liveMode) throws AuthenticationException,
	MalformedInputException, InvalidRequestException, ProcessingException {


		withContext(invocationContext, liveMode);

		return calculate();
	}

	/**
	 * Method to set the reference details of the {@link InvocationContext} parameter in
	 * the current FeeCalculator object and call the CustomerAPI for evaluating the fee,
	 * returning the response as a FeeCalculator.
	 *
	 * @param invocationContext - the invocationContext
	 * @return the FeeCalculator
	 * @throws AuthenticationException throws AuthenticationException
	 * @throws MalformedInputException throws MalformedInputException
	 * @throws InvalidRequestException throws InvalidRequestException
	 * @throws ProcessingException throws ProcessingException
	 */
	public FeeCalculator calculate(InvocationContext invocationContext) throws AuthenticationException,
	MalformedInputException, InvalidRequestException, ProcessingException {

		withContext(invocationContext);

		return calculate();
	}

	/**
	 * Method to set the reference details of the {@link InvocationContext} parameter in
	 * the current FeeCalculator object, use the given endpoint URL and call the CustomerAPI
	 * for evaluating the fee, returning the response as a FeeCalculator.
	 *
	 * @param invocationContext - the invocationContext
	 * @param url - the endpoint URL
	 * @return the FeeCalculator
	 * @throws AuthenticationException throws AuthenticationException
	 * @throws MalformedInputException throws MalformedInputException
	 * @throws InvalidRequestException throws InvalidRequestException
	 * @throws ProcessingException throws ProcessingException
	 */
	public FeeCalculator calculate(InvocationContext invocationContext, String url) throws AuthenticationException,
	MalformedInputException, InvalidRequestException, ProcessingException {

		withContext(invocationContext, url);

		return calculate();
	}

	/**
	 * Method to set the values of the {@link FormParamData} and return the equivalent
	 * FeeCalculator object. The FormParamData variables are used for evaluating the
	 * corresponding fee.
	 *
	 * @param feeEvaluationFilter - the filters to be used for evaluating the fee
	 * @return the FeeCalculator
	 */
	public FeeCalculator evaluatedOn(Map<FeeEvaluationFilter, String> feeEvaluationFilter) {

		// Existing form values are kept. A filter replaces a field only when its value is not
		// empty, and a null map leaves every field as it was.
		FormParamData formParam = null;

		if (this.getFormParamData() != null) {
			formParam = this.getFormParamData();
		} else {
			formParam = new FormParamData();
		}

		if (feeEvaluationFilter != null) {

			// Fee Amount
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.AMOUNT))) {
				formParam.setAmount(feeEvaluationFilter.get(FeeEvaluationFilter.AMOUNT));
			}

			// Payment Schedule Type
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.PAYMENT_SCHEDULE_TYPE))) {
				formParam.setPaymentScheduleType(feeEvaluationFilter.get(FeeEvaluationFilter.PAYMENT_SCHEDULE_TYPE));
			}

			// Address State
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.ADDRESS_STATE))) {
				formParam.setAddressState(feeEvaluationFilter.get(FeeEvaluationFilter.ADDRESS_STATE));
			}

			// Customer ID
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.ID_CUSTOMER))) {
				formParam.setIdCustomer(feeEvaluationFilter.get(FeeEvaluationFilter.ID_CUSTOMER));
			}

			// Funding Account ID
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.ID_FUNDING_ACCOUNT))) {
				formParam.setIdFundingAcount(feeEvaluationFilter.get(FeeEvaluationFilter.ID_FUNDING_ACCOUNT));
			}

			// ABA Routing Number
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.ABA_ROUTING_NUMBER))) {
				formParam.setAbaRoutingNumber(feeEvaluationFilter.get(FeeEvaluationFilter.ABA_ROUTING_NUMBER));
			}

			// Account Type
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.ACCOUNT_TYPE))) {
				formParam.setAccountType(feeEvaluationFilter.get(FeeEvaluationFilter.ACCOUNT_TYPE));
			}

			// Account SubType
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.ACCOUNT_SUBTYPE))) {
				formParam.setAccountSubtype(feeEvaluationFilter.get(FeeEvaluationFilter.ACCOUNT_SUBTYPE));
			}

			// Account Number
			if (!ValidationUtils.isEmpty(feeEvaluationFilter.get(FeeEvaluationFilter.ACCOUNT_NUMBER))) {
				// ACCOUNT_NUMBER is stored as the funding account number, which the evaluator
				// sends alongside the funding account ID.
				formParam.setFundingAccountNumber(feeEvaluationFilter.get(FeeEvaluationFilter.ACCOUNT_NUMBER));
			}
		}
		// The form data is stored back even when it was newly created here.
		this.setFormParamData(formParam);
		return this;
	}
}
