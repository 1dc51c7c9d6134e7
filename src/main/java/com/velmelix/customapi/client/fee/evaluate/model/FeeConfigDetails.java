/*
 * Holds one fee configuration entry, with its type and its string parameters, which FeeEvaluator
 * fills for each detail in the response.
 */
package com.velmelix.customapi.client.fee.evaluate.model;

import com.velmelix.customapi.client.enums.FeeConfigType;

import java.util.Map;

/**
 * FeeConfigDetails object for transferring the details of Fee Configuration Details.
 *
 */
public class FeeConfigDetails {

	/**
	 * Stays null when the response type is empty; otherwise the response text is upper-cased and
	 * matched to a FeeConfigType constant.
	 */
	private FeeConfigType feeConfigType;
	private Map<String, String> feeConfigParams;

	public FeeConfigDetails() {
	}

	public FeeConfigType getFeeConfigType() {
		return feeConfigType;
	}

	public Map<String, String> getFeeConfigParams() {
		return feeConfigParams;
	}

	public void setFeeConfigType(FeeConfigType feeConfigType) {
		this.feeConfigType = feeConfigType;
	}

	public void setFeeConfigParams(Map<String, String> feeConfigParams) {
		this.feeConfigParams = feeConfigParams;
	}


}
