package com.velnorex.data.repository.parser;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailability;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailabilityGlobal;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailabilityMonth;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailabilityRentalUnit;
import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntityAvailabilityYear;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads availability as an object whose keys are "global" or numeric rental unit ids, each holding
 * years, then months, mapped to available-day strings.
 */
public class HouseDetailEntityAvailabilityParser extends
		TypeAdapter<HouseDetailEntityAvailability> {

	@Override
	public void write(JsonWriter out, HouseDetailEntityAvailability value)
			throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
        // Writing emits only toString() as a JSON string, so it is not the inverse of read().
        out.value(value.toString());
	}

	@Override
	public HouseDetailEntityAvailability read(JsonReader reader)
			throws IOException {

        // A JSON null gives a null availability instead of an empty object.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

		HouseDetailEntityAvailability availabilityModel = new HouseDetailEntityAvailability();

		reader.beginObject();
		// parseAvailability consumes every remaining key in one pass, so this loop normally runs
		// once; a new model from a further pass would replace the earlier one.
		while (reader.hasNext()) {
			availabilityModel = parseAvailability(reader);
		}
		reader.endObject();

		return availabilityModel;
	}

    /**
     * Parse Availability block data
     */
	private HouseDetailEntityAvailability parseAvailability(JsonReader reader)
			throws IOException {

        HouseDetailEntityAvailability availability = new HouseDetailEntityAvailability();

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Only parse when a named element follows.
        if (nextTokenType == JsonToken.NAME) {

            // Get name element
            while (reader.hasNext()) {
                String name = reader.nextName();

                // Parse global element
                if (name.equals("global")) {
                    availability.setGlobalAvailability(parseGlobalAvailability(reader));

                // Parse rentalUnit element
                } else {
                    // Every key other than "global" must be an integer string; a non-numeric key
                    // throws NumberFormatException.
                    int rUnitId = Integer.valueOf(name);

                    HouseDetailEntityAvailabilityRentalUnit rentalUnitAvailability =
                            parseRentallUnitAvailability(reader, rUnitId);
                    availability.addRentalUnitAvailability(rentalUnitAvailability);
                }
            }
        }
        return availability;
	}

    /**
     * Parse Rental Unit Availability block data
     */
    private HouseDetailEntityAvailabilityRentalUnit parseRentallUnitAvailability(JsonReader reader,
                                                                                 int rUnitId) throws IOException {

        HouseDetailEntityAvailabilityRentalUnit rentalUnitAvailability =
                new HouseDetailEntityAvailabilityRentalUnit();
        rentalUnitAvailability.setRentalUnitId(rUnitId);

        ArrayList<HouseDetailEntityAvailabilityYear> yearsAvailability = new ArrayList<>();

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Skip the value if it is not an object.
        if (nextTokenType == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            // Read blocks until end object is reached
            while (reader.hasNext()) {
                nextTokenType = reader.peek();

                // If the next token is NAME, year block is reached and start parse it.
                if (nextTokenType == JsonToken.NAME) {

                    // Parse a year availability
                    HouseDetailEntityAvailabilityYear model = parseYearAvailability(reader);

                    yearsAvailability.add(model);
                } else {
                    // Breaking out before the end of the object makes endObject() fail, so this is
                    // only reached with malformed input.
                    break;
                }
            }
            reader.endObject();

        } else {
            reader.skipValue();
        }

        // Add years availability to model.
        rentalUnitAvailability.setYearsAvailability(yearsAvailability);

        return rentalUnitAvailability;
    }

    /**
     * Parse Global Availability block data
     */
    private HouseDetailEntityAvailabilityGlobal parseGlobalAvailability(JsonReader reader) throws IOException {

        HouseDetailEntityAvailabilityGlobal globalAvailability = new HouseDetailEntityAvailabilityGlobal();
        ArrayList<HouseDetailEntityAvailabilityYear> yearsAvailability = new ArrayList<>();

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Skip the value if it is not an object.
        if (nextTokenType == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            // Read blocks until end object is reached
            while (reader.hasNext()) {
                nextTokenType = reader.peek();

                // If the next token is NAME, year block is reached and start parse it.
                if (nextTokenType == JsonToken.NAME) {

                    // Parse a year availability
                    HouseDetailEntityAvailabilityYear model = parseYearAvailability(reader);

                    yearsAvailability.add(model);
                } else {
                    break;
                }
            }
            reader.endObject();
        } else {
            reader.skipValue();
        }

        //Set years to global availability model
        globalAvailability.setYearsAvailability(yearsAvailability);

        return globalAvailability;
    }

    /**
     * Parse a year block
     */
    private HouseDetailEntityAvailabilityYear parseYearAvailability(JsonReader reader) throws IOException {

        HouseDetailEntityAvailabilityYear yearModel = new HouseDetailEntityAvailabilityYear();

        // Get year from value name.
        yearModel.setYear(reader.nextName());

        // Peek the next token.
        JsonToken nextTokenType = reader.peek();

        // Skip the value if it is not an object.
        if (nextTokenType == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();

            //Read blocks until end object is reached
            while (reader.hasNext()) {

                nextTokenType = reader.peek();

                // If the next token is NAME, month block is reached and start parse it.
                if (nextTokenType == JsonToken.NAME) {

                    HouseDetailEntityAvailabilityMonth monthModel =
                            new HouseDetailEntityAvailabilityMonth();

                    monthModel.setMonth(reader.nextName());
                    // Each month value must be a string (or a number, which nextString accepts);
                    // an object or array here throws.
                    monthModel.setAvailableDays(reader.nextString());
                    yearModel.addMonthAvailability(monthModel);

                } else {
                    break;
                }
            }
            reader.endObject();

        } else {
            reader.skipValue();
        }

        return yearModel;
    }
}
