/*
 * Converts Joda LocalDate values to and from JSON strings for Gson. A JSON null reads as a null
 * LocalDate, and a null LocalDate writes as JSON null.
 */
package com.velmelix.customapi.client.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Gson adapter for Joda LocalDate in ISO 8601 form (yyyy-MM-dd).
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

    @Override
    public void write(JsonWriter out, LocalDate date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            // ISODateTimeFormat.date() prints year, month and day only, with no time or zone.
            out.value(ISODateTimeFormat.date().print(date));
        }
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
        // nextNull consumes the null token so the reader moves past it before returning.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return ISODateTimeFormat.localDateParser().parseLocalDate(in.nextString());
    }
}
