/*
 * Holds the price details of a house as a mutable bean: a table of priced periods, weekly and
 * daily prices kept as strings, an extra-charges record and the availLastUpdate string. Each
 * setter returns the same instance so calls can be chained while building it, and nothing is
 * validated or defaulted, so every field stays null until it is set.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailPrice {
    HouseDetailPriceTable priceTable;
    String weeklyPrice;
    String dailyPrice;
    HouseDetailPriceExtraInfo extraInfo;
    /**
     * Kept as a raw string, with no date parsing or format check here.
     */
    String availLastUpdate;

    public HouseDetailPriceTable getPriceTable() {
        return priceTable;
    }

    public HouseDetailPrice setPriceTable(HouseDetailPriceTable priceTable) {
        this.priceTable = priceTable;
        return this;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public HouseDetailPrice setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
        return this;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public HouseDetailPrice setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public HouseDetailPriceExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public HouseDetailPrice setExtraInfo(HouseDetailPriceExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public String getAvailLastUpdate() {
        return availLastUpdate;
    }

    public HouseDetailPrice setAvailLastUpdate(String availLastUpdate) {
        this.availLastUpdate = availLastUpdate;
        return this;
    }
}
