package com.velnorex.presentation.utils;

import com.velnorex.presentation.model.objects.dates.DayModel;

/**
 * Text for the price of a whole stay: the total rounded to whole euros, then the nights it is
 * for, e.g. 350.4 for 7 nights gives "350€ 7 nights" (the nights text comes from the resources).
 */
public final class PriceFormatUtils {

    private static final String CURRENCY = "\u20ac";

    public static String getFormattedPrice(float price, int nights, ResourcesManager resourcesManager) {
        // Math.round on a float rounds half up to an int: 350.5 gives 351, 350.49 gives 350.
        return Math.round(price) + CURRENCY + resourcesManager.getSpaceString()
                + resourcesManager.getNights(nights);
    }

    /**
     * The stay runs from check-in to check-out; both dates must be set.
     */
    public static String getFormattedPrice(float price, DayModel checkIn, DayModel checkOut,
                                           ResourcesManager resourcesManager) {
        // The dates give only the nights text; the price is shown as passed, not divided by them.
        return getFormattedPrice(price, DayModelUtils.howManyNights(checkIn, checkOut), resourcesManager);
    }
}
