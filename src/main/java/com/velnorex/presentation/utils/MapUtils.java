package com.velnorex.presentation.utils;

/**
 * Checks on coordinates before they are put on a map.
 */
public final class MapUtils {

    private static final double MAX_LATITUDE = 90;
    private static final double MAX_LONGITUDE = 180;

    /**
     * A missing coordinate is null. 0.0 is a real position, so it passes.
     */
    public static boolean isValidLatitudeAndLongitude(Double latitude, Double longitude) {
        // Bounds are inclusive, so 90 and -180 pass; NaN fails, since every comparison with it is
        // false.
        return latitude != null && longitude != null
                && Math.abs(latitude) <= MAX_LATITUDE
                && Math.abs(longitude) <= MAX_LONGITUDE;
    }
}
