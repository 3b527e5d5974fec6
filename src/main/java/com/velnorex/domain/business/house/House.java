/*
 * Describes one house in a listing: identity, titles, price and location objects, a score with its
 * count, booking and antifraud flags, and picture URLs. Every setter returns this, so a House is
 * built by chaining setters and then read through getters. Primitive fields default to 0 or false
 * when never set, while the object fields stay null.
 */
package com.velnorex.domain.business.house;

import java.util.ArrayList;

public class House {

    int id;
    String title;
    String subtitle;
    HousePrice price;
    /**
     * Held as a float, unlike the Integer score in HouseDetail, so fractional averages survive
     * here.
     */
    float score;
    /**
     * Stored apart from score; nothing keeps the two consistent, so an unrated house can still
     * carry a non-zero score.
     */
    int numberOfScores;
    boolean reserveEnabled;
    boolean antifraudEnabled;
    boolean onlineBooking;
    /**
     * Stores the list it is given, not a copy, so getPictures returns that same instance and
     * changes made through either side are shared.
     */
    ArrayList<String> pictures;
    HouseLocation location;
    /**
     * Its setter is setApprox and its getter getIsApprox, not the usual isX pair, so code that
     * derives accessor names from the field will not find them.
     */
    boolean isApprox;

    public House setId(int id) {
        this.id = id;
        return this;
    }

    public House setTitle(String title) {
        this.title = title;
        return this;
    }

    public House setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public House setPrice(HousePrice price) {
        this.price = price;
        return this;
    }

    public House setScore(float score) {
        this.score = score;
        return this;
    }

    public House setNumberOfScores(int numberOfScores) {
        this.numberOfScores = numberOfScores;
        return this;
    }

    public House setReserveEnabled(boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        return this;
    }

    public House setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
        return this;
    }

    public House setLocation(HouseLocation location) {
        this.location = location;
        return this;
    }

    public House setAntifraudEnabled(boolean antifraudEnabled) {
        this.antifraudEnabled = antifraudEnabled;
        return this;
    }

    public House setOnlineBooking(boolean isOnlineBooking) {
        this.onlineBooking = isOnlineBooking;
        return this;
    }

    public House setApprox(boolean isApprox) {
        this.isApprox = isApprox;
        return this;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public HousePrice getPrice() {
        return price;
    }

    public float getScore() {
        return score;
    }

    public int getNumberOfScores() {
        return numberOfScores;
    }

    public boolean isReserveEnabled() {
        return reserveEnabled;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public HouseLocation getLocation() {
        return location;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    public boolean getIsApprox() {
        return isApprox;
    }
}
