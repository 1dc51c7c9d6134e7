/*
 * Free-form string-to-string map, carried as a request's custom_fields value.
 */
package com.velmelix.customapi.client.swagger.customapi.model;

import java.util.HashMap;

public class CustomFields extends HashMap<String, String> {
}
