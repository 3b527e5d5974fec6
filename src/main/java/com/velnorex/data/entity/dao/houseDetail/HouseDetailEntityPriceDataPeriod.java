/*
 * Describes one pricing period: a minimum stay and a start and end date, all kept as strings.
 * There is no @SerializedName, so Gson would match JSON keys by the field names themselves.
 */
package com.velnorex.data.entity.dao.houseDetail;

public class HouseDetailEntityPriceDataPeriod {

    String minNights;
    String dateInit;
    String dateEnd;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public HouseDetailEntityPriceDataPeriod() {
    }

    /**
     * Argument order is minNights, dateInit, dateEnd, so swapping the two date arguments silently
     * swaps the period bounds.
     */
    public HouseDetailEntityPriceDataPeriod(String minNights, String dateInit, String dateEnd) {
        this.minNights = minNights;
        this.dateEnd = dateEnd;
        this.dateInit = dateInit;
    }

    public String getMinNights() {
        return minNights;
    }

    public HouseDetailEntityPriceDataPeriod setMinNights(String minNights) {
        this.minNights = minNights;
        return this;
    }

    public String getDateInit() {
        return dateInit;
    }

    public HouseDetailEntityPriceDataPeriod setDateInit(String dateInit) {
        this.dateInit = dateInit;
        return this;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public HouseDetailEntityPriceDataPeriod setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
        return this;
    }
}
