/*
 * Location part of a houses search, given as a geo level and a geo id, both final and set once in
 * the constructor.
 */
package com.velnorex.domain.request;

public class HousesSearchLocationParamsByGeo implements HousesSearchLocationParams{

    private final int geoLevel;
    private final int geoId;

    public HousesSearchLocationParamsByGeo(int geoLevel, int geoId) {
        this.geoLevel = geoLevel;
        this.geoId = geoId;
    }

    public int getGeoLevel() {
        return geoLevel;
    }

    public int getGeoId() {
        return geoId;
    }
}
