/*
 * Ties a rental unit id to that unit's availability by year, in the same year-and-month shape as
 * the global calendar.
 */
package com.velnorex.data.entity.dao.houseDetail;

import java.util.ArrayList;

public class HouseDetailEntityAvailabilityRentalUnit {

    /**
     * Primitive int, so an id that was never set reads as 0. An unset id cannot be told apart from
     * a real id of 0.
     */
    int rentalUnitId;

    /**
     * This list starts null until setYearsAvailability is called.
     */
    ArrayList<HouseDetailEntityAvailabilityYear> yearsAvailability;

    public int getRentalUnitId() {
        return rentalUnitId;
    }

    public HouseDetailEntityAvailabilityRentalUnit setRentalUnitId(int rentalUnitId) {
        this.rentalUnitId = rentalUnitId;
        return this;
    }

    public ArrayList<HouseDetailEntityAvailabilityYear> getYearsAvailability() {
        return yearsAvailability;
    }

    public HouseDetailEntityAvailabilityRentalUnit setYearsAvailability(ArrayList<HouseDetailEntityAvailabilityYear> yearsAvailability) {
        this.yearsAvailability = yearsAvailability;
        return this;
    }
}
