package com.velnorex.presentation.utils;

/**
 * Texts shown in a house's header.
 */
public final class HouseUtils {

    private static final String LOCATION_SEPARATOR = ", ";

    /**
     * "City, Region"; a missing part is left out, e.g. only a region gives "Region", and neither
     * gives "".
     */
    public static String obtainLocation(String city, String region) {
        // A region alone stands without the separator.
        if (city == null) {
            return region == null ? "" : region;
        }
        // For city "A" and region "B" this gives "A, B"; a city alone stays as it is.
        return region == null ? city : city + LOCATION_SEPARATOR + region;
    }

    /**
     * The same rule as HouseModel.getNumberOfScores: a count of 0 or less shows the no-opinions
     * text.
     */
    public static String getNumberOfScores(ResourcesManager resourcesManager, int numberOfScores) {
        if (numberOfScores > 0) {
            return resourcesManager.getCommentsString(numberOfScores);
        } else {
            return resourcesManager.getNoOpinionsString();
        }
    }
}
