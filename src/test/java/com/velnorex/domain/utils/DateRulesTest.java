/*
 * Checks the domain date helpers and LocaleUtils: day formatting with zero-padded day and month,
 * Day parsing of two input formats, CalendarUtils' 1-based months and day stepping across month
 * and year, and the mapping of language codes to site languages and endpoint hosts.
 */
package com.velnorex.domain.utils;

import com.velnorex.domain.business.dates.Day;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The date rules of domain/utils, with the Day they format, and the site language mapping.
 */
public class DateRulesTest {

    @Test
    public void daysAreFormattedWithTwoDigitDayAndMonth() {
        // Day 5 and month 3 become "05" and "03". The complete form keeps four year digits, while
        // the collapsed form on the next line keeps only the last two, so 2024 becomes "24".
        assertEquals("05/03/2024", DayFormatUtils.getFormattedDayCompleteYear(5, 3, 2024));
        assertEquals("15/11/24", DayFormatUtils.getShortFormattedDayCollapsedYear(15, 11, 2024));
        assertEquals("05/03", DayFormatUtils.getShortFormattedDayWithoutYear(5, 3));
    }

    @Test
    public void dayParsesBothFormatsAndPrintsTheAppFormat() {
        // "yyyy-MM-dd" and "dd/MM/yyyy" give equal Days, and toString prints the slash form. A
        // dotted date is not parsed, so its toString yields null.
        assertEquals(new Day("2025-12-09"), new Day("09/12/2025"));
        assertEquals("09/12/2025", new Day("2025-12-09").toString());
        assertNull(new Day("09.12.2025").toString());
    }

    @Test
    public void calendarMonthsCountFromOneAndStepsCrossMonthAndYear() {
        // The month argument is 1-based: 12 is stored as Calendar.DECEMBER, which is 11.
        Calendar newYearsEve = CalendarUtils.createCalendar(31, 12, 2024);
        assertEquals(Calendar.DECEMBER, newYearsEve.get(Calendar.MONTH));

        // getNextDay moves the Calendar it is given and returns that same object, so newYearsEve
        // itself now holds 1 January 2025.
        assertSame(newYearsEve, CalendarUtils.getNextDay(newYearsEve));
        assertEquals(new Day(1, 1, 2025), new Day(newYearsEve.getTime()));

        // Stepping back from 1 March 2024 lands on 29 February because 2024 is a leap year.
        Calendar leapDay = CalendarUtils.getPreviousDay(CalendarUtils.createCalendar(1, 3, 2024));
        assertEquals(new Day(29, 2, 2024), new Day(leapDay.getTime()));
    }

    @Test
    public void deviceLanguageMapsToASiteLanguageAndEnglishUsesTheMainHost() {
        // Upper-case "CA" maps to Spanish, "fur" maps to Italian and "ja" maps to English.
        assertEquals(VelnorexLanguage.SPANISH, LocaleUtils.INSTANCE.getVelnorexLanguage("CA"));
        assertEquals(VelnorexLanguage.ITALIAN, LocaleUtils.INSTANCE.getVelnorexLanguage("fur"));
        assertEquals(VelnorexLanguage.ENGLISH, LocaleUtils.INSTANCE.getVelnorexLanguage("ja"));

        // The default Locale is global JVM state. It is saved here and restored in finally, so
        // later tests keep their language even when an assertion fails.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.forLanguageTag("lb"));
            // "lb" resolves to the "de" host, while "ga" resolves to English's "www" host.
            assertEquals("de", LocaleUtils.INSTANCE.getCurrentVelnorexEndpoint());
            Locale.setDefault(Locale.forLanguageTag("ga"));
            assertEquals("www", LocaleUtils.INSTANCE.getCurrentVelnorexEndpoint());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
