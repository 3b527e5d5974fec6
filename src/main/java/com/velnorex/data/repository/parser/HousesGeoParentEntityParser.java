/*
 * Gson adapter for the parent of a searched geo. Writing always emits an object with both keys.
 * Reading passes each value through IntegerParser, so 13, 13.0 or "13" all give 13, and a
 * non-numeric value gives null for that key only. Unknown keys are skipped. An object missing a
 * key still yields an entity, with that field null.
 */
package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velnorex.data.entity.dao.housesSearch.HousesGeoParentEntity;

import java.io.IOException;

/**
 * Reads the parent of a searched geo, {"level": 2, "geo": 13}. Anything but an object, such as
 * null, false or "", gives null.
 */
public class HousesGeoParentEntityParser extends TypeAdapter<HousesGeoParentEntity> {

    private static final String LEVEL = "level";
    private static final String GEO = "geo";

    private final IntegerParser mIntegerParser = new IntegerParser();

    @Override
    public void write(JsonWriter out, HousesGeoParentEntity value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name(LEVEL).value(value.getLevel());
        out.name(GEO).value(value.getGeo());
        out.endObject();
    }

    @Override
    public HousesGeoParentEntity read(JsonReader reader) throws IOException {
        // The value is consumed before returning null, so the reader sits after it and the
        // enclosing object can keep being read.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            return null;
        }
        Integer level = null;
        Integer geo = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals(LEVEL)) {
                level = mIntegerParser.read(reader);
            } else if (name.equals(GEO)) {
                geo = mIntegerParser.read(reader);
            } else {
                // Unknown keys have their values skipped whole, nested objects included, so extra
                // fields from the server do not break reading.
                reader.skipValue();
            }
        }
        reader.endObject();
        return new HousesGeoParentEntity(level, geo);
    }
}
