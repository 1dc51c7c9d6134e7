/*
 * Converts Joda DateTime values to and from JSON strings for Gson. A JSON null reads as a null
 * DateTime, and a null DateTime writes as JSON null. Values are written in the full ISO 8601 form,
 * with milliseconds and offset.
 */
package com.velmelix.customapi.client.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Gson adapter for Joda DateTime in ISO 8601 form.
 */
public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    @Override
    public void write(JsonWriter out, DateTime date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(ISODateTimeFormat.dateTime().print(date));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        // The null token must be consumed with nextNull, or the reader stays on it and the next
        // read fails.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // dateOptionalTimeParser also accepts a bare date with no time part, so both date-only and
        // date-time strings read back as a DateTime.
        return ISODateTimeFormat.dateOptionalTimeParser().parseDateTime(in.nextString());
    }
}
