/*
 * Holds one error entry read from an error body: a code, the field it concerns, a message and a
 * separate app_error_code, all strings filled by Gson.
 */
package com.velmelix.customapi.client.swagger.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the errors list in an error body.
 */
public class Error {
    @SerializedName("code")
    private String code = null;

    /**
     * Names the request field at fault; for a reused key the test expects idempotent_request_key
     * here.
     */
    @SerializedName("field")
    private String field = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("app_error_code")
    private String appErrorCode = null;

    public String getCode() {
        return code;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public String getAppErrorCode() {
        return appErrorCode;
    }
}
