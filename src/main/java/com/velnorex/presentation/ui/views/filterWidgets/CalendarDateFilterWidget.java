/*
 * Card that shows a chosen check-in/check-out pair of days or, when the pair is incomplete, a
 * placeholder layout. Callers push dates in with setDates and read them back with the getters. The
 * restart button clears both dates, switches back to the placeholder, and then tells the
 * registered OnDatesRemovedListener. setDates and restart always set one of the two layouts
 * VISIBLE and the other GONE.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.ui.listeners.OnDatesRemovedListener;

public class CalendarDateFilterWidget extends CardView implements FilterWidget {

  @BindView(R.id.checkin_date)  TextView mCheckIn;
  @BindView(R.id.checkout_date) TextView mCheckOut;
  @BindView(R.id.selected_date_layout) LinearLayout mSelectedLayout;
  @BindView(R.id.unselected_date_layout) LinearLayout mUnselectedLayout;
  @BindView(R.id.date_text) TextView mDateText;
  @BindView(R.id.unselected_calendar_icon) ImageView mCalendarImage;

  /**
   * Stored even when only one of the pair is non-null, so the getter can return a date while the
   * placeholder is showing.
   */
  private DayModel mCheckInDate;
  private DayModel mCheckOutDate;

  private OnDatesRemovedListener mOnDatesRemovedListener;

  public CalendarDateFilterWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout is inflated before ButterKnife.bind because binding looks the annotated views up
    // inside it.
    inflate(this.getContext(), R.layout.view_check_in_check_out, this);
    ButterKnife.bind(this);
  }

  public void setListener(OnDatesRemovedListener onDatesRemovedListener){
    this.mOnDatesRemovedListener = onDatesRemovedListener;
  }

  @OnClick(R.id.restart_button)
  public void onRestartButtonClick() {
    // Clearing happens first, so a listener that reads getCheckInDate or getCheckOutDate sees
    // null.
    restart();
    if (mOnDatesRemovedListener != null) {
      mOnDatesRemovedListener.onDatesRemoved();
    }
  }

  public void setDates(final DayModel checkInDate, final DayModel checkOutDate) {
    mCheckInDate = checkInDate;
    mCheckOutDate = checkOutDate;

    if (checkInDate != null && checkOutDate != null) {
      mCheckIn.setText(checkInDate.getFormattedDay());
      mCheckOut.setText(mCheckOutDate.getFormattedDay());
      mSelectedLayout.setVisibility(VISIBLE);
      mUnselectedLayout.setVisibility(GONE);
    } else {
      mSelectedLayout.setVisibility(GONE);
      mUnselectedLayout.setVisibility(VISIBLE);
    }
  }

  public DayModel getCheckInDate() {
    return mCheckInDate;
  }

  public DayModel getCheckOutDate() {
    return mCheckOutDate;
  }

  @Override public void restart() {
    mCheckInDate = null;
    mCheckOutDate = null;

    mSelectedLayout.setVisibility(GONE);
    mUnselectedLayout.setVisibility(VISIBLE);
  }

}
