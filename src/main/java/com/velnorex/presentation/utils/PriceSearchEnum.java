package com.velnorex.presentation.utils;

/**
 * Unit of the filter's maximum price. Parcels keep the ordinal and the mappers match the domain
 * enum by name, so the constants and their order stay as they are.
 */
public enum PriceSearchEnum {
    /**
     * A new constant goes last, so existing ordinals keep their meaning.
     */
    PRICE_PER_DAY, PRICE_PER_WEEK
}
