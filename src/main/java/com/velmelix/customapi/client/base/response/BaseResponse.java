/*
 * Holds the outcome of one API call as plain mutable state: the HTTP status, the response code and
 * text headers, the invocation context, a success flag, a numeric response type and any error
 * body. Each field is set only through its setter, with no checks, so callers fill the object in
 * piece by piece.
 */
package com.velmelix.customapi.client.base.response;

import com.velmelix.customapi.client.base.InvocationContext;
import com.velmelix.customapi.client.swagger.model.ErrorsResponse;

public class BaseResponse {
	
	/**
	 * Stays 0 until setHttpStatusCode is called.
	 */
	private int httpStatusCode;
	
	private String headerResponseCodes;
    private String headerResponseText;
    /**
     * Null until set; nothing in this class creates one.
     */
    private InvocationContext invocationContext;
    
    private boolean successResponse;
    /**
     * ClientConstants names these three codes, but the setter accepts any int, and nothing here
     * keeps this value in step with successResponse.
     */
    private int responseType; // 1 - api response is success 
    						// 2 - api response is error, 3 - no response returned
    
    private ErrorsResponse errorResponse;
    
	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}
	public boolean isSuccessResponse() {
		return successResponse;
	}
	
	public void setSuccessResponse(boolean successResponse) {
		this.successResponse = successResponse;
	}
	
	public int getResponseType() {
		return responseType;
	}
	
	public void setResponseType(int responseType) {
		this.responseType = responseType;
	}
	
	public ErrorsResponse getErrorResponse() {
		return errorResponse;
	}
	
	public void setErrorResponse(ErrorsResponse errorResponse) {
		this.errorResponse = errorResponse;
	}
    
    public String getHeaderResponseCodes() {
        return headerResponseCodes;
    }

    public void setHeaderResponseCodes(String headerResponseCodes) {
        this.headerResponseCodes = headerResponseCodes;
    }

    public String getHeaderResponseText() {
        return headerResponseText;
    }

    public void setHeaderResponseText(String headerResponseText) {
        this.headerResponseText = headerResponseText;
    }

	public InvocationContext getInvocationContext() {
		return invocationContext;
	}

	public void setInvocationContext(InvocationContext invocationContext) {
		this.invocationContext = invocationContext;
	}

}
