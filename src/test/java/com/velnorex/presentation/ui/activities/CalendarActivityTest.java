/*
 * Opens CalendarActivity through the Navigator from a FilterActivity, with optional busy days and
 * price tables. Tests then tap days relative to today and check the title, the snackbar messages
 * and the dates returned. tap scrolls the calendar to the day's month and finds the drawn cell
 * whose tag equals the DayModel. Every date is an offset from today, so the days stay in the
 * future whenever the tests run.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPriceTable;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.views.CalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The calendar as the Navigator opens it (request 257), with a house's busy days and price tables
 * where the detail gives them; days are tapped in the months it draws.
 */
public class CalendarActivityTest extends StandInApi {

    /**
     * The day that many days after today in the default calendar, wrapped as a DayModel.
     */
    private static DayModel daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new DayModel(calendar);
    }

    /**
     * The Navigator starts the calendar for a result from a real activity. The recorded intent is
     * then used to build CalendarActivity, so the extras are exactly those the Navigator put.
     */
    private static Activity startCalendar(ArrayList<DayModel> busyDays,
                                          ArrayList<HouseDetailModelPriceTable> tables) {
        Activity caller = Robolectric.buildActivity(FilterActivity.class).setup().get();
        Navigator.getInstance().navigateToCalendar(caller, null, null, busyDays, tables);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // 257 is the request code the Navigator is expected to use for the calendar.
        assertEquals(257, started.requestCode);
        // visible() attaches the window, so isShown reflects real visibility and the months get
        // laid out.
        return Robolectric.buildActivity(CalendarActivity.class, started.intent).setup().visible().get();
    }

    /**
     * Depth-first search for a view whose tag equals the day, relying on DayModel.equals. It
     * returns null when no drawn cell carries that day.
     */
    private static View cellOf(View view, DayModel day) {
        if (day.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cellOf(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls to the day's month, as a user would, and taps the day. */
    private static void tap(Activity activity, DayModel day) {
        CalendarView calendar = activity.findViewById(R.id.calendar);
        Calendar now = Calendar.getInstance();
        // The position is the number of months from the current month to the day's month.
        // Calendar.MONTH is 0-based while getMonth is 1-based, hence the -1. For example, today in
        // November 2025 and the day in January 2026 give (2026-2025)*12 + 1 - 1 - 10 = 2.
        calendar.scrollToPosition((day.getYear() - now.get(Calendar.YEAR)) * 12
                + day.getMonth() - 1 - now.get(Calendar.MONTH));
        // Running the main looper lets the scroll lay out the target month before its cell is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        click(cellOf(calendar, day));
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    private static String snackbar(Activity activity) {
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text))
                .getText().toString();
    }

    @Test
    public void theTappedRangeComesBack() {
        Activity calendar = startCalendar(null, null);
        // The title asks for check-in first, then for check-out once a day has been tapped.
        assertEquals(calendar.getString(R.string.app_elige_fecha_checkin), title(calendar));

        tap(calendar, daysFromToday(2));
        assertEquals(calendar.getString(R.string.app_elige_fecha_checkout), title(calendar));
        tap(calendar, daysFromToday(5));
        click(calendar.findViewById(R.id.ok_floating_button));

        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        // The result carries the two DayModels under "checkInDate" and "checkOutDate", and they
        // are compared by equality.
        assertEquals(daysFromToday(2), shadowOf(calendar).getResultIntent().getParcelableExtra("checkInDate"));
        assertEquals(daysFromToday(5), shadowOf(calendar).getResultIntent().getParcelableExtra("checkOutDate"));
    }

    @Test
    public void aRangeOverABusyDayIsRefusedWithItsMessage() {
        // The busy day, today plus 3, lies inside the range tapped from today plus 2 to today plus
        // 5. The range is refused and the ok button stays hidden.
        Activity calendar = startCalendar(new ArrayList<>(Arrays.asList(daysFromToday(3))), null);

        tap(calendar, daysFromToday(2));
        tap(calendar, daysFromToday(5));

        assertEquals(calendar.getString(R.string.app_elige_fecha_valida), snackbar(calendar));
        assertFalse(calendar.findViewById(R.id.ok_floating_button).isShown());
    }

    @Test
    public void aRangeUnderTheSeasonsMinimumNightsIsRefusedWithItsMessage() {
        ArrayList<HouseDetailModelPriceTable> tables = new ArrayList<>(Arrays.asList(
                new HouseDetailModelPriceTable().setMinNights("3")));
        Activity calendar = startCalendar(null, tables);

        tap(calendar, daysFromToday(2));
        // Today plus 2 to today plus 4 is two nights, under the minimum of 3, so the message is
        // formatted with 3. Tapping again starts a new range: today plus 2 to today plus 5 is
        // three nights and is accepted.
        tap(calendar, daysFromToday(4));
        assertEquals(String.format(calendar.getString(R.string.app_elige_fecha_rango_valido), 3),
                snackbar(calendar));

        tap(calendar, daysFromToday(2));
        tap(calendar, daysFromToday(5));
        click(calendar.findViewById(R.id.ok_floating_button));
        assertEquals(daysFromToday(5), shadowOf(calendar).getResultIntent().getParcelableExtra("checkOutDate"));
    }
}
