package com.velmelix.customapi.client.base;

/**
 * <p>
 * This Class hold the details of Auth context -  this has client  key,client signature key and url
 * <p>
 */
public class AuthContext {

	/**
	 * <p>
	 * Variable clientKey  is used to store the clientKey
	 * </p>
	 **/
	private String clientKey;
	/**
	 * <p>
	 * Variable clientSignatureKey  is used to store the clientSignatureKey
	 * </p>
	 **/
	private String clientSignatureKey;
	/**
	 * <p>
	 * Variable url  is used to store the URL
	 * </p>
	 **/
	private String url;

	/**
	 * <p>
	 * This Method will return clientKey
	 * </p>
	 * @return the clientKey
	 */
	public String getClientKey() {
		return clientKey;
	}

	/**
	 * <p>
	 * This Method is used to set the clientKey
	 * </p>
	 * @param clientKey the clientKey to set
	 */
	public void setClientKey(String clientKey) {
		// Setters here store the value as given, null included; nothing is checked or trimmed.
		this.clientKey = clientKey;
	}

	/**
	 * <p>
	 * This Method will return clientsignatureKey
	 * </p>
	 * @return the clientSignatureKey
	 */
	public String getClientSignatureKey() {
		return clientSignatureKey;
	}

	/**
	 * <p>
	 * This Method is used to set the clientsignaturekey
	 * </p>
	 * @param clientSignatureKey the clientSignatureKey to set
	 */
	public void setClientSignatureKey(String clientSignatureKey) {
		// BaseRequest holds this object beside an InvocationContext that has its own client key
		// and signature key; nothing ties the two together.
		this.clientSignatureKey = clientSignatureKey;
	}

	/**
	 * <p>
	 * This Method will return url
	 * </p>
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * <p>
	 * This Method is used to set the url
	 * </p>
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	
	
}
