/*
 * Holds the parsed errors list of a failed call, together with the HTTP data from BaseResponse and
 * two values taken from the headers.
 */
package com.velmelix.customapi.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of a failed call, plus the response code and text read from its headers.
 */
public class ErrorsResponse extends BaseResponse {
    /**
     * Stays null if the body has no errors key.
     */
    @SerializedName("errors")
    private List<Error> errors = null;

    /**
     * Transient, so Gson neither reads nor writes these two fields; they are set only through
     * their setters.
     */
    private transient String headerRespCode;

    private transient String headerRespText;

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public String getHeaderRespCode() {
        return headerRespCode;
    }

    public void setHeaderRespCode(String headerRespCode) {
        this.headerRespCode = headerRespCode;
    }

    public String getHeaderRespText() {
        return headerRespText;
    }

    public void setHeaderRespText(String headerRespText) {
        this.headerRespText = headerRespText;
    }
}
