package com.velnorex.domain.request;

/**
 * Location given as a point and a radius around it, with the address it was reverse-geocoded to.
 */
public class HousesSearchLocationParamsByPosition implements HousesSearchLocationParams {

    /**
     * Fields are final, so the location cannot change once built.
     */
    private final int mRadius;
    /**
     * The coordinates are boxed Doubles, so either may be null.
     */
    private final Double mLatitude;
    private final Double mLongitude;
    private final String mAddress;

    public HousesSearchLocationParamsByPosition(int radius, Double latitude, Double longitude, String address) {
        mRadius = radius;
        mLatitude = latitude;
        mLongitude = longitude;
        mAddress = address;
    }

    /**
     * Returned as given to the constructor; no range is checked.
     */
    public int getRadius() {
        return mRadius;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public String getAddress() {
        return mAddress;
    }
}
