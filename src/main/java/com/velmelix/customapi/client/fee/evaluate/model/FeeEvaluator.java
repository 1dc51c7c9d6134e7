package com.velmelix.customapi.client.fee.evaluate.model;

import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.base.request.validator.ValidationUtils;
import com.velmelix.customapi.client.base.response.ResponsePopulator;
import com.velmelix.customapi.client.constants.RestConstants.HttpStatus;
import com.velmelix.customapi.client.customer.api.APIFactory;
import com.velmelix.customapi.client.enums.FeeConfigType;
import com.velmelix.customapi.client.enums.FeeStructure;
import com.velmelix.customapi.client.enums.FeeType;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.exception.AuthenticationException;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.exception.MalformedInputException;
import com.velmelix.customapi.client.exception.ProcessingException;
import com.velmelix.customapi.client.swagger.ApiException;
import com.velmelix.customapi.client.swagger.customapi.model.FeeEvaluateResponse;
import com.velmelix.customapi.client.swagger.model.BaseResponse;
import com.velmelix.customapi.client.swagger.model.ErrorsResponse;
import com.velmelix.customapi.client.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * FeeEvaluator object is used for transforming the Rest API response and
 * populate an equivalent callable method response class.
 *
 */
public class FeeEvaluator extends APIFactory {

	/**
	 * Method to evaluate the fee of the given fee calculator object by calling
	 * the EvaluateFeeAPI.
	 *
	 * @param feeCalculator - the fee calculator object
	 * @return the FeeCalculator
	 * @throws AuthenticationException throws AuthenticationException
	 * @throws MalformedInputException throws MalformedInputException
	 * @throws InvalidRequestException throws InvalidRequestException
	 * @throws ProcessingException throws ProcessingException
	 */
	public FeeCalculator evaluateFee(FeeCalculator feeCalculator) throws AuthenticationException,
	MalformedInputException, InvalidRequestException, ProcessingException {

		return evaluateFeeCall(feeCalculator);
	}

	/**
	 * Method to get fee calculator object and call the Rest API for evaluating
	 * fee to save the response to the FeeCalculator class.
	 *
	 * @param feeCalculator - the fee calculator object
	 * @return the FeeCalculator
	 * @throws AuthenticationException throws AuthenticationException
	 * @throws MalformedInputException throws MalformedInputException
	 * @throws InvalidRequestException throws InvalidRequestException
	 * @throws ProcessingException throws ProcessingException
	 */
	private FeeCalculator evaluateFeeCall(FeeCalculator feeCalculator) throws AuthenticationException,
	MalformedInputException, InvalidRequestException, ProcessingException {

		// This stays null unless the status is 200 or 201, because every other path throws.
		FeeCalculator feeEvaluateResponse = null;
		BaseResponse baseResponse = null;

		Attributes attributes = null;

		// Attributes are passed as null when no invocation context is set.
		if (feeCalculator.getInvocationContext() != null) {
			attributes = feeCalculator.getInvocationContext().getAttributes();
		}

		try {

			// The arguments must match the order of feeEvaluate's parameters. A fresh timestamp is
			// taken on each call. Form data, product and requestor type are dereferenced here:
			// withContext supplies the first two, and requestedBy supplies the third.
			baseResponse = getFeeApi(feeCalculator).feeEvaluate(
					feeCalculator.getFormParamData().getAmount(),
					feeCalculator.getFormParamData().getPaymentScheduleType(),
					feeCalculator.getInvocationContext().getChannel(),
					feeCalculator.getInvocationContext().getClientKey(),
					feeCalculator.getInvocationContext().getProduct().value(),
					CommonUtil.getTimestamp().toString(),
					feeCalculator.getInvocationContext().getIdempotentRequestKey(),
					feeCalculator.getInvocationContext().getRequestor(),
					feeCalculator.getInvocationContext().getRequestorType().value(),
					feeCalculator.getFormParamData().getIdCustomer(),
					feeCalculator.getFormParamData().getAddressState(),
					feeCalculator.getFormParamData().getIdFundingAcount(),
					feeCalculator.getFormParamData().getFundingAccountNumber(),
					feeCalculator.getFormParamData().getAbaRoutingNumber(),
					feeCalculator.getFormParamData().getAccountType(),
					feeCalculator.getFormParamData().getAccountSubtype(),
					attributes);

			// Both 200 and 201 count as success.
			if ((baseResponse.getHttpStatusCode() == HttpStatus.CREATED) || (baseResponse.getHttpStatusCode() == HttpStatus.OK)) {
				feeEvaluateResponse = populateFeeEvaluateObject(baseResponse, feeCalculator);
			} else if ((baseResponse.getHttpStatusCode() == HttpStatus.UNAUTHORIZED) || (baseResponse.getHttpStatusCode() == HttpStatus.FORBIDDEN) || (baseResponse.getHttpStatusCode() == HttpStatus.METHOD_NOT_ALLOWED)) {
				// The cast expects error statuses to come back as ErrorsResponse. Any other
				// response type throws ClassCastException here.
				ErrorsResponse errorsResponse = (ErrorsResponse)baseResponse;
				ErrorResponse errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
				errResp.setHeaderResponseCodes(errorsResponse.getHeaderRespCode());
				errResp.setHeaderResponseText(errorsResponse.getHeaderRespText());
				throw new AuthenticationException(errResp);
			} else if ((baseResponse.getHttpStatusCode() == HttpStatus.UNPROCESSABLE_ENTITY || baseResponse.getHttpStatusCode() == HttpStatus.CONFLICT) || baseResponse.getHttpStatusCode() == HttpStatus.NOT_FOUND) {
				ErrorsResponse errorsResponse = (ErrorsResponse)baseResponse;
				ErrorResponse errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
				errResp.setHeaderResponseCodes(errorsResponse.getHeaderRespCode());
				errResp.setHeaderResponseText(errorsResponse.getHeaderRespText());
				throw new InvalidRequestException(errResp);
			} else if (baseResponse.getHttpStatusCode() == HttpStatus.INTERNAL_SERVER_ERROR) {
				// For 500 the header codes and text are not copied onto the error.
				ErrorsResponse errorsResponse = (ErrorsResponse)baseResponse;
				ErrorResponse errResp = ResponsePopulator.populateClientErrorResponse(errorsResponse);
				throw new ProcessingException(errResp);
			} else {
				// Any status not listed, including other 2xx codes, yields the generic
				// technical-difficulty error.
				throw new ProcessingException(getErrorTechDiffResponse());
			}
		} catch (ApiException apiException) {
			// Failures raised by the API call surface as the same generic ProcessingException as
			// unknown statuses.
			throw new ProcessingException(getErrorTechDiffResponse());
		}
		return feeEvaluateResponse;
	}

	/**
	 * Method to transform the Rest API response class to an equivalent FeeCalculator and
	 * returns the FeeCalculator.
	 *
	 * @param baseResponse the base response
	 * @param feeCalculator the fee calculator object
	 * @return the FeeCalculator
	 */
	private FeeCalculator populateFeeEvaluateObject(BaseResponse baseResponse, FeeCalculator feeCalculator) {

		// The success payload is cast to FeeEvaluateResponse. A 200 or 201 with any other response
		// type throws ClassCastException.
		FeeEvaluateResponse response = (FeeEvaluateResponse)baseResponse;
		// Results go into a new object, and the request's own fields are left unchanged.
		FeeCalculator feeresponse = new FeeCalculator();

		if (response != null) {
			// Fee Amount
			feeresponse.setFeeAmount(response.getFeeAmount());

			// Fee Type
			if (!ValidationUtils.isEmpty(response.getFeeType())) {
				// The text is upper-cased to match constant names. A name with no matching
				// constant makes valueOf throw IllegalArgumentException, which aborts the whole
				// conversion.
				feeresponse.setFeeType(FeeType.valueOf(response.getFeeType().toUpperCase()));
			}

			// feeConfig is attached only when the response has one, so getFeeConfig() on the
			// result is null otherwise.
			FeeConfig feeConfig = new FeeConfig();

			if (response.getFeeConfig() != null) {

				// Fee Structure at Evaluation
				if (!ValidationUtils.isEmpty(response.getFeeConfig().getFeeStructure())) {
					feeConfig.setFeeStructure(FeeStructure.valueOf(response.getFeeConfig().getFeeStructure().toUpperCase()));
				}

				if (response.getFeeConfig().getFeeConfigDetails() != null) {

					// Entries keep the order of the response list.
					List<FeeConfigDetails> feeConfigDetailsList = new ArrayList<FeeConfigDetails>();

					for (com.velmelix.customapi.client.swagger.customapi.model.FeeConfigDetails responseFeeConfigdetails: response.getFeeConfig().getFeeConfigDetails()) {

						FeeConfigDetails feeConfigDetails = new FeeConfigDetails();

						// Fee Config Type at Evaluation
						if (!ValidationUtils.isEmpty(responseFeeConfigdetails.getFeeConfigType())) {
							feeConfigDetails.setFeeConfigType(FeeConfigType.valueOf(responseFeeConfigdetails.getFeeConfigType().toUpperCase()));
						}

						// Fee Configuration at Evaluation
						feeConfigDetails.setFeeConfigParams(responseFeeConfigdetails.getFeeConfigParams());
						feeConfigDetailsList.add(feeConfigDetails);
					}
					feeConfig.setFeeConfigDetails(feeConfigDetailsList);
				}
				feeresponse.setFeeConfig(feeConfig);
			}
		}
		// The result's context is built from the request's context and the response headers.
		InvocationContext invocContext = ResponsePopulator.populateHeaderData(feeCalculator.getInvocationContext(), response.getHeaders());
		feeresponse.setInvocationContext(invocContext);

		return feeresponse;
	}
}
