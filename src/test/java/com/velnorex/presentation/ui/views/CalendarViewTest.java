/*
 * Drives CalendarView's day selection by calling onDayClick directly. The listener's callbacks are
 * recorded in mEvents as text: a chosen range as the check-in and check-out short days joined by a
 * dash, and a removed range as "check-in". Days are built relative to the current date, so the
 * tests hold whatever day they run.
 */
package com.velnorex.presentation.ui.views;

import static org.junit.Assert.assertEquals;

import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.ui.listeners.OnCalendarActionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

    /**
     * This is an instance field, so each test starts with an empty event list.
     */
    private final List<String> mEvents = new ArrayList<>();

    private static DayModel daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The day is taken from the clock plus the offset, so two calls with the same offset match
        // unless the date changes between them.
        return new DayModel(calendar);
    }

    private CalendarView calendar() {
        CalendarView calendar = new CalendarView(RuntimeEnvironment.getApplication(), null);
        calendar.setListener(new OnCalendarActionListener() {
            @Override
            public void onDateRangeSelected(DayModel checkIn, DayModel checkOut) {
                mEvents.add(checkIn.getShortFormattedDay() + "-" + checkOut.getShortFormattedDay());
            }

            @Override
            public void onRemoveSelectedRange() {
                mEvents.add("check-in");
            }
        });
        return calendar;
    }

    @Test
    public void aStayStartsOnAFreeDayAndEndsOnALaterOne() {
        CalendarView calendar = calendar();
        DayModel busy = daysFromToday(12);
        calendar.setBusyDays(new ArrayList<>(Arrays.asList(busy)));

        // Yesterday and a busy day are both refused as a check-in, so no event is reported at all.
        calendar.onDayClick(daysFromToday(-1));
        calendar.onDayClick(busy);
        assertEquals(0, mEvents.size());

        // Day 10 starts a stay ("check-in"). Day 9 comes before it and restarts the stay
        // ("check-in" again). Busy day 12 then closes the stay 9–12, so a busy day can end a stay
        // though it cannot start one. Day 20 starts a new stay.
        calendar.onDayClick(daysFromToday(10));
        calendar.onDayClick(daysFromToday(9));
        calendar.onDayClick(busy);
        calendar.onDayClick(daysFromToday(20));

        String stay = daysFromToday(9).getShortFormattedDay() + "-" + busy.getShortFormattedDay();
        assertEquals(Arrays.asList("check-in", "check-in", stay, "check-in"), mEvents);
    }

    @Test
    public void datesGivenAtStartAreReportedAsAStay() {
        // initWithDates reports the given range through the same callback as a range picked by
        // clicks.
        calendar().initWithDates(daysFromToday(3), daysFromToday(5));

        assertEquals(Arrays.asList(daysFromToday(3).getShortFormattedDay() + "-"
                + daysFromToday(5).getShortFormattedDay()), mEvents);
    }
}
