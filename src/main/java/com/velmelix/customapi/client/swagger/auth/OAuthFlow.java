/*
 * Lists four OAuth flow kinds as plain constants, with no behaviour.
 */
package com.velmelix.customapi.client.swagger.auth;

public enum OAuthFlow {
    accessCode,
    implicit,
    password,
    application
}
