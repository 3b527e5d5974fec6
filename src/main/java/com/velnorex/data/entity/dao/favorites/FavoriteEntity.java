/*
 * Holds one favorite as values copied from a FavoriteEntityBuilder when build() is called, and
 * exposes them through getters; the class defines no setters.
 */
package com.velnorex.data.entity.dao.favorites;

public class FavoriteEntity {
    Integer id;
    String title;
    String subtitle;
    String dailyPrice;
    String weeklyPrice;
    Float score;
    Integer numberOfScores;
    Boolean reserveEnabled;
    String city;
    String region;
    Double latitude;
    Double longitude;
    Boolean showExactAddress;
    Boolean antifraudEnabled;
    String pictures;
    Double geoLatitude;
    Double geoLongitude;
    Boolean onlineBooking;

    /**
     * Copies all eighteen builder values in one pass. The builder's primitive id, score, count and
     * flags are boxed here, so those fields are never null, while the String and Double fields
     * keep any null the builder held.
     */
    public FavoriteEntity(FavoriteEntityBuilder builder) {
        this.id = builder.getId();
        this.title = builder.getTitle();
        this.subtitle = builder.getSubtitle();
        this.dailyPrice = builder.getDailyPrice();
        this.weeklyPrice = builder.getWeeklyPrice();
        this.score = builder.getScore();
        this.numberOfScores = builder.getNumberOfScores();
        this.reserveEnabled = builder.isReserveEnabled();
        this.city = builder.getCity();
        this.region = builder.getRegion();
        this.latitude = builder.getLatitude();
        this.longitude = builder.getLongitude();
        this.showExactAddress = builder.isShowExactAddress();
        this.antifraudEnabled = builder.isAntifraudEnabled();
        this.pictures = builder.getPictures();
        this.geoLatitude = builder.getGeoLatitude();
        this.geoLongitude = builder.getGeoLongitude();
        this.onlineBooking = builder.isOnlineBooking();
    }

    /**
     * Unboxes id to int; this cannot fail for an entity made by the constructor above, because the
     * builder supplies a primitive.
     */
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

    public float getScore() {
        return score;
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

    /**
     * Returns the boxed value, which is null when the builder's latitude was never set, so callers
     * that unbox it must check first.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public boolean isShowExactAddress() {
        return showExactAddress;
    }

    public boolean isAntifraudEnabled() {
        return antifraudEnabled;
    }

    public int getNumberOfScores() {
        return numberOfScores;
    }

    public String getPictures() {
        return pictures;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    /**
     * Unlike the other flag getters, this one returns the boxed Boolean, though it is never null
     * after construction.
     */
    public Boolean getOnlineBooking() {
        return onlineBooking;
    }
}
