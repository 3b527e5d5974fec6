/*
 * Holds where a listed house is: city and region text, two separate coordinate pairs, and whether
 * the exact address may be shown. Setters return this for chaining, and the Double coordinates
 * stay null until set.
 */
package com.velnorex.domain.business.house;

public class HouseLocation {

    String city;
    String region;
    /**
     * Latitude and longitude are independent of geoLatitude and geoLongitude; no code here copies
     * one pair into the other or keeps them in step.
     */
    Double latitude;
    Double longitude;
    Double geoLatitude;
    Double geoLongitude;
    /**
     * Primitive, so it reads false when never set, unlike the nullable Boolean of the same name in
     * HouseDetailLocation.
     */
    boolean showExactAddress;

    public HouseLocation setCity(String city) {
        this.city = city;
        return this;
    }

    public HouseLocation setRegion(String region) {
        this.region = region;
        return this;
    }

    public HouseLocation setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public HouseLocation setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public HouseLocation setShowExactAddress(boolean showExactAddress) {
        this.showExactAddress = showExactAddress;
        return this;
    }

    /**
     * The parameter is named latitude, yet it is stored only in geoLatitude, so the plain latitude
     * field is untouched.
     */
    public HouseLocation setGeoLatitude(Double latitude) {
        this.geoLatitude = latitude;
        return this;
    }

    public HouseLocation setGeoLongitude(Double longitude) {
        this.geoLongitude = longitude;
        return this;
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
        return this.geoLatitude;
    }

    public Double getGeoLongitude() {
        return this.geoLongitude;
    }

    public boolean isShowExactAddress() {
        return showExactAddress;
    }
}
