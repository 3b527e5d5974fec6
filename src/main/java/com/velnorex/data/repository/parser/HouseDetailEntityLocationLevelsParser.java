package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityLocationLevels;

import java.io.IOException;

/**
 * Reads the location levels, an object of geo level numbers to geo ids such as
 * {"2": 13, "3": 14, "5": 28079}. Levels whose id is not a number are left out; a value that is
 * not an object gives empty levels, and a JSON null gives null.
 */
public class HouseDetailEntityLocationLevelsParser extends TypeAdapter<HouseDetailEntityLocationLevels> {

    private final IntegerParser mIntegerParser = new IntegerParser();

    @Override
    public void write(JsonWriter out, HouseDetailEntityLocationLevels value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Written as one string holding toString's text, not as an object.
        out.value(value.toString());
    }

    @Override
    public HouseDetailEntityLocationLevels read(JsonReader reader) throws IOException {
        JsonToken nextTokenType = reader.peek();
        if (nextTokenType == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        HouseDetailEntityLocationLevels levels = new HouseDetailEntityLocationLevels();
        // Skipped so the reader stays in step with the enclosing JSON.
        if (nextTokenType != JsonToken.BEGIN_OBJECT) {
            reader.skipValue();
            return levels;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // The level name stays text, such as "2".
            String level = reader.nextName();
            // IntegerParser consumes the value even when it gives null, so the loop stays aligned.
            // {"2": 13, "3": "x"} keeps only level "2".
            Integer id = mIntegerParser.read(reader);
            if (id != null) {
                levels.addLevel(level, id);
            }
        }
        reader.endObject();
        return levels;
    }
}
