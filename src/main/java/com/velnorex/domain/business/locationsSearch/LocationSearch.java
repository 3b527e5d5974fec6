/*
 * Holds one location search result: an id, name, type and geo level, plus a latitude/longitude
 * point and an integer radius. Every setter changes this same instance and returns it, so callers
 * can chain setters while building it. hashCode mixes all seven fields into one value.
 */
package com.velnorex.domain.business.locationsSearch;

public class LocationSearch {

    private int mId;
    private String mName;
    private String mType;
    private int mGeoLevel;

    private double latitude;
    private double longitude;
    private int radius;

    /**
     * Returns this rather than a copy, so a call like setId(3).setName(n) fills in one object.
     */
    public LocationSearch setId(int id) {
        mId = id;
        return this;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getGeoLevel() {
        return mGeoLevel;
    }

    public String getType() {
        return mType;
    }

    public LocationSearch setName(String name) {
        mName = name;
        return this;
    }

    public LocationSearch setGeoLevel(int geoLevel) {
        mGeoLevel = geoLevel;
        return this;
    }

    public LocationSearch setType(String type) {
        mType = type;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public LocationSearch setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public LocationSearch setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public LocationSearch setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public int hashCode() {
        // A null name or type adds 0 instead of throwing. Each later field is folded in as 31 *
        // result + field, so with every field at its default (null strings, zero numbers) the hash
        // comes out as 0.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + mGeoLevel;
        result = 31 * result + mId;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        // Boxing to Double uses Double.hashCode, which hashes the bit pattern, so 0.0 and -0.0
        // give different hashes.
        result = 31 * result + ((Double)latitude).hashCode();
        result = 31 * result + ((Double)longitude).hashCode();
        result = 31 * result + radius;

        return result;
    }
}
