package com.velnorex.presentation.utils;

/**
 * A house's surroundings as the server codes them in the detail's "environment" field.
 */
public enum HouseTypeEnvironment {
    /**
     * These codes are matched against the server's values, so they must stay unchanged.
     */
    COUNTRY(2000),
    BEACH(2001),
    SKI(2002),
    CITY(2003);

    private final Integer mEnvironment;

    HouseTypeEnvironment(Integer environment) {
        mEnvironment = environment;
    }

    public Integer getEnvironment() {
        return mEnvironment;
    }
}
