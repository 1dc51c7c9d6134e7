package com.velmelix.customapi.client.swagger.model;

import java.util.List;
import java.util.Map;

/**
 * Common part of every API result. All fields are transient: they come from the HTTP exchange,
 * never from the JSON body.
 */
public class BaseResponse {
    private transient int httpStatusCode;

    /**
     * One of the ClientConstants.RESPONSE_TYPE_* values.
     */
    private transient int responseType;

    private transient Map<String, List<String>> headers;

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
