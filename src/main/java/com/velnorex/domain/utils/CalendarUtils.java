/*
 * Static helpers that build Calendar values from the current instant in the default time zone and
 * shift them by whole days.
 */
package com.velnorex.domain.utils;

import java.util.Calendar;

public class CalendarUtils {

    public static Calendar obtainCurrentDate() {
        return createCurrentCalendar();
    }

    public static Calendar createCalendar(int day, int month, int year) {
        Calendar calendar = createCurrentCalendar();
        // Calendar months are zero-based, so month 3 is stored as 2. Hour, minute and second keep
        // the current time of day.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public static Calendar getNextDay(Calendar calendar) {
        // Changes and returns the same instance, so the caller's argument is shifted too.
        calendar.add(Calendar.DATE, 1);
        return calendar;
    }

    public static Calendar getPreviousDay(Calendar calendar) {
        calendar.add(Calendar.DATE, -1);
        return calendar;
    }

    public static int obtainCurrentYear() {
        final Calendar calendar = createCurrentCalendar();
        return calendar.get(Calendar.YEAR);
    }

    private static Calendar createCurrentCalendar() {
        return Calendar.getInstance();

    }

}
