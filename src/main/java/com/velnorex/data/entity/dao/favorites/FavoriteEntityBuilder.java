/*
 * Collects the values of one favorite through chained setters, each returning this builder, and
 * hands itself to the FavoriteEntity constructor in build(), which reads every field back through
 * the getters. Nothing is validated or required: a setter left uncalled leaves its default, zero
 * or false for primitives and null for String and Double fields. The same builder can be changed
 * and built again to make further entities.
 */
package com.velnorex.data.entity.dao.favorites;

public class FavoriteEntityBuilder {

    /**
     * Because id, score, count and the flags are primitives, they can never be null, so their
     * boxed copies in FavoriteEntity are always filled.
     */
    private int id;
    private String title;
    private String subtitle;
    private String dailyPrice;
    private String weeklyPrice;
    private float score;
    private int numberOfScores;
    private boolean reserveEnabled;
    private boolean antifraudEnabled;
    private String pictures;
    private String city;
    private String region;
    /**
     * Both coordinate pairs are boxed Double and stay null unless set, so an entity can be built
     * with no coordinates at all.
     */
    private Double latitude;
    private Double longitude;
    private Double geoLatitude;
    private Double geoLongitude;
    private boolean showExactAddress;
    private boolean onlineBooking;

    /**
     * These getters serve the FavoriteEntity constructor, which copies each value through them
     * rather than reading the private fields.
     */
    public int getId() {
        return id;
    }

    public FavoriteEntityBuilder setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FavoriteEntityBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public FavoriteEntityBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public FavoriteEntityBuilder setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public FavoriteEntityBuilder setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
        return this;
    }

    public float getScore() {
        return score;
    }

    public FavoriteEntityBuilder setScore(float score) {
        this.score = score;
        return this;
    }

    public int getNumberOfScores() {
        return numberOfScores;
    }

    public FavoriteEntityBuilder setNumberOfScores(int numberOfScores) {
        this.numberOfScores = numberOfScores;
        return this;
    }

    public boolean isReserveEnabled() {
        return reserveEnabled;
    }

    public FavoriteEntityBuilder setReserveEnabled(boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        return this;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public FavoriteEntityBuilder setAntifraudEnabled(boolean antifraudEnabled) {
        this.antifraudEnabled = antifraudEnabled;
        return this;
    }

    /**
     * Stores the pictures as the single string it is given, with no parsing or splitting.
     * getPictures returns it unchanged, so keeping any format inside it is up to the caller.
     */
    public FavoriteEntityBuilder setPicturesLongString(String pictures) {
        this.pictures = pictures;
        return this;
    }

    public String getPictures() {
        return pictures;
    }

    public String getCity() {
        return city;
    }

    public FavoriteEntityBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public FavoriteEntityBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public FavoriteEntityBuilder setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public FavoriteEntityBuilder setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public FavoriteEntityBuilder setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
        return this;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public FavoriteEntityBuilder setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
        return this;
    }

    public boolean isShowExactAddress() {
        return showExactAddress;
    }

    public FavoriteEntityBuilder setShowExactAddress(boolean showExactAddress) {
        this.showExactAddress = showExactAddress;
        return this;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    public FavoriteEntityBuilder setOnlineBooking(boolean onlineBooking) {
        this.onlineBooking = onlineBooking;
        return this;
    }

    /**
     * Each call makes a new entity holding the values present at that moment. The entity copies
     * primitives and immutable String and Double references, so later setter calls on this builder
     * do not alter entities already built.
     */
    public FavoriteEntity build() {
        return new FavoriteEntity(this);
    }
}
