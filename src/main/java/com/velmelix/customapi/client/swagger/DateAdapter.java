package com.velmelix.customapi.client.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Gson adapter for java.util.Date: written as an ISO 8601 date-time, read as a date or a date-time
 * through the client's parser.
 */
public class DateAdapter extends TypeAdapter<Date> {

    private final ApiClient apiClient;

    public DateAdapter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(new DateTime(date).toString());
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return apiClient.parseDateOrDatetime(in.nextString());
    }
}
