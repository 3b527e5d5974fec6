/*
 * ButterKnife binding for OnlineBookingFilterWidget. It looks up the text view and the
 * SwitchCompat by id in the source view and throws if either is missing or has another type.
 * unbind nulls both fields.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class OnlineBookingFilterWidget_ViewBinding implements Unbinder {
  private OnlineBookingFilterWidget target;

  public OnlineBookingFilterWidget_ViewBinding(OnlineBookingFilterWidget target) {
    // The widget itself is the root that is searched for its views.
    this(target, target);
  }

  public OnlineBookingFilterWidget_ViewBinding(OnlineBookingFilterWidget target, View source) {
    this.target = target;

    target.mTextOnlineReservation = Utils.findRequiredViewAsType(source, R.id.text_online_reservation, "field 'mTextOnlineReservation'", TextView.class);
    target.mOnlineReservation = Utils.findRequiredViewAsType(source, R.id.switch_online_reservation, "field 'mOnlineReservation'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    OnlineBookingFilterWidget target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextOnlineReservation = null;
    target.mOnlineReservation = null;
  }
}
