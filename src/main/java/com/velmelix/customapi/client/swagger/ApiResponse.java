package com.velmelix.customapi.client.swagger;

import java.util.List;
import java.util.Map;

/**
 * The status, headers and deserialized body of one HTTP response.
 *
 * @param <T> The type of the body
 */
public class ApiResponse<T> {

    private final int httpStatusCode;
    private final Map<String, List<String>> headers;
    private final T data;

    public ApiResponse(int statusCode, Map<String, List<String>> headers, T data) {
        this.httpStatusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getData() {
        return data;
    }
}
