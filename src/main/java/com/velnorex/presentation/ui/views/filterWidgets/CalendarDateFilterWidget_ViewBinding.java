/*
 * ButterKnife binding for CalendarDateFilterWidget. The constructor fills each @BindView field of
 * the widget by id from the source view and sends clicks on the restart button to
 * onRestartButtonClick. unbind reverses this by nulling those fields and detaching the click
 * listener. It can run only once, because a second call finds target null and throws.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class CalendarDateFilterWidget_ViewBinding implements Unbinder {
  private CalendarDateFilterWidget target;

  private View view7f0802cb;

  public CalendarDateFilterWidget_ViewBinding(CalendarDateFilterWidget target) {
    // The single-argument form searches the widget itself for its views, which matches
    // ButterKnife.bind(this).
    this(target, target);
  }

  public CalendarDateFilterWidget_ViewBinding(final CalendarDateFilterWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the id is missing from
    // the layout or the view has another type.
    target.mCheckIn = Utils.findRequiredViewAsType(source, R.id.checkin_date, "field 'mCheckIn'", TextView.class);
    target.mCheckOut = Utils.findRequiredViewAsType(source, R.id.checkout_date, "field 'mCheckOut'", TextView.class);
    target.mSelectedLayout = Utils.findRequiredViewAsType(source, R.id.selected_date_layout, "field 'mSelectedLayout'", LinearLayout.class);
    target.mUnselectedLayout = Utils.findRequiredViewAsType(source, R.id.unselected_date_layout, "field 'mUnselectedLayout'", LinearLayout.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mDateText'", TextView.class);
    target.mCalendarImage = Utils.findRequiredViewAsType(source, R.id.unselected_calendar_icon, "field 'mCalendarImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.restart_button, "method 'onRestartButtonClick'");
    // Kept so unbind can remove the click listener later.
    view7f0802cb = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestartButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarDateFilterWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckIn = null;
    target.mCheckOut = null;
    target.mSelectedLayout = null;
    target.mUnselectedLayout = null;
    target.mDateText = null;
    target.mCalendarImage = null;

    view7f0802cb.setOnClickListener(null);
    view7f0802cb = null;
  }
}
