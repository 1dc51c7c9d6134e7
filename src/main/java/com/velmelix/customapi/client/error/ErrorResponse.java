package com.velmelix.customapi.client.error;

import com.velmelix.customapi.client.base.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> Errors of a failed call; the list starts empty so validators can add to it</p>
 */
public class ErrorResponse extends BaseResponse {

	private List<Error> errors = new ArrayList<Error>();

	public List<Error> getErrors() {
		return errors;
	}

	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}

}
