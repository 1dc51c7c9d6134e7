/*
 * Checks two Gson-based helpers in JSON: the static maskProperties, which rewrites sensitive
 * values at any depth, inside arrays too, and an instance deserialize created from an ApiClient.
 */
package com.velmelix.customapi.client.swagger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The masking applied to every response body before it is logged.
 */
public class JSONTest {

    @Test
    public void maskPropertiesHidesAccountNumbersAndSsnInNestedAndListedObjects() throws Exception {
        JsonObject body = JsonParser.parseString("{\"customer\":{\"ssn\":\"123456789\",\"last_name\":\"Smith\"},"
                + "\"customer_account\":{\"account_number\":\"1234567890\"},"
                + "\"list\":[{\"funding_account\":{\"account_number\":\"4111\"}}]}").getAsJsonObject();

        JsonObject masked = JsonParser.parseString(JSON.maskProperties(body)).getAsJsonObject();

        // The ssn keeps its length, and every digit becomes a lowercase x.
        assertEquals("xxxxxxxxx", masked.getAsJsonObject("customer").get("ssn").getAsString());
        assertEquals("Smith", masked.getAsJsonObject("customer").get("last_name").getAsString());
        // A ten-digit account number keeps its last four digits.
        assertEquals("xxxxxx7890", masked.getAsJsonObject("customer_account").get("account_number").getAsString());
        // A four-digit number is replaced entirely, with uppercase X.
        assertEquals("XXXX", masked.getAsJsonArray("list").get(0).getAsJsonObject()
                .getAsJsonObject("funding_account").get("account_number").getAsString());
    }

    @Test
    public void deserializeReturnsABodyThatIsNotAJsonObject() {
        // No request is sent, so the placeholder credentials and local address are never used.
        JSON json = new JSON(new ApiClient("key", "secret", "http://127.0.0.1/payments/v1"));

        // A top-level array is read straight into the requested list type.
        List<String> codes = json.deserialize("[\"a\",\"b\"]", new TypeToken<List<String>>() { }.getType());

        assertEquals(Arrays.asList("a", "b"), codes);
    }
}
