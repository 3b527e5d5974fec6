/*
 * Collects the fields of a HouseInfoModel through chained setters, each of which stores one value
 * and returns this builder so calls can be linked. build() passes the builder itself to the
 * HouseInfoModel constructor, which reads every value back through the getters here. A field
 * therefore needs a setter, a getter and a line in that constructor to reach the model.
 */
package com.velnorex.presentation.model.objects.housesSearch;

public class HouseInfoModelBuilder {

    /**
     * Fields left unset keep their Java defaults when build() runs: 0 for numbers, false for
     * flags, and null for the strings and priceMinStay.
     */
    int id;

    String title;

    String subtitle;

    float score;

    int numberOfScores;

    String city;

    String region;

    String dailyPrice;

    boolean reserveEnabled;

    boolean antifraudEnabled;

    boolean onlineBooking;

    String currentPicture;

    /**
     * Read through isFavorite() and written by setFavorite(), the same accessor names the model
     * uses.
     */
    boolean isFavorite;
    Integer priceMinStay;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDailyPrice() {
        return dailyPrice;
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

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getCurrentPicture() {
        return currentPicture;
    }

    public Integer getPriceMinStay() {
        return priceMinStay;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    public HouseInfoModelBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public HouseInfoModelBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public HouseInfoModelBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public HouseInfoModelBuilder setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public HouseInfoModelBuilder setScore(float score) {
        this.score = score;
        return this;
    }

    public HouseInfoModelBuilder setNumberOfScores(int numberOfScores) {
        this.numberOfScores = numberOfScores;
        return this;
    }

    public HouseInfoModelBuilder setReserveEnabled(boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        return this;
    }

    public HouseInfoModelBuilder setCurrentPicture(String currentPicture) {
        this.currentPicture = currentPicture;
        return this;
    }

    public HouseInfoModelBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    public HouseInfoModelBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    public HouseInfoModelBuilder setAntifraudEnabled(boolean antifraudEnabled) {
        this.antifraudEnabled = antifraudEnabled;
        return this;
    }

    public HouseInfoModelBuilder setFavorite(boolean favorite) {
        isFavorite = favorite;
        return this;
    }

    /**
     * Accepts null, and both the model and its parcel format keep null to mean an absent
     * minimum-stay price.
     */
    public HouseInfoModelBuilder setPriceMinStay(Integer priceMinStay) {
        this.priceMinStay = priceMinStay;
        return this;
    }

    public HouseInfoModelBuilder setOnlineBooking(boolean onlineBooking) {
        this.onlineBooking = onlineBooking;
        return this;
    }

    /**
     * Each call builds a new model from the current values, so one builder can produce several
     * instances. Later setter calls do not affect models already built, since every field is a
     * primitive, a String or an Integer.
     */
    public HouseInfoModel build() {
        return new HouseInfoModel(this);
    }
}
