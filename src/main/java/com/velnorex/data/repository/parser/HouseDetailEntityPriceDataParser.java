/*
 * Gson TypeAdapter that reads a price tables JSON value into a HouseDetailEntityPriceTables
 * holding a list of price periods. read walks the outer object, and parsePriceTables walks each
 * inner table and hands its "data" array to parseData. parseData turns each object entry into a
 * period through setPriceDataModel and parseValues. One list is threaded through all these calls
 * and appended to; once it holds any period, later data arrays are skipped. Writing is one-way: a
 * value is written as its toString() string, not as an object that read could parse back.
 */
package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceDataPeriod;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceTables;

import java.io.IOException;
import java.util.ArrayList;

public class HouseDetailEntityPriceDataParser extends
        TypeAdapter<HouseDetailEntityPriceTables> {

    /**
     * Keys of a period object that are read; any other key and its value are skipped.
     */
    private static final String NIGHTS_MIN = "nights_min";
    private static final String DATE_INIT = "date_init";
    private static final String DATE_END = "date_end";

    @Override
    public void write(JsonWriter out, HouseDetailEntityPriceTables value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        out.value(value.toString());
    }

    @Override
    public HouseDetailEntityPriceTables read(JsonReader reader) throws IOException {
        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Return null if is NULL.
        if (nextTokenType == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {

            ArrayList<HouseDetailEntityPriceDataPeriod> pricePeriods = new ArrayList<>();

            // The value is known not to be null here. Anything other than an object, such as an
            // array, is skipped and yields an empty period list.
            nextTokenType = reader.peek();

            // If the next token is an object, price tables are reached and start parse them.
            if (nextTokenType == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();

                while (reader.hasNext()) {
                    // Each member of the outer object is a table. The returned list is the same
                    // instance that was passed in, so the assignment keeps the running list.
                    // Example: {"a":{"data":[{}]},"b":{"data":[{}]}} gives one period, because
                    // table b's data is skipped once the list is non-empty.
                    pricePeriods = parsePriceTables(reader, pricePeriods);
                }

                reader.endObject();
            } else {
                reader.skipValue();
            }

            HouseDetailEntityPriceTables priceModel = new HouseDetailEntityPriceTables();
            priceModel.setDataPeriod(pricePeriods);
            return priceModel;
        }
    }

    /**
     * Parse price tables block data
     */
    private ArrayList<HouseDetailEntityPriceDataPeriod> parsePriceTables(final JsonReader reader,
                                                                         final ArrayList<HouseDetailEntityPriceDataPeriod> pricePeriods) throws IOException {

        ArrayList<HouseDetailEntityPriceDataPeriod> pricePeriodsList = pricePeriods;

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Skip the value if it is not an object.
        if (nextTokenType == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            while (reader.hasNext()) {
                // Peek the next token.
                nextTokenType = reader.peek();

                // Only the first "data" element is parsed, the rest are skipped.
                if (nextTokenType == JsonToken.NAME) {

                    // nextName() is evaluated before the size check, so the name is always
                    // consumed and skipValue then drops the value of any member that is not taken.
                    if (reader.nextName().equals("data") && pricePeriodsList.size() == 0) {
                        pricePeriodsList = parseData(reader, pricePeriodsList);
                    } else {
                        reader.skipValue();
                    }
                } else {
                    break;
                }
            }
            reader.endObject();

        } else {
            reader.skipValue();
        }

        return pricePeriodsList;
    }

    /**
     * Parse price months data block
     */
    private ArrayList<HouseDetailEntityPriceDataPeriod> parseData(final JsonReader reader,
                                                                  final ArrayList<HouseDetailEntityPriceDataPeriod> pricePeriods) throws IOException {
        ArrayList<HouseDetailEntityPriceDataPeriod> pricePeriodsList = pricePeriods;

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Only parse when an array follows.
        if (nextTokenType == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();

            while (reader.hasNext()) {
                nextTokenType = reader.peek();

                // Non-object array entries, such as null, are skipped.
                if (nextTokenType == JsonToken.BEGIN_OBJECT) {
                    // beginObject and endObject wrap setPriceDataModel, which only reads the
                    // name/value pairs inside. It must consume every value so that endObject finds
                    // the object's end.
                    reader.beginObject();

                    HouseDetailEntityPriceDataPeriod pricePeriod = setPriceDataModel(reader);

                    reader.endObject();

                    pricePeriodsList.add(pricePeriod);

                } else {
                    reader.skipValue();
                }
            }

            reader.endArray();
        }
        return pricePeriodsList;
    }

    /**
     * Parse all price data
     */
    private HouseDetailEntityPriceDataPeriod setPriceDataModel(final JsonReader reader) throws IOException {

        HouseDetailEntityPriceDataPeriod pricePeriodModel = new HouseDetailEntityPriceDataPeriod();

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because the same model is updated each
            // time.
            String name = reader.nextName();

            // Parse all values
            switch (name) {
                case NIGHTS_MIN:
                    pricePeriodModel = parseValues(reader, pricePeriodModel, NIGHTS_MIN);
                    break;
                case DATE_INIT:
                    pricePeriodModel = parseValues(reader, pricePeriodModel, DATE_INIT);
                    break;
                case DATE_END:
                    pricePeriodModel = parseValues(reader, pricePeriodModel, DATE_END);
                    break;
                // Skipping unknown values keeps the reader aligned on the next name.
                default:
                    reader.skipValue();
                    break;
            }
        }
        return pricePeriodModel;
    }


    /**
     * Parse each value of a data object
     */
    private HouseDetailEntityPriceDataPeriod parseValues(final JsonReader reader,
                                                         final HouseDetailEntityPriceDataPeriod pricePeriod,
                                                         final String fieldName) throws IOException {

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // The same instance is updated and returned, so the caller's reassignment keeps one model
        // and makes no copy.
        HouseDetailEntityPriceDataPeriod pricePeriodModel = pricePeriod;

        // Only string values are read, others are skipped.
        if (nextTokenType == JsonToken.STRING) {
            String value = reader.nextString();

            switch (fieldName) {
                case NIGHTS_MIN:
                    pricePeriodModel.setMinNights(value);
                    break;
                case DATE_INIT:
                    pricePeriodModel.setDateInit(value);
                    break;
                case DATE_END:
                    pricePeriodModel.setDateEnd(value);
                    break;
            }
        } else {
            reader.skipValue();
        }

        return pricePeriodModel;
    }
}
