/*
 * Describes one house in a search result list, as mapped by Gson: scalar details plus a nested
 * price object, a nested location object and a list of picture strings. The getters and chainable
 * setters give callers read and write access. Because most scalars are primitives, keys missing
 * from the JSON leave 0 or false rather than null.
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HouseSearchEntity {

    /**
     * An int, so a missing "id" reads as 0 and cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    @SerializedName("subtitle")
    String subtitle;
    /**
     * Nested object. It is null when "price" is absent, so callers must check it before reading
     * the daily or weekly price.
     */
    @SerializedName("price")
    HouseSearchPriceEntity price;
    /**
     * Both counts are ints: a house with no opinions and a house whose keys were absent both show
     * 0.
     */
    @SerializedName("score")
    int score;
    @SerializedName("opinions_count")
    int numberOfScores;
    @SerializedName("reserve_enabled")
    boolean reserveEnabled;
    /**
     * Null when the key is absent, so the getter may return null instead of an empty list.
     */
    @SerializedName("pictures")
    ArrayList<String> pictures;
    @SerializedName("geo")
    HouseSearchLocationEntity location;
    /**
     * These booleans default to false when their keys are missing.
     */
    @SerializedName("antifraud_enabled")
    boolean antifraudEnabled;
    @SerializedName("online_booking")
    boolean onlineBooking;
    /**
     * Kept as an int rather than a boolean, and no setter is declared, so its value comes from
     * "isapprox" when parsed and is 0 otherwise.
     */
    @SerializedName("isapprox")
    int isApprox;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public HouseSearchPriceEntity getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public int getNumberOfScores() {
        return numberOfScores;
    }

    public boolean isReserveEnabled() {
        return reserveEnabled;
    }

    /**
     * Returns the stored list itself, so changes by the caller affect this entity.
     */
    public ArrayList<String> getPictures() {
        return pictures;
    }

    public HouseSearchLocationEntity getLocation() {
        return location;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    public int getIsApprox() {
        return isApprox;
    }

    public HouseSearchEntity setId(int id) {
        this.id = id;
        return this;
    }

    public HouseSearchEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public HouseSearchEntity setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public HouseSearchEntity setScore(int score) {
        this.score = score;
        return this;
    }

    public HouseSearchEntity setNumberOfScores(int numberOfScores) {
        this.numberOfScores = numberOfScores;
        return this;
    }

    public HouseSearchEntity setReserveEnabled(boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        return this;
    }

    public HouseSearchEntity setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
        return this;
    }

    public HouseSearchEntity setLocation(HouseSearchLocationEntity location) {
        this.location = location;
        return this;
    }

    public HouseSearchEntity setPrice(HouseSearchPriceEntity price) {
        this.price = price;
        return this;
    }

    public HouseSearchEntity setAntifraudEnabled(boolean antifraudEnabled) {
        this.antifraudEnabled = antifraudEnabled;
        return this;
    }

    public HouseSearchEntity setOnlineBooking(boolean onlineBooking) {
        this.onlineBooking = onlineBooking;
        return this;
    }
}
