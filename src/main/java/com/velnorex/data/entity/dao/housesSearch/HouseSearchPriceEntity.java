/*
 * Holds the price shown for a house in search results: formatted daily and weekly strings, a
 * minimum-stay figure and a nested offer. Chainable setters cover all but the offer.
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

public class HouseSearchPriceEntity {

    /**
     * These keep already formatted text, so they are for display and need parsing for any math.
     */
    @SerializedName("daily_formatted")
    String dailyPrice;
    @SerializedName("weekly_formatted")
    String weeklyPrice;
    /**
     * Boxed, so it is null when "price_min_stay" is absent.
     */
    @SerializedName("price_min_stay")
    Integer priceMinStay;
    /**
     * No setter is declared, so this is set only through parsing and otherwise stays null.
     */
    @SerializedName("offer")
    HouseSearchPriceOfferEntity priceOffer;

    public HouseSearchPriceEntity() {
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public Integer getPriceMinStay() {
        return priceMinStay;
    }

    public HouseSearchPriceOfferEntity getPriceOffer() {
        return priceOffer;
    }

    public HouseSearchPriceEntity setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public HouseSearchPriceEntity setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
        return this;
    }

    public HouseSearchPriceEntity setPriceMinStay(Integer priceMinStay) {
        this.priceMinStay = priceMinStay;
        return this;
    }
}
