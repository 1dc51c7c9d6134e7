package com.velmelix.customapi.client.swagger;

/**
 * Thrown by the API layer when a request can't be built or sent: a missing required parameter, an
 * unusable base path or a transport failure. Error statuses from the server are not thrown; they come
 * back as an ErrorsResponse.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
