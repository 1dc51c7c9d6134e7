/*
 * Checked exception holding either a text message or an ErrorResponse. getMessage returns null
 * when the ErrorResponse constructor is used, and setErrorResponse can attach or replace the
 * response afterwards.
 */
package com.velmelix.customapi.client.exception;

import com.velmelix.customapi.client.error.ErrorResponse;

public class InvalidRequestException extends Exception {

    private static final long serialVersionUID = 1L;
    private ErrorResponse errorResponse;

    public InvalidRequestException(String message) {
        super(message);
    }

    public InvalidRequestException(ErrorResponse errorResp) {
        this.errorResponse = errorResp;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }
}
