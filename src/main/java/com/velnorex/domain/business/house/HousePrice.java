/*
 * Groups a listing's price data with chainable setters; both prices and the offer are kept as
 * strings exactly as given, with no parsing or currency handling.
 */
package com.velnorex.domain.business.house;

public class HousePrice {

    String dailyPrice;
    String weeklyPrice;
    /**
     * An Integer that stays null when unset, so unboxing it into an int without a check throws.
     */
    Integer priceMinStay;
    String offer;


    public String getDailyPrice() {
        return dailyPrice;
    }

    public HousePrice setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public HousePrice setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
        return this;
    }

    public Integer getPriceMinStay() {
        return priceMinStay;
    }

    public HousePrice setPriceMinStay(Integer priceMinStay) {
        this.priceMinStay = priceMinStay;
        return this;
    }

    public HousePrice setOffer(String offer) {
        this.offer = offer;
        return this;
    }

    public String getOffer() {
        return offer;
    }
}
