package com.velmelix.customapi.client.swagger.customapi.model;

/**
 * A payment as returned by the get and search calls; the same fields as PaymentResponse.
 */
public class GetPaymentResponse extends PaymentResponse {
}
