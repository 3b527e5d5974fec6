package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads an Integer from a number or a numeric string, dropping any decimals. Null, "", false and
 * any other value that is not a number give null instead of an error.
 */
public class IntegerParser extends TypeAdapter<Integer> {

    private final DoubleParser mDoubleParser = new DoubleParser();

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader reader) throws IOException {
        Double value = mDoubleParser.read(reader);
        // intValue truncates toward zero, so 3.9 gives 3 and -3.9 gives -3. Values past the int
        // range clamp to its limits, and "NaN" gives 0.
        return value == null ? null : value.intValue();
    }
}
