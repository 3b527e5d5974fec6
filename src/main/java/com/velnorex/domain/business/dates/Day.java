/*
 * Represents a calendar day as separate day, month and year Integers, built from explicit numbers,
 * a slash or dash string, or a Date. Equality and hashing use the same three fields, so Day values
 * work as keys and in contains checks. toString formats through DayFormatUtils, but only when all
 * three fields are set.
 */
package com.velnorex.domain.business.dates;

import com.velnorex.domain.utils.DayFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class Day {

    /**
     * Each field stays null when the string constructor gets text with neither separator, which is
     * the case isValid guards against.
     */
    private Integer mDay;
    private Integer mMonth;
    private Integer mYear;

    public Day(Integer day, Integer month, Integer year) {
        mDay = day;
        mMonth = month;
        mYear = year;
    }

    /**
     * A slash string is read as day/month/year and a dash string as year-month-day, so
     * "07/03/2021" and "2021-03-07" give equal Days; with neither separator nothing is assigned,
     * and non-numeric or short parts throw from Integer.valueOf or the array index.
     */
    public Day(String day) {
        if (day.contains("/")) {//standard format "dd/MM/yyyy"
            String[] dayParts = day.split("/");
            mDay = Integer.valueOf(dayParts[0]);
            mMonth = Integer.valueOf(dayParts[1]);
            mYear = Integer.valueOf(dayParts[2]);
        }else if (day.contains("-")) {//other possible format "yyyy-MM-dd"
                String[] dayParts = day.split("-");
                mDay = Integer.valueOf(dayParts[2]);
                mMonth = Integer.valueOf(dayParts[1]);
                mYear = Integer.valueOf(dayParts[0]);

        }

    }

    /**
     * Calendar.getInstance uses the default time zone and locale, so the same Date can map to a
     * different day on another device.
     */
    public Day(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setDayWithCalendar(calendar);
    }

    public Integer getDay() {
        return mDay;
    }

    public Integer getMonth() {
        return mMonth;
    }

    public Integer getYear() {
        return mYear;
    }

    private boolean isValid() {
        return mDay != null && mMonth != null && mYear != null;
    }

    private void setDayWithCalendar(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 makes January 1, matching the month numbers
        // the other constructors take.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public String toString() {
        // Returning null rather than a partial string lets callers detect an unparsed day.
        if (!isValid()) return null;
        return DayFormatUtils.getFormattedDayCompleteYear(mDay, mMonth, mYear);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Day) {
            Day day = (Day) object;
            // Objects.equals treats two null fields as equal, so two unparsed Days compare equal
            // and share a hash code.
            if (Objects.equals(day.getDay(), this.getDay())
                    && Objects.equals(day.getMonth(), this.getMonth())
                    && Objects.equals(day.getYear(), this.getYear())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDay, mMonth, mYear);
    }
}
