package com.velnorex.domain.request;

/**
 * Location given only as a zone id.
 */
public class HousesSearchLocationParamsByZone implements HousesSearchLocationParams {

    private final int mZoneId;

    /**
     * Location params for a houses search by zone; only holds the zone id.
     */
    public HousesSearchLocationParamsByZone(int zoneId) {
        mZoneId = zoneId;
    }

    public int getZoneId() {
        return mZoneId;
    }
}
