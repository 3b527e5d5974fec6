/*
 * Wires the nine widget fields and three click handlers of FilterActivity to the views under a
 * root view, and undoes all of it on unbind. Most fields are looked up and typed in one step. The
 * date widget is both a field and a click target, so it is found once and then cast. The three
 * clickable views are kept in their own fields so that unbind can remove their listeners, and
 * unbind throws if it has already run.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.filterWidgets.CalendarDateFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.CharacteristicsFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.OnlineBookingFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.PriceFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.RoomsFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TravelersFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TypeAccommodationFilterWidget;

public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;

    private View view7f0800f8;
    private View view7f080063;
    private View view7f0802c2;

    public FilterActivity_ViewBinding(FilterActivity target) {
        // The decor view is the root, so setContentView in onCreate must come first.
        this(target, target.getWindow().getDecorView());
    }

    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;

        View view;
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.filter_scroll, "field 'mScrollView'", ScrollView.class);
        // One lookup serves both the field and the click listener, and the description names both
        // uses so that a missing view reports each one.
        view = Utils.findRequiredView(source, R.id.date_view, "field 'mDateView' and method 'onDateViewClick'");
        // The cast fails if the view with id date_view is not a CalendarDateFilterWidget.
        target.mDateView = Utils.castView(view, R.id.date_view, "field 'mDateView'", CalendarDateFilterWidget.class);
        view7f0800f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view, matching the View parameter of onDateViewClick.
                target.onDateViewClick(p0);
            }
        });
        target.mTravelersView = Utils.findRequiredViewAsType(source, R.id.travelers_view, "field 'mTravelersView'", TravelersFilterWidget.class);
        target.mRoomsView = Utils.findRequiredViewAsType(source, R.id.rooms_view, "field 'mRoomsView'", RoomsFilterWidget.class);
        target.mOnlineBookingView = Utils.findRequiredViewAsType(source, R.id.online_booking_view, "field 'mOnlineBookingView'", OnlineBookingFilterWidget.class);
        target.mAccommodationTypeView = Utils.findRequiredViewAsType(source, R.id.accommodation_type_view, "field 'mAccommodationTypeView'", TypeAccommodationFilterWidget.class);
        target.mPriceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'mPriceView'", PriceFilterWidget.class);
        target.mCharacteristicsView = Utils.findRequiredViewAsType(source, R.id.characteristics_view, "field 'mCharacteristicsView'", CharacteristicsFilterWidget.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The apply and remove handlers take no arguments, so their listeners drop the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.apply_filters_button, "method 'onApplyFilterButtonClick'");
        view7f080063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyFilterButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_filters_button, "method 'onRemoveFilterButtonClick'");
        view7f0802c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemoveFilterButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        FilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later call fails the check above.
        this.target = null;

        target.mScrollView = null;
        target.mDateView = null;
        target.mTravelersView = null;
        target.mRoomsView = null;
        target.mOnlineBookingView = null;
        target.mAccommodationTypeView = null;
        target.mPriceView = null;
        target.mCharacteristicsView = null;
        target.mToolbar = null;

        // Detaching the listeners keeps a click after unbind from reaching an activity whose view
        // fields are now null.
        view7f0800f8.setOnClickListener(null);
        view7f0800f8 = null;
        view7f080063.setOnClickListener(null);
        view7f080063 = null;
        view7f0802c2.setOnClickListener(null);
        view7f0802c2 = null;
    }
}
