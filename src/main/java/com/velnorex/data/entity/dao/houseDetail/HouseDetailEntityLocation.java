/*
 * Holds the address and position of a listing as read by Gson, with a chaining setter for each
 * plain field. It carries two coordinate pairs side by side, one from "latitude" and "longitude"
 * and one from "latitude_geo" and "longitude_geo", and nothing here picks between them. Every
 * field is boxed or a String and stays null when its key is absent. The nested levels object maps
 * level keys to integer ids, and only a getter is exposed for it, so outside this package it is
 * filled only through Gson.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityLocation {

    @SerializedName("street_name")
    String streetName;
    /**
     * The street number is a string, so values containing letters or ranges are kept exactly as
     * given.
     */
    @SerializedName("street_num")
    String streetNumber;
    @SerializedName("postcode")
    String postcode;
    @SerializedName("city")
    String city;
    @SerializedName("region")
    String region;
    /**
     * Boxed flag from "show_exact_address"; test it for null before using it in a condition, or
     * unboxing throws.
     */
    @SerializedName("show_exact_address")
    Boolean showExactAddress;
    /**
     * Coordinates are boxed Doubles that stay null when absent. Check both values of a pair before
     * building a position from them.
     */
    @SerializedName("latitude")
    Double latitude;
    @SerializedName("longitude")
    Double longitude;
    @SerializedName("latitude_geo")
    Double geoLatitude;
    @SerializedName("longitude_geo")
    Double geoLongitude;
    /**
     * The country code is kept as given, with no case normalisation or validation.
     */
    @SerializedName("country_code")
    String countryCode;
    @SerializedName("municipality")
    String municipality;
    /**
     * Filled from the "levels" key. When that key is absent, getLevels returns null rather than an
     * empty levels object.
     */
    @SerializedName("levels")
    HouseDetailEntityLocationLevels levels;

    public String getStreetName() {
        return streetName;
    }

    public HouseDetailEntityLocation setStreetName(String streetName) {
        this.streetName = streetName;
        return this;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public HouseDetailEntityLocation setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }

    public String getPostcode() {
        return postcode;
    }

    public HouseDetailEntityLocation setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    public String getCity() {
        return city;
    }

    public HouseDetailEntityLocation setCity(String city) {
        this.city = city;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public HouseDetailEntityLocation setRegion(String region) {
        this.region = region;
        return this;
    }

    public Boolean getShowExactAddress() {
        return showExactAddress;
    }

    public HouseDetailEntityLocation setShowExactAddress(Boolean showExactAddress) {
        this.showExactAddress = showExactAddress;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public HouseDetailEntityLocation setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public HouseDetailEntityLocation setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public HouseDetailEntityLocation setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
        return this;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public HouseDetailEntityLocation setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public HouseDetailEntityLocation setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getMunicipality() {
        return municipality;
    }

    public HouseDetailEntityLocation setMunicipality(String municipality) {
        this.municipality = municipality;
        return this;
    }

    /**
     * Returns the stored levels object, possibly null, so check before calling hasKey or
     * getValueForKey on it.
     */
    public HouseDetailEntityLocationLevels getLevels() {
        return levels;
    }
}
