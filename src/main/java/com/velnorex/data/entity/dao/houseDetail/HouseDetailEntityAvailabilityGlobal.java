/*
 * Wraps the listing-wide availability as a list of year entries. The list starts null, so
 * getYearsAvailability returns null until setYearsAvailability is called.
 */
package com.velnorex.data.entity.dao.houseDetail;

import java.util.ArrayList;

public class HouseDetailEntityAvailabilityGlobal {

    ArrayList<HouseDetailEntityAvailabilityYear> yearsAvailability;

    public ArrayList<HouseDetailEntityAvailabilityYear> getYearsAvailability() {
        return yearsAvailability;
    }

    public HouseDetailEntityAvailabilityGlobal setYearsAvailability(ArrayList<HouseDetailEntityAvailabilityYear> yearsAvailability) {
        this.yearsAvailability = yearsAvailability;
        return this;
    }
}
