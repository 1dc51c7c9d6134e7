package com.velmelix.customapi.client.constants;

/**
* Class Description : This constants class provides constant variable to be used in the application.
*/
public final class ClientConstants {
	
	/**
	 * These values are stored in BaseResponse.responseType.
	 */
	public static final int RESPONSE_TYPE_SUCCESS_RESPONSE = 1;
	
	public static final int RESPONSE_TYPE_ERROR_RESPONSE = 2;
	
	public static final int RESPONSE_TYPE_NO_RESPONSE_RETURNED = 3;

}
