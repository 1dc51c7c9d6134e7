package com.velmelix.customapi.client.base.response;

import com.velmelix.customapi.client.base.Attributes;
import com.velmelix.customapi.client.base.HeaderData;
import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.enums.Product;
import com.velmelix.customapi.client.enums.RequestorType;
import com.velmelix.customapi.client.error.ErrorResponse;
import com.velmelix.customapi.client.exception.InvalidRequestException;
import com.velmelix.customapi.client.log.impl.AppLogger;
import com.velmelix.customapi.client.swagger.model.ErrorsResponse;
import com.velmelix.customapi.client.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is the helper class to populate the 
 * data from the client library to response
 * header data. 
 *
 */
public class ResponsePopulator {

	private final static AppLogger log = LogUtil.getLogger(ResponsePopulator.class);

	/**
	 * This method is used to populate the response data with
	 * available header data in the header data object returned
	 * from the client library.
	 * 
	 * @param  headerData - HeaderData header data response object returned from 
	 * 			the client library
	 * @param headers - Map<String, List<String>> map of response headers
	 * @return HeaderData - response object with header data
	 */
	public static HeaderData populateResponseHeaders(HeaderData headerData, Map<String, List<String>> headers) {
		
		// A null headerData is replaced by a new instance, so callers must use the returned
		// object.
		if(headerData == null) {
			headerData = new HeaderData();
		}
		
		// headers must be non-null here. Only the first value of each header is used, and a
		// missing or empty list leaves the field as it was. Keys are looked up exactly as written.
		if(headers.get("channel") != null && headers.get("channel").size() > 0) {
			headerData.setChannel(headers.get("channel").get(0));
		}
		if(headers.get("client_key") != null && headers.get("client_key").size() > 0) {
			headerData.setClientKey(headers.get("client_key").get(0));
		}
		if(headers.get("product") != null && headers.get("product").size() > 0) {
			// The value is upper-cased and matched against the enum constant names. A value with
			// no matching constant makes valueOf throw IllegalArgumentException, which leaves the
			// earlier fields already set.
			headerData.setProduct(Product.valueOf(headers.get("product").get(0).toUpperCase()));
		}
		if(headers.get("requestor") != null && headers.get("requestor").size() > 0) {
			headerData.setRequestor(headers.get("requestor").get(0));
		}
		if(headers.get("requestor_type") != null && headers.get("requestor_type").size() > 0) {
			headerData.setRequestorType(RequestorType.valueOf(headers.get("requestor_type").get(0).toUpperCase()));
		}
		if(headers.get("timestamp") != null && headers.get("timestamp").size() > 0) {
			headerData.setTimeStamp(headers.get("timestamp").get(0));
		}
		if(headers.get("idempotent_request_key") != null && headers.get("idempotent_request_key").size() > 0) {
			headerData.setIdempotentRequestKey(headers.get("idempotent_request_key").get(0));
		}
		if(headers.get("request_uuid") != null && headers.get("request_uuid").size() > 0) {
			headerData.setRequestUUID(headers.get("request_uuid").get(0));
		}
		if(headers.get("response_codes") != null && headers.get("response_codes").size() > 0) {
			headerData.setResponseCodes(headers.get("response_codes").get(0));
		}
		if(headers.get("response_text") != null && headers.get("response_text").size() > 0) {
			headerData.setResponseText(headers.get("response_text").get(0));
		}

		return headerData;
	}
	
	
	/**
	 * This method is used to populate the response header data with
	 * available header object returned from the client library.
	 * 
	 * @param  invocContext - InvocationContext Invocation object returned from 
	 * 			the client library
	 * @param headers - Map<String, List<String>> map of response headers
	 * @return InvocationContext - response object with header data
	 */
	public static InvocationContext populateHeaderData(InvocationContext invocContext, Map<String, List<String>> headers) {
		
		// Same mapping as populateResponseHeaders, applied to an InvocationContext. A null context
		// is replaced, so use the return value.
		if(invocContext == null) {
			invocContext = new InvocationContext();
		}
		
		// With null headers the context is returned with no fields changed.
		if(headers != null) {
			if(headers.get("channel") != null && headers.get("channel").size() > 0) {
				invocContext.setChannel(headers.get("channel").get(0));
			}
			if(headers.get("client_key") != null && headers.get("client_key").size() > 0) {
				invocContext.setClientKey(headers.get("client_key").get(0));
			}
			if(headers.get("product") != null && headers.get("product").size() > 0) {
				invocContext.setProduct(Product.valueOf(headers.get("product").get(0).toUpperCase()));
			}
			if(headers.get("requestor") != null && headers.get("requestor").size() > 0) {
				invocContext.setRequestor(headers.get("requestor").get(0));
			}
			if(headers.get("requestor_type") != null && headers.get("requestor_type").size() > 0) {
				invocContext.setRequestorType(RequestorType.valueOf(headers.get("requestor_type").get(0).toUpperCase()));
			}
			if(headers.get("timestamp") != null && headers.get("timestamp").size() > 0) {
				invocContext.setTimeStamp(headers.get("timestamp").get(0));
			}
			if(headers.get("idempotent_request_key") != null && headers.get("idempotent_request_key").size() > 0) {
				invocContext.setIdempotentRequestKey(headers.get("idempotent_request_key").get(0));
			}
			if(headers.get("request_uuid") != null && headers.get("request_uuid").size() > 0) {
				invocContext.setRequestUUID(headers.get("request_uuid").get(0));
			}
			if(headers.get("response_codes") != null && headers.get("response_codes").size() > 0) {
				invocContext.setResponseCodes(headers.get("response_codes").get(0));
			}
			if(headers.get("response_text") != null && headers.get("response_text").size() > 0) {
				invocContext.setResponseText(headers.get("response_text").get(0));
			}
			
			//populate attributes
			if (headers.get("X-OPAY-Headers") != null && headers.get("X-OPAY-Headers").size() > 0) {
				String x_opay_header_value = headers.get("X-OPAY-Headers").get(0);
				invocContext.setAttributes(getXOpayHeaders(x_opay_header_value));
			}
		}
		

		return invocContext;
	}

    /**
	 * Parses the X-OPAY-Headers value into key value pairs and sets them as attributes.
	 */

	private static Attributes getXOpayHeaders(String x_opay_header_value ) {
		Attributes attributes = null;
		// A null or whitespace-only input returns null, not an empty Attributes.
		if (null != x_opay_header_value && ! x_opay_header_value.trim().isEmpty()) {
			attributes = new Attributes();
			String[] keyValuePairs = x_opay_header_value.split(";");
			// split by ;, then at the first = and add to attributes
			for (String pair : keyValuePairs) {
				String key = null;
				String value = null;
				int index = pair.indexOf("=");
				if (index > 0) {
					key = pair.substring(0, index);
					if ((index + 1) < pair.length()) {
						value = pair.substring(index + 1);
					}
				}
				// Every pair, including those with a null key, is passed to add. A pair that add
				// rejects with InvalidRequestException is logged at info and skipped, and parsing
				// continues.
				try {
					attributes.add(key, value);
				}
				catch (InvalidRequestException e) {
					log.logInfo(e.getMessage());
				}
			}
		}
		return(attributes);
	}

	/**
	 * This method is used to populate the client API Error object
	 * with the errors returned from the client library API.
	 * 
	 * @param  errorResponse - ErrorsResponse Swagger error object returned from 
	 * 			the client library.
	 * @return ErrorResponse - client service error response object
	 */
	public static ErrorResponse populateClientErrorResponse(ErrorsResponse errorResponse) {
		
		// errorResponse must be non-null.
		ErrorResponse errorResp = new ErrorResponse();
		List<com.velmelix.customapi.client.error.Error> errorList = null;
		
		// When getErrors() is null, the result's error list is null, not empty.
		if(errorResponse.getErrors() != null) {
			errorList = new ArrayList<com.velmelix.customapi.client.error.Error>();
			for(int i=0; i<errorResponse.getErrors().size(); i++) {
			
				// Each swagger Error is copied field by field into the client Error type, keeping
				// the order of the list.
				com.velmelix.customapi.client.swagger.model.Error err = errorResponse.getErrors().get(i);
				com.velmelix.customapi.client.error.Error error = new com.velmelix.customapi.client.error.Error();
				error.setCode(err.getCode());
				error.setField(err.getField());
				error.setMessage(err.getMessage());
				error.setAppErrorCode(err.getAppErrorCode());
				errorList.add(error);
			}
		}
		errorResp.setErrors(errorList);
		errorResp.setHeaderResponseCodes(errorResponse.getHeaderRespCode());
		errorResp.setHttpStatusCode(errorResponse.getHttpStatusCode());
		
		// errorResp's context may be null at this point; populateHeaderData then creates one.
		InvocationContext invocContext = populateHeaderData(errorResp.getInvocationContext(), errorResponse.getHeaders());
        errorResp.setInvocationContext(invocContext);
		return errorResp;
	}
}
