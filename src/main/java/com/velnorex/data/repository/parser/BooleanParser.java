package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a Boolean from true/false, from a number (0 is false, any other is true) or from the
 * strings "true", "false" and numeric ones. Null, "" and any other value give null.
 */
public class BooleanParser extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader reader) throws IOException {
        // Checked first because readNumberText skips a boolean token and would give null.
        if (reader.peek() == JsonToken.BOOLEAN) {
            return reader.nextBoolean();
        }
        String text = DoubleParser.readNumberText(reader);
        if (text == null || text.isEmpty()) {
            return null;
        }
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
            return Boolean.valueOf(text);
        }
        try {
            // For example, "2" and 0.5 give true, "0" and "0.0" give false, and "yes" gives null.
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
