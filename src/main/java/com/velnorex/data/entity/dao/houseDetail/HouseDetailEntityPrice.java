/*
 * Holds the price block of a house detail as read by Gson, with the daily and weekly amounts kept
 * as already formatted strings and three nested objects for extra charges, the offer and the
 * period tables. Each setter returns this, so a caller can chain several assignments in one
 * expression when building an instance by hand.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityPrice {

    /**
     * The amounts stay strings, so any arithmetic needs parsing first, and a missing key leaves
     * the field null.
     */
    @SerializedName("weekly_formatted")
    String weeklyPrice;
    @SerializedName("daily_formatted")
    String dailyPrice;
    @SerializedName("extrainfo")
    HouseDetailEntityPriceExtraInfo extraInfo;
    @SerializedName("offer")
    HouseDetailEntityOffer offer;
    /**
     * The JSON key is "tables", but the Java name differs, so renaming the key breaks the mapping.
     */
    @SerializedName("tables")
    HouseDetailEntityPriceTables priceTables;

    public HouseDetailEntityPriceTables getPriceTables() {
        return priceTables;
    }

    public HouseDetailEntityPrice setPriceTables(HouseDetailEntityPriceTables priceTables) {
        this.priceTables = priceTables;
        return this;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public HouseDetailEntityPrice setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
        return this;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public HouseDetailEntityPrice setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public HouseDetailEntityPriceExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public HouseDetailEntityPrice setExtraInfo(HouseDetailEntityPriceExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public HouseDetailEntityOffer getOffer() {
        return offer;
    }

    public HouseDetailEntityPrice setOffer(HouseDetailEntityOffer offer) {
        this.offer = offer;
        return this;
    }
}
