package com.velmelix.customapi.client.base.request.validator;

import com.velmelix.customapi.client.base.request.BaseRequest;
import com.velmelix.customapi.client.exception.MalformedInputException;

/**
 * Implementations report an invalid request by throwing MalformedInputException.
 */
public interface ValidatorIntf {

    /**
     * Defines how validation will be performed on a request.
     *
     * @param request
     */
    void validate(BaseRequest request) throws MalformedInputException;

}
