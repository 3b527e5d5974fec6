/*
 * Gathers the values for a HouseModel through chained setters that each store one field and return
 * this builder. build() hands the builder to the HouseModel constructor, which reads every value
 * through the getters here. A field therefore needs a setter, a getter and a line in that
 * constructor to reach the model. A score can be given as a float, which is stored as is, or as an
 * int, which is converted by ScoreUtils.obtainScore.
 */
package com.velnorex.presentation.model.objects.housesSearch;

import com.velnorex.presentation.utils.ScoreUtils;

import java.util.ArrayList;

public class HouseSearchModelBuilder {

    /**
     * A public constant equal to 0.0f, the same value score holds when no setScore call is made.
     */
    public static final float DEFAULT_SCORE = 0.0f;

    /**
     * Unset fields reach the model as Java defaults: 0, false, or null for strings, boxed numbers
     * and the pictures list.
     */
    private int id;
    private String title;
    private String subtitle;
    private String dailyPrice;
    private String weeklyPrice;
    private Integer priceMinStay;
    private float score;
    private int numberOfScores;
    private boolean reserveEnabled;
    private boolean antifraudEnabled;
    private boolean onlineBooking;
    /**
     * Kept by reference. setPictures stores the caller's list and getPictures returns it, so the
     * built HouseModel and the caller share one list.
     */
    private ArrayList<String> pictures;
    private String city;
    private String region;
    private Double latitude;
    private Double longitude;
    private boolean showExactAddress;
    private boolean isFavorite;
    private Double geoLatitude;
    private Double geoLongitude;
    private String offer;
    private boolean isApprox;

    private static final int DECIMAL_PART = 10;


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

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public Integer getPriceMinStay() {
        return priceMinStay;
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

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public boolean isShowExactAddress() {
        return showExactAddress;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    public String getOffer() {
        return offer;
    }

    public boolean isApprox() {
        return isApprox;
    }

    public HouseSearchModelBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public HouseSearchModelBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public HouseSearchModelBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public HouseSearchModelBuilder setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public HouseSearchModelBuilder setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
        return this;
    }

    /**
     * Null is accepted and carried through as an absent minimum-stay price.
     */
    public HouseSearchModelBuilder setPriceMinStay(Integer priceMinStay) {
        this.priceMinStay = priceMinStay;
        return this;
    }

    /**
     * Overloaded with setScore(float). A call with an int argument, such as setScore(8), picks
     * this version and goes through ScoreUtils, while setScore(8f) stores 8.0 directly.
     */
    public HouseSearchModelBuilder setScore(int score) {
        // Integer scores are converted to their float value
        this.score = ScoreUtils.obtainScore(score);
        return this;
    }

    /**
     * Stores the float untouched, without the conversion the int overload applies.
     */
    public HouseSearchModelBuilder setScore(float score) {
        this.score = score;
        return this;
    }

    public HouseSearchModelBuilder setNumberOfScores(int numberOfScores) {
        this.numberOfScores = numberOfScores;
        return this;
    }

    public HouseSearchModelBuilder setReserveEnabled(boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        return this;
    }

    public HouseSearchModelBuilder setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
        return this;
    }

    public HouseSearchModelBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    public HouseSearchModelBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    /**
     * Latitude/longitude and geoLatitude/geoLongitude are separate pairs. Each value may be null
     * and is passed to the model unchanged.
     */
    public HouseSearchModelBuilder setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public HouseSearchModelBuilder setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public HouseSearchModelBuilder setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
        return this;
    }

    public HouseSearchModelBuilder setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
        return this;
    }

    public HouseSearchModelBuilder setShowExactAddress(boolean showExactAddress) {
        this.showExactAddress = showExactAddress;
        return this;
    }

    public HouseSearchModelBuilder setAntifraudEnabled(boolean antifraudEnabled) {
        this.antifraudEnabled = antifraudEnabled;
        return this;
    }

    public HouseSearchModelBuilder setFavorite(boolean favorite) {
        isFavorite = favorite;
        return this;
    }

    public HouseSearchModelBuilder setOnlineBooking(boolean onlineBooking) {
        this.onlineBooking = onlineBooking;
        return this;
    }

    public HouseSearchModelBuilder setOffer(String offer) {
        this.offer = offer;
        return this;
    }

    /**
     * Sets the value read by isApprox(), which the model copies into its own isApprox flag.
     */
    public HouseSearchModelBuilder setApprox(boolean approx) {
        isApprox = approx;
        return this;
    }

    /**
     * Each call creates a new HouseModel from the current state, so the builder can be reused.
     * Later setter calls do not alter built models, apart from edits to the shared pictures list.
     */
    public HouseModel build() {
        return new HouseModel(this);
    }
}
