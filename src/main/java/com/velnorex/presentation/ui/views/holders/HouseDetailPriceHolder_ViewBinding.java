/*
 * Wires the view fields of HouseDetailPriceHolder: the constructor finds each id inside the source
 * view, checks it against the field's type and assigns it, and unbind sets every field back to
 * null. ButterKnife.bind in the holder's constructor finds this class by the holder's name plus
 * the _ViewBinding suffix, so the fields assigned here must match the holder's package-visible
 * fields.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseDetailPriceHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private HouseDetailPriceHolder target;

    public HouseDetailPriceHolder_ViewBinding(HouseDetailPriceHolder target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id or a view of the wrong type throws an
        // IllegalStateException whose message includes the quoted field description, so the layout
        // given to the holder must contain all nineteen ids.
        target.mPriceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'mPriceText'", TextView.class);
        target.mMinimumPriceLayout = Utils.findRequiredViewAsType(source, R.id.minimum_price_possible_layout, "field 'mMinimumPriceLayout'", LinearLayout.class);
        target.mDepositLayout = Utils.findRequiredViewAsType(source, R.id.deposit_price_layout, "field 'mDepositLayout'", LinearLayout.class);
        target.mDepositPrice = Utils.findRequiredViewAsType(source, R.id.text_deposit_price, "field 'mDepositPrice'", TextView.class);
        target.mOnlineBookingLayout = Utils.findRequiredViewAsType(source, R.id.online_bookin_layout, "field 'mOnlineBookingLayout'", LinearLayout.class);
        target.mOnlineBookingPrice = Utils.findRequiredViewAsType(source, R.id.text_online_booking_price, "field 'mOnlineBookingPrice'", TextView.class);
        target.mCleaningLayout = Utils.findRequiredViewAsType(source, R.id.cleaning_layout, "field 'mCleaningLayout'", LinearLayout.class);
        target.mCleaningPrice = Utils.findRequiredViewAsType(source, R.id.text_cleaning_price, "field 'mCleaningPrice'", TextView.class);
        target.mUtilitiesLayout = Utils.findRequiredViewAsType(source, R.id.utilities_layout, "field 'mUtilitiesLayout'", LinearLayout.class);
        target.mUtilitiesText = Utils.findRequiredViewAsType(source, R.id.text_utilities, "field 'mUtilitiesText'", TextView.class);
        target.mAntifraudLayout = Utils.findRequiredViewAsType(source, R.id.antifraud_layout, "field 'mAntifraudLayout'", LinearLayout.class);
        target.mInfoBox = Utils.findRequiredViewAsType(source, R.id.info_layout_box, "field 'mInfoBox'", LinearLayout.class);
        target.mWarningBox = Utils.findRequiredViewAsType(source, R.id.warning_info_box, "field 'mWarningBox'", TextView.class);
        target.mPriceCompleteLayout = Utils.findRequiredViewAsType(source, R.id.calculated_price_layout, "field 'mPriceCompleteLayout'", LinearLayout.class);
        target.mCalculatedPrice = Utils.findRequiredViewAsType(source, R.id.calculated_price, "field 'mCalculatedPrice'", TextView.class);
        target.mPricePerNightLayout = Utils.findRequiredViewAsType(source, R.id.price_per_night_layout, "field 'mPricePerNightLayout'", LinearLayout.class);
        // The id extras fills mPriceExtras, which showFinalPrice shows and showDailyPrice hides.
        target.mPriceExtras = Utils.findRequiredViewAsType(source, R.id.extras, "field 'mPriceExtras'", LinearLayout.class);
        target.mEnterDates = Utils.findRequiredViewAsType(source, R.id.enter_dates, "field 'mEnterDates'", TextView.class);
        target.mOffer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'mOffer'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseDetailPriceHolder target = this.target;
        // Calling unbind twice throws here; the local copy lets the fields be cleared after the
        // reference has been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views so the holder no longer keeps the view tree alive;
        // after this, any holder method that touches a view would hit null.
        target.mPriceText = null;
        target.mMinimumPriceLayout = null;
        target.mDepositLayout = null;
        target.mDepositPrice = null;
        target.mOnlineBookingLayout = null;
        target.mOnlineBookingPrice = null;
        target.mCleaningLayout = null;
        target.mCleaningPrice = null;
        target.mUtilitiesLayout = null;
        target.mUtilitiesText = null;
        target.mAntifraudLayout = null;
        target.mInfoBox = null;
        target.mWarningBox = null;
        target.mPriceCompleteLayout = null;
        target.mCalculatedPrice = null;
        target.mPricePerNightLayout = null;
        target.mPriceExtras = null;
        target.mEnterDates = null;
        target.mOffer = null;
    }
}
