/*
 * Builds gateway API wrappers from a request's auth context, plus a canned error response.
 * getPaymentApi and getFeeApi each construct a new ApiClient from the client key, client signature
 * key and a base path derived from the context URL, then wrap it in PaymentApi or FeeApi; nothing
 * is cached or shared between calls.
 */
package com.velmelix.customapi.client.customer.api;

import com.velmelix.customapi.client.constants.RestConstants;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.fee.evaluate.model.FeeCalculator;
import com.velmelix.customapi.client.payments.model.Payment;
import com.velmelix.customapi.client.swagger.ApiClient;
import com.velmelix.customapi.client.swagger.ApiException;
import com.velmelix.customapi.client.swagger.custom.api.FeeApi;
import com.velmelix.customapi.client.swagger.custom.api.PaymentApi;
import com.velmelix.customapi.client.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class APIFactory {

	/**
	 * This will return payment related API calls mentioned in
	 * PaymentApi class
	 */
	protected static PaymentApi getPaymentApi(Payment payment) throws ApiException {
		// Calls getAuthContext three times; a null context makes this throw NullPointerException
		// before any client is built.
		ApiClient api = new ApiClient(payment.getAuthContext().getClientKey(),payment.getAuthContext().getClientSignatureKey(),
				CommonUtil.getBasePath(payment.getAuthContext().getUrl()));

		return new PaymentApi(api);

	}

	/**
	 * This will return fee related API calls mentioned in
	 * FeeApi class
	 */
	protected static FeeApi getFeeApi(FeeCalculator feeCalculator) throws ApiException {
		ApiClient api = new ApiClient(feeCalculator.getAuthContext().getClientKey(),feeCalculator.getAuthContext().getClientSignatureKey(),
				CommonUtil.getBasePath(feeCalculator.getAuthContext().getUrl()));

		return new FeeApi(api);

	}

	
	/**
	 * This will return the technical difficulties Error Response.
	 */
	protected ErrorResponse getErrorTechDiffResponse() {
		// Returns one error carrying the technical difficulties code and message from
		// RestConstants, in a new list on each call, so callers can change it without affecting
		// other responses.
		ErrorResponse errorResp = new ErrorResponse();

		List<com.velmelix.customapi.client.error.Error> errorList = new ArrayList<com.velmelix.customapi.client.error.Error>();
		com.velmelix.customapi.client.error.Error error = new com.velmelix.customapi.client.error.Error();
		error.setCode(RestConstants.ERROR_TECH_DIFF_PAGE_RESPONSE_CODE);
		error.setMessage(RestConstants.ERROR_TECH_DIFF_PAGE_RESPONSE_MSG);
		errorList.add(error);

		errorResp.setErrors(errorList);
		return errorResp;
	}

}
