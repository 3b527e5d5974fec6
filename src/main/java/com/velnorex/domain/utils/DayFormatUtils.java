/*
 * Formats day, month and year numbers as slash-separated date strings, padding day and month to
 * two digits.
 */
package com.velnorex.domain.utils;

public class DayFormatUtils {

    private static final int TEN = 10;

    public static String getFormattedDayCompleteYear(int day, int month, int year) {
        // Only values below ten get a leading zero. For example, day 5, month 12 and year 2024
        // give 05/12/2024.
        String dayDecimal = day < TEN ? "0" + day : String.valueOf(day);
        String monthDecimal = month < TEN ? "0" + month : String.valueOf(month);
        return dayDecimal + "/" + monthDecimal + "/" + String.valueOf(year);
    }

    public static String getShortFormattedDayCollapsedYear(int day, int month, int year) {
        String dayDecimal = day < TEN ? "0" + day : String.valueOf(day);
        String monthDecimal = month < TEN ? "0" + month : String.valueOf(month);
        String yearDecimal = String.valueOf(year);
        // Drops the first two characters, so 2024 becomes 24. A one-digit year makes substring
        // throw StringIndexOutOfBoundsException.
        yearDecimal = yearDecimal.substring(2);
        return dayDecimal + "/" + monthDecimal + "/" + yearDecimal;
    }

    public static String getShortFormattedDayWithoutYear(int day, int month) {
        String dayDecimal = day < TEN ? "0" + day : String.valueOf(day);
        String monthDecimal = month < TEN ? "0" + month : String.valueOf(month);
        return dayDecimal + "/" + monthDecimal;
    }
}
