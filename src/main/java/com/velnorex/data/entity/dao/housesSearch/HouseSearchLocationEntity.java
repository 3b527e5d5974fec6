/*
 * Holds where a search result house is: city and region names, two separate latitude and longitude
 * pairs, and a flag from "show_exact_address". Every setter returns this, so callers can chain
 * them. Because the coordinates are boxed Doubles, each is null when its key is missing.
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

public class HouseSearchLocationEntity {
    @SerializedName("city")
    String city;
    @SerializedName("region")
    String region;
    /**
     * This pair comes from "latitude" and "longitude"; the second pair below comes from the "_geo"
     * keys, and the two pairs are stored independently of each other.
     */
    @SerializedName("latitude")
    Double latitude;
    @SerializedName("longitude")
    Double longitude;
    /**
     * Map from "latitude_geo" and "longitude_geo"; check for null before unboxing to double.
     */
    @SerializedName("latitude_geo")
    Double geoLatitude;
    @SerializedName("longitude_geo")
    Double geoLongitude;
    /**
     * Primitive boolean, so an absent key reads as false.
     */
    @SerializedName("show_exact_address")
    boolean showExactAddress;

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    /**
     * May return null, so unboxing it into a double throws if the key was missing.
     */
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

    public HouseSearchLocationEntity setCity(String city) {
        this.city = city;
        return this;
    }

    public HouseSearchLocationEntity setRegion(String region) {
        this.region = region;
        return this;
    }

    public HouseSearchLocationEntity setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public HouseSearchLocationEntity setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public HouseSearchLocationEntity setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
        return this;
    }

    public HouseSearchLocationEntity setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
        return this;
    }

    public HouseSearchLocationEntity setShowExactAddress(boolean showExactAddress) {
        this.showExactAddress = showExactAddress;
        return this;
    }
}
