package com.velmelix.customapi.client.base;

import com.velmelix.customapi.client.enums.Product;
import com.velmelix.customapi.client.enums.RequestorType;

/**
 * 
 * <p>This class is used to hold the details of Header parameters</p>
 * 
 */
public class InvocationContext {
	
	/**
	 * <p>
	 * This key is used to sign the request.
	 * </p>
	 */
	private String clientSignatureKey;
	
	/**
	 * <p>
	 *  This variable is have the time 
	 * when a invocation request sent.
	 * </p>
	 */
	private String timeStamp;
	
	/**
	 * <p>
	 * This variable is used as a unique key used once per transaction.
	 * </p>
	 */
	private String idempotentRequestKey;
	
	/**
	 * <p>
	 * This variable is the channel through which the transation must be processed.
	 * </p>
	 */
	private String channel;
	
	/**
	 * <p>
	 * This variable is the clientKey given to a particular client/organisation.
	 * </p>
	 */
	private String clientKey;
	
	/**
	 * <p>
	 * This variable is the key provided by the system to segregate a particular organisation/client.
	 * </p>
	 */
	private String requestor;
	
	/**
	 * <p>
	 * This variable holds the product of the request.
	 * </p>
	 */
	private Product product;
	
	/**
	 * <p>
	 * This variable is enumerator type used to classify the request made.
	 * </p>
	 */
	private RequestorType requestorType;
	
	/**
	 * <p>
	 * This variable to have the list of Key Value Pairs.
	 * </p>
	 */
	private Attributes attributes;

	/**
	 * <p>
	 * This field is the id given to request.
	 * </p>
	 */
	private String requestUUID;
	
	
	/**
	 * <p>
	 * This field is the response code given by the server.
	 * </p>
	 */
	private String responseCodes;
	
	/**
	 * <p>
	 * This field is the response text from the server.
	 * </p>
	 */
	private String responseText;
	
	/**
	 * <p>
	 * This Method will return clientSignatureKey.
	 * </p>
	 */
	public String getClientSignatureKey() {
		// There is no setter for clientSignatureKey; only the three-argument constructor sets it,
		// so an instance made with the default constructor keeps it null.
		return clientSignatureKey;
	}

	/**
	 * <p>
	 * Default Constructor of the InvocationContext.
	 * </p>
	 */
	public InvocationContext() {
		
	}
	
	/**
	 * <p>
	 * Parameterized Constructor of the InvocationContext.
	 * </p>
	 * @param clientSignatureKey
	 */
	public InvocationContext(String clientSignatureKey, String idempotentRequestKey,
			Attributes attributes){
		// Only these three fields are set here; timeStamp, channel, clientKey, requestor, product,
		// requestorType, requestUUID and the response fields stay null until their setters run.
		this.clientSignatureKey = clientSignatureKey;
		this.idempotentRequestKey = idempotentRequestKey;
		// The Attributes object is kept by reference, so pairs the caller adds to it later show up
		// here too.
		this.attributes = attributes;

	}
	

	/**
	 * <p>
	 * This Method will return time.
	 * </p>
	 */
	public String getTimeStamp() {
		return timeStamp;
	}

	/**
	 * <p>
	 * This Method is used to set the time.
	 * </p>
	 */
	public void setTimeStamp(String timeStamp) {
		// Held as a String, so no time format is enforced here.
		this.timeStamp = timeStamp;
	}

	/**
	 * <p>
	 * This Method will return idempotentRequestKey.
	 * </p>
	 */
	public String getIdempotentRequestKey() {
		// Unlike clientSignatureKey, the idempotent request key can be set after construction and
		// so overwritten.
		return idempotentRequestKey;
	}

	/**
	 * <p>
	 * This Method is used to set the idempotentRequestKey.
	 * </p>
	 */
	public void setIdempotentRequestKey(String idempotentRequestKey) {
		this.idempotentRequestKey = idempotentRequestKey;
	}

	/**
	 * <p>
	 * This Method will return attributes.
	 * </p>
	 */
	public Attributes getAttributes() {
		return attributes;
	}

	/**
	 * <p>
	 * This Method is used to set the attributes.
	 * </p>
	 */
	public void setAttributes(Attributes attributes) {
		// Replaces the whole Attributes object; it does not merge with the pairs held before, and
		// null is accepted.
		this.attributes = attributes;
	}
	/**
	 * <p>
	 * This Method will return requestUUID.
	 * </p>
	 */
	public String getRequestUUID() {
		return requestUUID;
	}

	/**
	 * <p>
	 * This Method is used to set the requestUUID.
	 * </p>
	 */
	public void setRequestUUID(String requestUUID) {
		this.requestUUID = requestUUID;
	}

	/**
	 * <p>
	 * This Method will return responseCodes.
	 * </p>
	 */
	public String getResponseCodes() {
		return responseCodes;
	}

	/**
	 * <p>
	 * This Method is used to set the responseCodes.
	 * </p>
	 */
	public void setResponseCodes(String responseCodes) {
		// Despite the plural name, responseCodes is one String and is stored as given.
		this.responseCodes = responseCodes;
	}
	/**
	 * <p>
	 * This Method will return responseText.
	 * </p>
	 */
	public String getResponseText() {
		return responseText;
	}
	/**
	 * <p>
	 * This Method is used to set responseText.
	 * </p>
	 */
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}
	/**
	 * <p>
	 * This Method will return Channel.
	 * </p>
	 */
	public String getChannel() {
		return channel;
	}
	/**
	 * <p>
	 * This Method is used to set channel.
	 * </p>
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}
	/**
	 * <p>
	 * This Method will return clientKey.
	 * </p>
	 */
	public String getClientKey() {
		return clientKey;
	}
	/**
	 * <p>
	 * This Method is used to set clientKey.
	 * </p>
	 */
	public void setClientKey(String clientKey) {
		// This clientKey is separate from the one in AuthContext; BaseRequest carries both and
		// nothing here keeps them equal.
		this.clientKey = clientKey;
	}
	/**
	 * <p>
	 * This Method will return requestor.
	 * </p>
	 */
	public String getRequestor() {
		return requestor;
	}
	/**
	 * <p>
	 * This Method is used to set requestor.
	 * </p>
	 */
	public void setRequestor(String requestor) {
		this.requestor = requestor;
	}
	/**
	 * <p>
	 * This Method will return product.
	 * </p>
	 */
	public Product getProduct() {
		return product;
	}
	/**
	 * <p>
	 * This Method is used to set product.
	 * </p>
	 */
	public void setProduct(Product product) {
		this.product = product;
	}
	/**
	 * <p>
	 * This Method will return requestorType.
	 * </p>
	 */
	public RequestorType getRequestorType() {
		return requestorType;
	}
	/**
	 * <p>
	 * This Method is used to set requestorType.
	 * </p>
	 */
	public void setRequestorType(RequestorType requestorType) {
		this.requestorType = requestorType;
	}

}
