package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a Double from a number or a numeric string. Null, "", false and any other value that is
 * not a number give null instead of an error.
 */
public class DoubleParser extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader reader) throws IOException {
        String text = readNumberText(reader);
        try {
            // "" and non-numeric text throw in Double.valueOf and come back as null. " 12.5 "
            // gives 12.5 after the trim.
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The text of a number or string token, trimmed; any other token is consumed and gives null.
     */
    static String readNumberText(JsonReader reader) throws IOException {
        JsonToken nextTokenType = reader.peek();
        if (nextTokenType == JsonToken.NUMBER || nextTokenType == JsonToken.STRING) {
            return reader.nextString().trim();
        }
        // skipValue consumes a whole object or array too, leaving the reader at the next value. A
        // JSON null is consumed here as well.
        reader.skipValue();
        return null;
    }
}
