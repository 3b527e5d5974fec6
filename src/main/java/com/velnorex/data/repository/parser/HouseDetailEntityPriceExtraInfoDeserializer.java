/*
 * Gson deserializer for HouseDetailEntityPriceExtraInfo that turns any primitive JSON value, such
 * as a string or a number, into null, and hands objects and arrays to a fresh Gson instance.
 */
package com.velnorex.data.repository.parser;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityPriceExtraInfo;

import java.lang.reflect.Type;

public class HouseDetailEntityPriceExtraInfoDeserializer implements
        JsonDeserializer<HouseDetailEntityPriceExtraInfo> {

    @Override
    public HouseDetailEntityPriceExtraInfo deserialize(JsonElement json, Type typeOfT,
                                                       JsonDeserializationContext context)
            throws JsonParseException
    {
        if(json.isJsonPrimitive())
        {
            return null;
        }
        // A new Gson is used instead of context, so this deserializer is not re-entered for the
        // same type. Adapters registered on the outer Gson do not apply.
        Gson gson = new Gson();

        return gson.fromJson(json, typeOfT);
    }
}
