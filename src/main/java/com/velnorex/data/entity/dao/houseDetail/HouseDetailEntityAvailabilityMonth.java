/*
 * Stores one month of availability as two strings, the month and its available days. Neither value
 * is parsed or checked here, and the setters chain.
 */
package com.velnorex.data.entity.dao.houseDetail;

public class HouseDetailEntityAvailabilityMonth {

    String month;
    String availableDays;

    public String getMonth() {
        return month;
    }

    public HouseDetailEntityAvailabilityMonth setMonth(String month) {
        this.month = month;
        return this;
    }

    public String getAvailableDays() {
        return availableDays;
    }

    public HouseDetailEntityAvailabilityMonth setAvailableDays(String availableDays) {
        this.availableDays = availableDays;
        return this;
    }
}
