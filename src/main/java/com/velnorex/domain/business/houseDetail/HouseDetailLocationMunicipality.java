/*
 * Groups a municipality name with a geo level and geo id. The values are fixed in the constructor
 * and have getters only, so they are never changed through this class's own methods.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailLocationMunicipality {

    /**
     * The municipality argument is stored as name; no argument is checked, so nulls pass through.
     */
    public HouseDetailLocationMunicipality(String municipality, Integer geoLevel, Integer geoId) {
        this.name = municipality;
        this.geoLevel = geoLevel;
        this.geoId = geoId;
    }

    String name;

    Integer geoLevel;

    Integer geoId;

    public String getName() {
        return name;
    }

    public Integer getGeoLevel() {
        return geoLevel;
    }

    public Integer getGeoId() {
        return geoId;
    }
}
