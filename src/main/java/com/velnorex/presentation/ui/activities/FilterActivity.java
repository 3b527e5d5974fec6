/*
 * Lets the user edit search filters through a set of widgets and returns the result as a
 * HousesSearchFilterModel. The incoming filter from the launching intent is copied into the
 * widgets on the first layout pass, using the same thresholds the apply handler uses. Apply copies
 * into a fresh model only the values that differ from each widget's default, then finishes with
 * RESULT_OK. Remove resets every widget but leaves the screen open. The date widget opens the
 * calendar, and the chosen dates come back through onActivityResult.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.tracker.FilterTracker;
import com.velnorex.presentation.ui.views.filterWidgets.CalendarDateFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.CharacteristicsFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.OnlineBookingFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.PriceFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.RoomsFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TravelersFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TypeAccommodationFilterWidget;

public class FilterActivity extends PortraitBaseActivity {

    @BindView(R.id.filter_scroll)
    ScrollView mScrollView;
    @BindView(R.id.date_view)
    CalendarDateFilterWidget mDateView;
    @BindView(R.id.travelers_view)
    TravelersFilterWidget mTravelersView;
    @BindView(R.id.rooms_view)
    RoomsFilterWidget mRoomsView;
    @BindView(R.id.online_booking_view)
    OnlineBookingFilterWidget mOnlineBookingView;
    @BindView(R.id.accommodation_type_view)
    TypeAccommodationFilterWidget mAccommodationTypeView;
    @BindView(R.id.price_view)
    PriceFilterWidget mPriceView;
    @BindView(R.id.characteristics_view)
    CharacteristicsFilterWidget mCharacteristicsView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Created at the end of onCreate; onResume and the remove handler both use it.
     */
    private FilterTracker mTracker;

    @OnClick(R.id.apply_filters_button)
    public void onApplyFilterButtonClick() {
        // The model starts fresh, so any widget left at its default leaves that field at the
        // model's own default.
        HousesSearchFilterModel filter = new HousesSearchFilterModel();

        // Dates are set only as a pair, so a check-in without a check-out is dropped.
        if (mDateView.getCheckInDate() != null && mDateView.getCheckOutDate() != null) {
            filter.setCheckInDay(mDateView.getCheckInDate());
            filter.setCheckOutDay(mDateView.getCheckOutDate());
        }
        // A count of 1 is treated as the default and not written; for example, 2 travelers and 1
        // room sets only travelers.
        if (mTravelersView.getTravelers() > 1)
            filter.setTravelers(mTravelersView.getTravelers());
        if (mRoomsView.getRooms() > 1)
            filter.setRooms(mRoomsView.getRooms());

        // Online booking is only ever set to true; otherwise the field is left unset.
        if (mOnlineBookingView.hasOnlineBooking())
            filter.setOnlineBooking(true);

        if (mAccommodationTypeView.getHouseType() != null)
            filter.setHouseType(mAccommodationTypeView.getHouseType());

        // The price type and value are written together, and only when the value is present.
        if (mPriceView.getMaxPrice() != null) {
            filter.setMaxPriceType(mPriceView.getMaxPriceType());
            filter.setMaxPriceValue(mPriceView.getMaxPrice());
        }

        // An empty selection leaves characteristics unset.
        if (mCharacteristicsView.getSelectedCharacteristics().size() > 0)
            filter.setCharacteristics(mCharacteristicsView.getSelectedCharacteristics());

        // The filter goes back to the caller as an extra under EXTRA_FILTER, with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(Navigator.EXTRA_FILTER, filter);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.remove_filters_button)
    public void onRemoveFilterButtonClick() {
        mDateView.restart();
        mTravelersView.restart();
        mRoomsView.restart();
        mOnlineBookingView.restart();
        mAccommodationTypeView.restart();
        mPriceView.restart();
        mCharacteristicsView.restart();
        mScrollView.smoothScrollTo(0, 0);

        mTracker.markResetFilters();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.markScreenShown();
    }

    @OnClick(R.id.date_view)
    public void onDateViewClick(View v) {
        // Passes the current dates so the calendar can start from them; the last two arguments are
        // null.
        Navigator.getInstance().navigateToCalendar(this, mDateView.getCheckInDate(),
                mDateView.getCheckOutDate(),
                null,
                null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_activity);
        ButterKnife.bind(this);

        // Filter values are applied from the first global layout rather than in onCreate,
        // presumably so widgets are measured first; the listener then removes itself, so later
        // layouts neither overwrite the user's edits with the incoming filter nor move the scroll.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mScrollView.fullScroll(View.FOCUS_UP);
                initFilter();
                mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        setActionBarToolbar(mToolbar);

        mTracker = new FilterTracker(mAnalyticsTracker);
    }

    @Override
    public void back() {
        finish();
    }

    private void initFilter() {
        // Reads the same EXTRA_FILTER key that apply writes, so a filter sent in by the caller is
        // shown for editing.
        HousesSearchFilterModel filter = getIntent().getParcelableExtra(Navigator.EXTRA_FILTER);
        if (filter != null) {
            // Invalid dates are removed before the pair check below, so they never reach the date
            // widget.
            filter.removeDatesIfNotValid();
            if (filter.getCheckInDay() != null && filter.getCheckOutDay() != null)
                mDateView.setDates(filter.getCheckInDay(), filter.getCheckOutDay());
            // Travelers and rooms are boxed and may be null, so the null check comes first to
            // avoid unboxing null; a value of 1 is skipped, as in apply.
            if (filter.getTravelers() != null && filter.getTravelers() > 1)
                mTravelersView.initWithTravelers(filter.getTravelers());
            if (filter.getRooms() != null && filter.getRooms() > 1)
                mRoomsView.setRooms(filter.getRooms());

            // The boxed online-booking flag is checked in the same order, null first and then its
            // value.
            if (filter.isOnlineBooking() != null && filter.isOnlineBooking())
                mOnlineBookingView.setOnlineBooking();

            if (filter.getHouseType() != null)
                mAccommodationTypeView.setHouseType(filter.getHouseType());
            if (filter.getMaxPriceType() != null && filter.getMaxPriceValue() != null)
                mPriceView.setMaxPrice(filter.getMaxPriceType(), filter.getMaxPriceValue());
            if (filter.getCharacteristics() != null && !filter.getCharacteristics().isEmpty())
                mCharacteristicsView.setSelectedCharacteristics(filter.getCharacteristics());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled calendar keeps the current dates.
        if (requestCode == Navigator.REQUEST_FOR_DATE && resultCode == RESULT_OK) {
            // The returned pair replaces the dates in the widget.
            DayModel checkInDay = data.getParcelableExtra(CalendarActivity.CHECK_IN_DATE);
            DayModel checkOutDay = data.getParcelableExtra(CalendarActivity.CHECK_OUT_DATE);
            mDateView.setDates(checkInDay, checkOutDay);

        }
    }

    public static Intent getCallingIntent(Context context) {
        // The intent carries no filter extra, so initFilter finds null and leaves every widget
        // untouched.
        return new Intent(context, FilterActivity.class);
    }
}
