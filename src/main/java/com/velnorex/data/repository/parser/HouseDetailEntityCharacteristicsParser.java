package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityCharacteristic;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityCharacteristics;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;

/**
 * Flattens every group's "values" object into one set of id/title characteristics.
 */
public class HouseDetailEntityCharacteristicsParser extends
        TypeAdapter<HouseDetailEntityCharacteristics> {

    @Override
    public void write(JsonWriter out, HouseDetailEntityCharacteristics value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value.toString());
    }

    @Override
    public HouseDetailEntityCharacteristics read(JsonReader reader) throws IOException {

        // A JSON null gives null, and an object always gives a model with a set, even when empty.
        HouseDetailEntityCharacteristics houseCharacteristicsModel = new HouseDetailEntityCharacteristics();

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Return null if is NULL.
        if (nextTokenType == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            // A HashSet drops duplicates only if the characteristic class defines equality, which
            // decides whether merged ids collapse.
            HashSet<HouseDetailEntityCharacteristic> houseCharacteristics =
                    new HashSet<>();

            reader.beginObject();
            while (reader.hasNext()) {
                parseCharacteristicGroup(reader, houseCharacteristics);
            }
            reader.endObject();

            houseCharacteristicsModel.setCharacteristics(houseCharacteristics);
        }
        return houseCharacteristicsModel;
    }

    /**
     * Parse a characteristic group
     */
    private void parseCharacteristicGroup(JsonReader reader,
                                          Collection<HouseDetailEntityCharacteristic> characteristics) throws IOException {

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Skip the value if it is not an object.
        if (nextTokenType == JsonToken.BEGIN_OBJECT) {

            reader.beginObject();

            while (reader.hasNext()) {

                // Peek the next token.
                nextTokenType = reader.peek();

                // Stop when no more named elements follow.
                if (nextTokenType == JsonToken.NAME) {

                    // Only the "values" key of each group is read; the other keys are skipped.
                    if (reader.nextName().equals("values")) {
                        parseCharacteristic(reader, characteristics);
                    } else {
                        reader.skipValue();
                    }
                } else {
                    break;
                }
            }
            reader.endObject();

        } else {
            // Non-object groups are skipped, so one malformed group does not stop the others.
            reader.skipValue();
        }
    }

    /**
     * Parse a characteristic
     */
    private void parseCharacteristic(JsonReader reader,
                                     Collection<HouseDetailEntityCharacteristic> characteristics) throws IOException {

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Only parse when an object follows.
        if (nextTokenType == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            while (reader.hasNext()) {
                String id = reader.nextName();
                // The values must be strings or numbers; an object here throws.
                String title = reader.nextString();

                // Characteristics 25 and 26 are merged into a single TV characteristic
                if (id.equals("25") || id.equals("26")) {
                    id = "25";
                    title = "TV";
                }

                HouseDetailEntityCharacteristic characteristicModel =
                        new HouseDetailEntityCharacteristic(id, title);

                characteristics.add(characteristicModel);

            }
            reader.endObject();
        } else {
            // Empty values (an empty array or null) are consumed so the group goes on.
            reader.skipValue();
        }
    }
}
