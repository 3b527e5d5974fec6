/*
 * Holds one year of availability as a year string and its month entries. The entries can be
 * replaced wholesale or appended one at a time.
 */
package com.velnorex.data.entity.dao.houseDetail;

import java.util.ArrayList;

public class HouseDetailEntityAvailabilityYear {

    String year;
    /**
     * Starts empty so addMonthAvailability works on a fresh instance. After
     * setMonthsAvailability(null), a later add throws NullPointerException.
     */
    ArrayList<HouseDetailEntityAvailabilityMonth> monthsAvailability = new ArrayList<>();

    public String getYear() {
        return year;
    }

    public HouseDetailEntityAvailabilityYear setYear(String year) {
        this.year = year;
        return this;
    }

    public ArrayList<HouseDetailEntityAvailabilityMonth> getMonthsAvailability() {
        return monthsAvailability;
    }

    public HouseDetailEntityAvailabilityYear setMonthsAvailability(ArrayList<HouseDetailEntityAvailabilityMonth> monthsAvailability) {
        this.monthsAvailability = monthsAvailability;
        return this;
    }

    /**
     * Appends to whichever list is current, including one passed earlier to setMonthsAvailability,
     * so that caller's list is changed too.
     */
    public HouseDetailEntityAvailabilityYear addMonthAvailability(HouseDetailEntityAvailabilityMonth month) {
        this.monthsAvailability.add(month);
        return this;
    }
}
