/*
 * Checks the price strings of PriceFormatUtils against a ResourcesManager built as a dynamic
 * proxy, so the expected text does not depend on app resources.
 */
package com.velnorex.presentation.utils;

import static org.junit.Assert.assertEquals;

import com.velnorex.presentation.model.objects.dates.DayModel;

import org.junit.Test;

import java.lang.reflect.Proxy;

public class PriceFormatUtilsTest {

    /**
     * Nights read "N nights" and the space is " ".
     */
    private final ResourcesManager mResources = (ResourcesManager) Proxy.newProxyInstance(
            ResourcesManager.class.getClassLoader(), new Class<?>[]{ResourcesManager.class},
            (proxy, method, args) -> method.getName().equals("getNights") ? args[0] + " nights" : " ");

    @Test
    public void aStayPriceIsRoundedToEurosAndNamesItsNights() {
        // 350.4 rounds to 350, then come the euro sign, the proxy's space and the nights text.
        assertEquals("350€ 7 nights", PriceFormatUtils.getFormattedPrice(350.4f, 7, mResources));
    }

    @Test
    public void aStayBetweenTwoDatesCountsTheNightsBetweenThem() {
        // Nights are counted across the change of month and year, which gives 3 here.
        assertEquals("120€ 3 nights", PriceFormatUtils.getFormattedPrice(120,
                new DayModel(30, 12, 2024), new DayModel(2, 1, 2025), mResources));
    }
}
