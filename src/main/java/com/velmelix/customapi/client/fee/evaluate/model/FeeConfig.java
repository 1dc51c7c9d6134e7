/*
 * Holds the fee structure and detail list that FeeEvaluator copies from a fee evaluation response
 * into the FeeCalculator it returns.
 */
package com.velmelix.customapi.client.fee.evaluate.model;

import com.velmelix.customapi.client.enums.FeeStructure;

import java.util.List;

/**
 * FeeConfig object for transferring the details of Fee Configuration Details.
 *
 */
public class FeeConfig {

	private FeeStructure feeStructure;
	/**
	 * Stays null when the response has no detail list; otherwise FeeEvaluator adds one entry per
	 * response detail, in response order.
	 */
	private List<FeeConfigDetails> feeConfigDetails;

	public FeeConfig() {
	}

	public FeeStructure getFeeStructure() {
		return feeStructure;
	}

	public List<FeeConfigDetails> getFeeConfigDetails() {
		return feeConfigDetails;
	}


	public void setFeeStructure(FeeStructure feeStructure) {
		this.feeStructure = feeStructure;
	}

	public void setFeeConfigDetails(List<FeeConfigDetails> feeConfigDetails) {
		this.feeConfigDetails = feeConfigDetails;
	}


}
