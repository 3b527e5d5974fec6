/*
 * Card wrapping one switch that records whether results must offer online booking. The switch's
 * checked state is the only state kept.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;

public class OnlineBookingFilterWidget extends CardView implements FilterWidget{

  @BindView(R.id.text_online_reservation) TextView mTextOnlineReservation;
  @BindView(R.id.switch_online_reservation) SwitchCompat mOnlineReservation;

  public OnlineBookingFilterWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflation comes before ButterKnife.bind so the switch exists when it is bound.
    inflate(this.getContext(), R.layout.view_online_reservation, this);
    ButterKnife.bind(this);
  }

  public boolean hasOnlineBooking() {
    return mOnlineReservation.isChecked();
  }

  /**
   * Can only turn the filter on; restart is the only way to turn it off.
   */
  public void setOnlineBooking() {
    mOnlineReservation.setChecked(true);
  }


  @Override public void restart() {
    mOnlineReservation.setChecked(false);
  }

}
