package com.velnorex.presentation.utils;

/**
 * House type chosen in the search filter. Parcels keep the ordinal and the mappers match the
 * domain enum by name, so the constants and their order stay as they are.
 */
public enum HouseTypeSearchEnum {
    /**
     * A new constant goes last, so existing ordinals keep their meaning.
     */
    FLATS, HOUSES_AND_VILLAS
}
