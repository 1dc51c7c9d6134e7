package com.velmelix.customapi.client.swagger.auth;

import com.velmelix.customapi.client.swagger.Pair;

import java.util.List;
import java.util.Map;

/**
 * Implementations add their settings by changing the given query list and header map in place.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams Query parameters
     * @param headerParams Header parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
