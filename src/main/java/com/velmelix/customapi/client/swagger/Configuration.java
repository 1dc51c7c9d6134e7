package com.velmelix.customapi.client.swagger;

import com.velmelix.customapi.client.constants.RestConstants;

/**
 * Holds the client that the API classes use when none is given to them.
 */
public class Configuration {

    private static final ApiClient defaultApiClient = new ApiClient(null, null,
            RestConstants.SECURE_HTTP_PROTOCOL + "://" + RestConstants.PRODUCTION_DOMAIN_NAME + RestConstants.BASEPATH);

    /**
     * The one shared client, on the production base path and with no keys.
     */
    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
