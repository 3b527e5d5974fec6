/*
 * Holds the request parameters of a house search: page, geo level and id, radius, and optional
 * coordinates. The four ints are 0 until set, so an unset page or radius cannot be told apart from
 * an explicit 0, while latitude and longitude are boxed Doubles that stay null when not given.
 * Setters return this for chaining.
 */
package com.velnorex.domain.business.housesSearch;

public class HousesSearchParams {
    int page;
    int geoLevel;
    int geoId;
    int radius;
    Double latitude;
    Double longitude;

    public int getPage() {
        return page;
    }

    public HousesSearchParams setPage(int page) {
        this.page = page;
        return this;
    }

    public int getGeoLevel() {
        return geoLevel;
    }

    public HousesSearchParams setGeoLevel(int geoLevel) {
        this.geoLevel = geoLevel;
        return this;
    }

    public int getGeoId() {
        return geoId;
    }

    public HousesSearchParams setGeoId(int geoId) {
        this.geoId = geoId;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public HousesSearchParams setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public HousesSearchParams setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public HousesSearchParams setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }
}
