/*
 * Checked exception that carries either a plain message or an ErrorResponse. The ErrorResponse
 * constructor leaves the message null, and the message constructor leaves errorResponse null until
 * setErrorResponse is called.
 */
package com.velmelix.customapi.client.exception;

import com.velmelix.customapi.client.error.ErrorResponse;

public class AuthenticationException extends Exception {

    private static final long serialVersionUID = -4622443939167287406L;
    private ErrorResponse errorResponse;

    public AuthenticationException(String message) {
        super(message);
    }

    public AuthenticationException(ErrorResponse errorResp) {
        this.errorResponse = errorResp;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

}
