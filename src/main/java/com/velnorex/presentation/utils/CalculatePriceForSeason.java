/*
 * Works out the minimum stay in nights that a house's price tables demand for a check-in and
 * checkout pair, and tests a stay against it. With no tables the minimum is 1. With one table,
 * only a table with neither date set can raise it. With several tables, dated tables that overlap
 * the stay win and the highest of their minimums is used; otherwise the last undated table's
 * minimum applies. isValidRangeNights compares the result with the night count from DayModelUtils.
 */
package com.velnorex.presentation.utils;

import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPriceTable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class CalculatePriceForSeason {

    /**
     * This is the fallback minimum when no table supplies one.
     */
    private static int MIN_NIGHTS = 1;

    public static int fetchMinNightsForSeason(Collection<HouseDetailModelPriceTable> priceTableList,
                                                      DayModel checkIn, DayModel checkout) throws ParseException {
        if (priceTableList.isEmpty()) {
            return MIN_NIGHTS;
        }

        if (priceTableList.size() == 1){
            return getMinNights(priceTableList);
        } else {
            // Parsing a table's dates here may throw ParseException, which passes up to the
            // caller.
            return getMinNights(priceTableList, checkIn, checkout);
        }
    }

    private static int getMinNights(Collection<HouseDetailModelPriceTable> priceTableList,
                                    DayModel checkIn, DayModel checkout) throws ParseException {

        Integer minNights = MIN_NIGHTS;
        ArrayList<Integer> validDatesIntoRangeMinNights = new ArrayList<>();
        ArrayList<Integer> validDatesMinNights = new ArrayList<>();

        // Each table goes into at most one list: undated if either date is missing, or in range if
        // it is dated and overlaps the stay. Tables without a minimum are skipped.
        for (HouseDetailModelPriceTable price : priceTableList) {
            if (price.getDateInit() == null || price.getDateEnd() == null) {
                if (price.getMinNights() != null) {
                    minNights = Integer.valueOf(price.getMinNights());
                    validDatesMinNights.add(minNights);
                }
            } else if (price.getMinNights() != null
                    && DayModelUtils.isValidDateInRange(price.getDateInit(), price.getDateEnd(), checkIn, checkout)) {
                minNights = Integer.valueOf(price.getMinNights());
                validDatesIntoRangeMinNights.add(minNights);
            }
        }

        return getMinNights(minNights, validDatesIntoRangeMinNights, validDatesMinNights);
    }

    private static int getMinNights(Integer minNights, ArrayList<Integer> validDatesIntoRange, ArrayList<Integer> validDatesMinNights) {
        // For example, overlapping tables with minimums 3 and 5 plus an undated table with 2 give
        // 5. With no overlapping table the result is 2, taken from the last undated table in
        // iteration order, and with both lists empty it stays at 1.
        if (!validDatesIntoRange.isEmpty() && validDatesIntoRange.size() > 0)
        {
            minNights = CalculatePriceForSeason.getHighestValueNight(validDatesIntoRange);
        } else if (!validDatesMinNights.isEmpty()) {
            minNights = validDatesMinNights.get(validDatesMinNights.size() - 1);
        }

        return minNights;
    }

    public static boolean isValidRangeNights(DayModel checkIn, DayModel checkout, int minNights) {
        // A null check-in or checkout makes the count -1, so any minimum of 0 or more fails.
        return minNights <= DayModelUtils.howManyNights(checkIn, checkout);
    }

    private static int getMinNights(Collection<HouseDetailModelPriceTable> priceTableList) {
        Integer minNights = MIN_NIGHTS;
        // Only the first table is checked, and only when it has a minimum.
        HouseDetailModelPriceTable price = priceTableList.iterator().hasNext() ? priceTableList.iterator().next() : null;
        // A first table with either date set gives the fallback of 1, even when it carries a
        // minimum.
        if (price != null && price.getDateInit() == null && price.getDateEnd() == null
                && price.getMinNights() != null) {
            minNights = Integer.valueOf(price.getMinNights());
        }

        return minNights;
    }

    /**
     * The list holds no null entry: tables without a minimum are left out.
     */
    private static int getHighestValueNight(ArrayList list){
        return (int) Collections.max(list);
    }
}
