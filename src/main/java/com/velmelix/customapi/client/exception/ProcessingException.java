/*
 * Checked exception wrapping either a message or an ErrorResponse, never both at construction.
 * Only the message constructor sets getMessage, and only the other constructor or setErrorResponse
 * fills errorResponse.
 */
package com.velmelix.customapi.client.exception;

import com.velmelix.customapi.client.error.ErrorResponse;

public class ProcessingException extends Exception {

    private static final long serialVersionUID = 1L;
    private ErrorResponse errorResponse;

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(ErrorResponse errorResp) {
        this.errorResponse = errorResp;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

}
