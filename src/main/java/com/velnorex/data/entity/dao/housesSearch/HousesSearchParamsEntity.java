/*
 * Holds search parameters in one of two modes. In geo mode the page, level and id are ints. In GPS
 * mode the page is an int and the radius and coordinates are strings. The constructor you pick
 * decides which fields are filled; the others keep their defaults.
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

public class HousesSearchParamsEntity {

    /**
     * Being ints, page, geoLevel and geoId read as 0 whenever they are not set.
     */
    @SerializedName("page")
    int page;
    @SerializedName("glevel")
    int geoLevel;
    @SerializedName("gid")
    int geoId;
    // GPS fields
    @SerializedName("radius")
    String radius;
    @SerializedName("lat")
    String latitude;
    @SerializedName("lon")
    String longitude;

    /**
     * Leaves radius, latitude and longitude null.
     */
    public HousesSearchParamsEntity(int page, int geoLevel, int geoId) {
        this.page = page;
        this.geoLevel = geoLevel;
        this.geoId = geoId;
    }

    // FOR GPS
    public HousesSearchParamsEntity(int page, String radius, String latitude, String longitude) {
        // Leaves geoLevel and geoId at 0; for example, new HousesSearchParamsEntity(2, "5", "1.5",
        // "2.5") gives page 2, geoLevel 0 and geoId 0.
        this.page = page;
        this.radius = radius;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getPage() {
        return page;
    }

    /**
     * Changing only the page keeps the other fields, so one instance can be reused to request
     * later pages.
     */
    public HousesSearchParamsEntity setPage(int page) {
        this.page = page;
        return this;
    }

    public int getGeoLevel() {
        return geoLevel;
    }

    public HousesSearchParamsEntity setGeoLevel(int geoLevel) {
        this.geoLevel = geoLevel;
        return this;
    }

    public int getGeoId() {
        return geoId;
    }

    public HousesSearchParamsEntity setGeoId(int geoId) {
        this.geoId = geoId;
        return this;
    }

    public String getRadius() {
        return radius;
    }

    public HousesSearchParamsEntity setRadius(String radius) {
        this.radius = radius;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public HousesSearchParamsEntity setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public HousesSearchParamsEntity setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }
}
