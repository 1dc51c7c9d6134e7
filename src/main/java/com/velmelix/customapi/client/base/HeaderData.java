package com.velmelix.customapi.client.base;

import com.velmelix.customapi.client.enums.Product;
import com.velmelix.customapi.client.enums.RequestorType;

/**
 * <p>
 * This Class is used to pass the details of Header Parameters
 * </p>
 */
public class HeaderData {
	
	
	/**
	 * <P>
	 * Variable channel is used to store the channel Coming in request header
	 * </P>
	 */
	private String channel;
	/**
	 * <P>
	 * Variable clientkey is used to store the clientkey Coming in request header
	 * </P>
	 */
	private String clientKey;
	/**
	 * <P>
	 * Variable requestor is used to store the requestor Coming in request 
	 * header
	 * </P>
	 */
	private String requestor;
	/**
	 * <P>
	 * Variable product is used to store the product provided in request header
	 * </P>
	 */
	private Product product;
	/**
	 * <P>
	 * Variable idempotentRequestKey is a unique key used once per transaction
	 * </P>
	 */
	private String idempotentRequestKey;
	/**
	 * <P>
	 * Variable requestorType is to identify what type of requestor the 
	 * call is attributed to
	 * </P>
	 */
	private RequestorType requestorType;
	/**
	 * <P>
	 * Variable timeStamp is to give the date and time when the request is constructed.
	 * </P>
	 */
	private String timeStamp;
	/**
	 * <P>
	 * Variable requestUUID is the unique request identifier.
	 * </P>
	 */
	private String requestUUID;
	
	/**
	 * <P>
	 * Variable responseCodes holds the response codes returned in the header
	 * </P>
	 */
	private String responseCodes;
	
	/**
	 * Text paired with responseCodes; like every field here it is null until its setter runs.
	 */
	private String responseText;
	
	/**
	 * These fields match InvocationContext, except that it also holds clientSignatureKey and
	 * attributes; accessors only store and return, with no checks.
	 */
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getClientKey() {
		return clientKey;
	}
	public void setClientKey(String clientKey) {
		this.clientKey = clientKey;
	}
	public String getRequestor() {
		return requestor;
	}
	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}
	public Product getProduct() {
		return product;
	}
	/**
	 * Product and requestorType are enum-typed, so only defined constants or null fit, while
	 * channel and requestor take any string.
	 */
	public void setProduct(Product product) {
		this.product = product;
	}
	public String getIdempotentRequestKey() {
		return idempotentRequestKey;
	}
	public void setIdempotentRequestKey(String idempotentRequestKey) {
		this.idempotentRequestKey = idempotentRequestKey;
	}
	public RequestorType getRequestorType() {
		return requestorType;
	}
	public void setRequestorType(RequestorType requestorType) {
		this.requestorType = requestorType;
	}
	public String getTimeStamp() {
		return timeStamp;
	}
	/**
	 * The timestamp is a String; its format is not checked here.
	 */
	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}
	public String getRequestUUID() {
		return requestUUID;
	}
	/**
	 * Stored as text, not parsed as a java.util.UUID, so any string is accepted.
	 */
	public void setRequestUUID(String requestUUID) {
		this.requestUUID = requestUUID;
	}
	public String getResponseCodes() {
		return responseCodes;
	}
	public void setResponseCodes(String responseCodes) {
		this.responseCodes = responseCodes;
	}
	public String getResponseText() {
		return responseText;
	}
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}
	
}
