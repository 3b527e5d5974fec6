/*
 * Lets the user pick a check-in and check-out range on a calendar and returns it to the caller as
 * result extras. onCreate reads busy days, season price tables and an optional preset range from
 * the launching intent. The calendar then reports each chosen range through the listener
 * callbacks. A range is rejected if it crosses a busy day or, when price tables exist, is shorter
 * than the season's minimum nights. Only an accepted range is stored, and the OK button returns
 * whatever is stored.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPriceTable;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.listeners.OnCalendarActionListener;
import com.velnorex.presentation.ui.views.CalendarView;
import com.velnorex.presentation.utils.CalculatePriceForSeason;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;

public class CalendarActivity extends PortraitBaseActivity implements OnCalendarActionListener {

    /**
     * Extra keys under which the accepted dates are returned to the caller.
     */
    public static final String CHECK_IN_DATE = "checkInDate";
    public static final String CHECK_OUT_DATE = "checkOutDate";

    /**
     * True whenever the calendar holds a selection, even one whose range was removed. It only
     * drives the restart button's visibility.
     */
    private boolean mDateSelected = false;
    /**
     * These hold only the last accepted range. Rejected ranges leave them unchanged, and restart
     * clears them.
     */
    private DayModel mCheckInDate;
    private DayModel mCheckOutDate;
    private Snackbar mSnackbar;
    /**
     * Null when the intent carries no busy days; every range then counts as free.
     */
    private ArrayList<DayModel> mBusyDates;
    /**
     * Null or empty means no minimum-night rule is applied.
     */
    private Collection<HouseDetailModelPriceTable> mPriceTables;
    @BindView(R.id.calendar) CalendarView mCalendar;
    @BindView(R.id.ok_floating_button) FloatingActionButton mOkButton;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.restart_button) Button mRestartDatesButton;
    @BindView(R.id.main_layout) FrameLayout mMainLayout;

    @OnClick(R.id.restart_button)
    public void onRestartButtonClick() {
        // The indefinite rejection snackbar would otherwise stay on screen after the reset.
        if(mSnackbar != null) { mSnackbar.dismiss(); }
        mCheckInDate = null;
        mCheckOutDate = null;
        mTitle.setText(getString(R.string.app_elige_fecha_checkin));
        mCalendar.restart();
        mDateSelected = false;
        setRestartDatesButtonVisibility();
        // With both dates null, pressing OK now returns RESULT_OK with no date extras.
        mOkButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ok_floating_button)
    public void onOkButtonClick() {
        Intent intent = new Intent();
        // If either date is missing, the result is still RESULT_OK, only without extras, so the
        // caller must check for them.
        if(mCheckInDate != null && mCheckOutDate != null) {
            intent.putExtra(CHECK_IN_DATE, mCheckInDate);
            intent.putExtra(CHECK_OUT_DATE, mCheckOutDate);
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity);
        // Binding must happen before any view field is used, including the toolbar on the next
        // line.
        ButterKnife.bind(this);
        setActionBarToolbar(mToolbar);

        // Without extras, both lists stay null, and the later checks treat that as no restriction.
        if(getIntent() != null && getIntent().getExtras() != null) {

            mBusyDates = getIntent().getExtras().getParcelableArrayList(Navigator.EXTRA_BUSY_DAYS);
            mPriceTables = getIntent().getExtras().getParcelableArrayList(Navigator.HOUSES_SEARCH_PRICE_TABLE);
        }

        // Busy days are set before the listener is attached and before any preset range is shown.
        setCalendarBusyDays();
        mCalendar.setListener(this);

        // A preset range only marks the calendar and shows the restart button. mCheckInDate and
        // mCheckOutDate are not set here; only datesAreValid sets them.
        DayModel checkInDate = getIntent().getParcelableExtra(Navigator.HOUSES_SEARCH_CHECKIN_DATE);
        DayModel checkOutDate = getIntent().getParcelableExtra(Navigator.HOUSES_SEARCH_CHECKOUT_DATE);

        if(checkInDate != null && checkOutDate != null) {

            mCalendar.initWithDates(checkInDate, checkOutDate);
            mDateSelected = true;
            setRestartDatesButtonVisibility();
        }
    }

    private void setCalendarBusyDays() {

        if(mBusyDates != null) {

            mCalendar.setBusyDays(mBusyDates);
        }
    }

    @Override
    public void back() {
        finish();
    }

    private void setRestartDatesButtonVisibility() {
        int visiblity = mDateSelected ? View.VISIBLE : View.GONE;
        mRestartDatesButton.setVisibility(visiblity);
    }

    /**
     * Walks day by day from check-in up to, but not including, check-out, so a busy check-out day
     * is allowed. For example, check-in on the 10th and check-out on the 13th tests the 10th, 11th
     * and 12th. Returns true at once when there are no busy days.
     */
    private boolean isAvailableOnDates(DayModel checkInDate, DayModel checkOutDate) {

        if(mBusyDates == null || mBusyDates.size() == 0)
            return true;

        DayModel currentDate = checkInDate;

        while (! currentDate.equals(checkOutDate)) {

            if(mBusyDates.contains(currentDate))
                return false;

            currentDate = currentDate.getNextDay();
        }

        return true;
    }

    @Override
    public void onDateRangeSelected(DayModel checkInDate, DayModel checkOutDate) {

        // Any earlier rejection message is cleared before the new range is judged.
        if(mSnackbar != null) {

            mSnackbar.dismiss();
        }

        // Busy days are checked first, and the minimum-nights rule applies only to free ranges.
        // Without price tables, a free range is accepted directly.
        if(!isAvailableOnDates(checkInDate, checkOutDate)) {

            setSnackBar(getString(R.string.app_elige_fecha_valida), Snackbar.LENGTH_INDEFINITE);
            // The stored dates and the OK button are left as they were, so an earlier accepted
            // range can still be returned.
            setTitle(getString(R.string.app_elige_fecha_checkin));

        } else if(mPriceTables != null && !mPriceTables.isEmpty()) {

            computeMinNights(checkInDate, checkOutDate);

        } else {

            datesAreValid(checkInDate, checkOutDate);
        }
    }

    /**
     * Accepts the range: stores it for onOkButtonClick, shows the OK button and writes both short
     * dates joined by " - " as the title.
     */
    private void datesAreValid(DayModel checkInDate, DayModel checkOutDate) {

        mOkButton.setVisibility(View.VISIBLE);
        mCheckInDate = checkInDate;
        mCheckOutDate = checkOutDate;
        mDateSelected = true;
        setTitle(checkInDate.getShortFormattedDay() + " - " + checkOutDate.getShortFormattedDay());
    }

    /**
     * The minimum comes from the season tables for the chosen dates, and the range is then checked
     * against it. For example, a minimum of 3 with a too-short range shows the message formatted
     * with 3 and asks for a new check-out.
     */
    private void computeMinNights(DayModel checkInDate, DayModel checkOutDate) {

        try {

            int minNights = CalculatePriceForSeason.fetchMinNightsForSeason(mPriceTables,
                    checkInDate, checkOutDate);

            if(! CalculatePriceForSeason.isValidRangeNights(checkInDate, checkOutDate, minNights)) {

                setSnackBar(String.format(getString(R.string.app_elige_fecha_rango_valido), minNights), Snackbar.LENGTH_INDEFINITE);
                setTitle(getString(R.string.app_elige_fecha_checkout));

            } else {

                datesAreValid(checkInDate, checkOutDate);
            }

        } catch (ParseException e) {

            // On a parse failure the range is neither accepted nor rejected: no dates are stored
            // and no message appears.
            e.printStackTrace();
        }
    }

    /**
     * The snackbar is kept in a field so a later selection, restart or removal can dismiss it.
     */
    private void setSnackBar(String message, Integer duration) {
        mSnackbar = Snackbar.make(mMainLayout, message, duration);
        mSnackbar.show();

    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence). It therefore
     * changes the title view, not the window title, and refreshes the restart button.
     */
    private void setTitle(String title) {

        mTitle.setText(title);
        setRestartDatesButtonVisibility();
    }

    /**
     * Called when the calendar drops the current selection. OK is hidden until a new range is
     * accepted, the stored dates are kept, and the restart button stays visible.
     */
    @Override
    public void onRemoveSelectedRange() {

        if(mSnackbar != null) {

            mSnackbar.dismiss();
        }

        mOkButton.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.app_elige_fecha_checkout));
        mDateSelected = true;
        setRestartDatesButtonVisibility();
    }

    /**
     * The intent carries no extras; the ones onCreate reads must be added separately.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CalendarActivity.class);
    }
}
