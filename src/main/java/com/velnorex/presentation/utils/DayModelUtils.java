/*
 * Date helpers over DayModel: counting the nights between two days, testing whether a stay
 * overlaps a period given as date strings, and getting today as a DayModel.
 */
package com.velnorex.presentation.utils;

import com.velnorex.domain.utils.CalendarUtils;
import com.velnorex.presentation.model.objects.dates.DayModel;

import java.text.ParseException;

public class DayModelUtils {

    public static final int ANY_NIGHTS_DEFINED = -1;

    public static int howManyNights(final DayModel checkin, final DayModel checkout) {

        if (checkin == null || checkout == null) {
            // -1 marks the count as unknown when either day is missing.
            return ANY_NIGHTS_DEFINED;

        } else {
            int nights = 0;
            DayModel checkinToAdd = checkin;

            // This counts days by stepping forward one at a time. A checkout before the check-in
            // gives no nights.
            while (checkinToAdd.isPreviousTo(checkout)) {
                checkinToAdd = checkinToAdd.getNextDay();
                // Each pass moves one day toward checkout, so the count equals the number of days
                // stepped. For example, check-in on the 10th and checkout on the 13th steps
                // through the 11th, 12th and 13th, giving 3.
                nights++;
            }

            return nights;
        }
    }

    public static boolean isValidDateInRange(final String dateInit, final String dateEnd,
                                             final DayModel checkin, final DayModel checkout) throws ParseException {
        // Parsing either string may throw ParseException, which passes to the caller.
        final DayModel priceInit = new DayModel(dateInit);
        final DayModel priceEnd = new DayModel(dateEnd);

        // The stay overlaps if either end of it falls in the period, or if the period starts
        // inside the stay. The last case covers a period lying wholly within the stay.
        return checkin.isIntoPeriod(priceInit, priceEnd) || checkout.isIntoPeriod(priceInit, priceEnd)
                || priceInit.isIntoPeriod(checkin, checkout);
    }

    public static DayModel obtainCurrentDate(){
        return new DayModel(CalendarUtils.obtainCurrentDate());
    }
}
