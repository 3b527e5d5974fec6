/*
 * Holds a calendar day as separate day, month and year Integers, with months counted from 1. It
 * provides comparison, day stepping, formatting and Parcel support for passing the day between
 * Android components. A day can be built from a domain Day, a Calendar, a Date or a text date, and
 * any field may stay null, which isValid detects. Next and previous days are computed through
 * CalendarUtils and read back from a Calendar, while ordering compares the fields directly. equals
 * and hashCode cover all three fields, nulls included, so two empty days are equal.
 */
package com.velnorex.presentation.model.objects.dates;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.utils.CalendarUtils;
import com.velnorex.domain.utils.DayFormatUtils;
import com.velnorex.presentation.utils.DayModelUtils;

import java.util.Calendar;
import java.util.Date;

public class DayModel implements Parcelable {


    /**
     * Day of month, month from 1 to 12, and full year. Each stays null until set, for example
     * after the no-argument constructor or an unparsed string.
     */
    private Integer mDay;
    private Integer mMonth;
    private Integer mYear;

    public DayModel(Integer day, Integer month, Integer year) {
        mDay = day;
        mMonth = month;
        mYear = year;
    }

    public DayModel(Day day) {
        mDay = day.getDay();
        mMonth = day.getMonth();
        mYear = day.getYear();
    }

    /**
     * Reads the fields from the Calendar, adding 1 to its zero-based month.
     */
    public DayModel(Calendar calendar) {
        setDayWithCalendar(calendar);
    }

    /**
     * Reads the Date through Calendar.getInstance, so the resulting day follows the device's
     * default time zone.
     */
    public DayModel(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setDayWithCalendar(calendar);
    }

    public DayModel() {

    }

    /**
     * Accepts day/month/year with slashes or year-month-day with dashes. Text with neither
     * separator leaves all fields null, and each part must parse as an integer.
     */
    public DayModel(String date) {
        if (date.contains("/")) {
            String[] dateSplit = date.split("/");
            mDay = Integer.valueOf(dateSplit[0]);
            mMonth = Integer.valueOf(dateSplit[1]);
            mYear = Integer.valueOf(dateSplit[2]);
        } else if(date.contains("-")) {
            String[] dateSplit = date.split("-");
            mDay = Integer.valueOf(dateSplit[2]);
            mMonth = Integer.valueOf(dateSplit[1]);
            mYear = Integer.valueOf(dateSplit[0]);
        }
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

    /**
     * True only for days strictly before the current date, so today itself is not past.
     */
    public boolean isPastDay() {
        DayModel currentDay = DayModelUtils.obtainCurrentDate();
        return this.isPreviousTo(currentDay);
    }

    public DayModel getNextDay() {
        Calendar calendar = CalendarUtils.createCalendar(mDay, mMonth, mYear);
        CalendarUtils.getNextDay(calendar);
        return new DayModel(calendar);
    }

    public DayModel getPreviousDay() {
        Calendar calendar = CalendarUtils.createCalendar(mDay, mMonth, mYear);
        CalendarUtils.getPreviousDay(calendar);
        return new DayModel(calendar);
    }

    /**
     * Compares year, then month, then day, and returns at the first difference; for example, equal
     * years with months 4 and 5 give true without checking the day. Equal days give false. Both
     * days need all fields set, because they are unboxed for the comparison.
     */
    public boolean isPreviousTo(DayModel day) {
        if(this.mYear < day.getYear()) {
            return true;
        } else if(this.mYear > day.getYear()) {
            return false;
        } else {
            if(this.mMonth < day.getMonth()) {
                return true;
            } else if(this.mMonth > day.getMonth()) {
                return false;
            } else {
                return this.mDay < day.getDay();
            }
        }
    }

    /**
     * Tests whether this day lies in the inclusive range from fromDay to toDay by stepping one day
     * at a time from fromDay. The loop also stops on a day with a null field, and a fromDay later
     * than toDay gives false at once. The work grows with the length of the range.
     */
    public boolean isIntoPeriod(DayModel fromDay, DayModel toDay) {
        // isPreviousTo is strict, so bounding the walk by the day after toDay makes toDay itself
        // part of the range.
        DayModel nextDay = toDay.getNextDay();
        DayModel day = fromDay;
        while(day.isValid() && day.isPreviousTo(nextDay)) {
            if(this.equals(day)) {
                return true;
            } else {
                day = day.getNextDay();
            }
        }
        return false;
    }

    public String getFormattedDay() {
        return DayFormatUtils.getFormattedDayCompleteYear(mDay, mMonth, mYear);
    }

    public String getShortFormattedDay() {
        return DayFormatUtils.getShortFormattedDayCollapsedYear(mDay, mMonth, mYear);
    }

    public String getShortFormattedDayWithoutYear() {
        return DayFormatUtils.getShortFormattedDayWithoutYear(mDay, mMonth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of day, month and year must match the read order in the Parcel
        // constructor. writeValue also carries null fields.
        dest.writeValue(this.mDay);
        dest.writeValue(this.mMonth);
        dest.writeValue(this.mYear);
    }

    protected DayModel(Parcel in) {
        this.mDay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mYear = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DayModel> CREATOR = new Parcelable.Creator<DayModel>() {
        @Override
        public DayModel createFromParcel(Parcel source) {
            return new DayModel(source);
        }

        @Override
        public DayModel[] newArray(int size) {
            return new DayModel[size];
        }
    };

    private void setDayWithCalendar(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding 1 stores them as 1 to 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isValid() {
        return this.mDay != null && this.mMonth != null && this.mYear != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DayModel that = (DayModel) o;

        // Each field comparison handles null, so a null field equals only another null.
        if (mDay != null ? !mDay.equals(that.mDay) : that.mDay != null) return false;
        if (mMonth != null ? !mMonth.equals(that.mMonth) : that.mMonth != null) return false;
        return mYear != null ? mYear.equals(that.mYear) : that.mYear == null;
    }

    @Override
    public int hashCode() {
        int result = mDay != null ? mDay.hashCode() : 0;
        result = 31 * result + (mMonth != null ? mMonth.hashCode() : 0);
        result = 31 * result + (mYear != null ? mYear.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // An incomplete day gives null rather than a partial date.
        if(!isValid()) {
            return null;
        }
        return DayFormatUtils.getFormattedDayCompleteYear(mDay, mMonth, mYear);
    }
}
