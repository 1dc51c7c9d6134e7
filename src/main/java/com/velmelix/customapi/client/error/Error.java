/*
 * Mutable holder for one error. ValidationUtils.getErrorCodes sets only field and code, so message
 * and appErrorCode stay null for errors found on the client.
 */
package com.velmelix.customapi.client.error;

/**
 * <p> One error reported by the client library or the API</p>
 */
public class Error {

	private String code;

	/**
	 * Dotted path of the bad input, such as "customer.custom_fields.cdf001".
	 */
	private String field;

	private String message;

	private String appErrorCode;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getAppErrorCode() {
		return appErrorCode;
	}

	public void setAppErrorCode(String appErrorCode) {
		this.appErrorCode = appErrorCode;
	}

}
