/*
 * Card with plus and minus buttons that count rooms, starting from 1. The count lives in mRooms,
 * and every change rewrites the label using the ResourcesManager room string and updates whether
 * minus is enabled. minusOperation never goes below MIN_VALUE and disables minus when it reaches
 * it, while plusOperation has no upper limit.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.ResourcesManager;

public class RoomsFilterWidget extends CardView implements FilterWidget {

  private final static int MIN_VALUE = 1;

  @BindView(R.id.text_rooms) TextView mRoomText;
  @BindView(R.id.button_minus_rooms) ImageButton mButtonMinus;

  private int mRooms = MIN_VALUE;
  private ResourcesManager mResourcesManager;

  public RoomsFilterWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(this.getContext(), R.layout.view_rooms, this);

    ButterKnife.bind(this);

    // Created before the first label is set, because getStringPluralFormat depends on it.
    mResourcesManager = new AndroidResourcesManager(context);

    mButtonMinus.setEnabled(false);
    mRoomText.setText(getStringPluralFormat(MIN_VALUE));
  }

  /**
   * Enables minus for any value given.
   */
  public void setRooms(int rooms) {
    mRooms = rooms;
    mRoomText.setText(getStringPluralFormat(rooms));
    mButtonMinus.setEnabled(true);
  }

  @OnClick(R.id.button_plus_rooms)
  void addValue() {
    plusOperation();
  }

  public void plusOperation() {
    mRooms += 1;
    mRoomText.setText(getStringPluralFormat(mRooms));
    mButtonMinus.setEnabled(true);
  }

  @OnClick(R.id.button_minus_rooms)
  void removeValue() {
    minusOperation();
  }

  public void minusOperation() {
    if (mRooms > MIN_VALUE) {
      mRooms -= 1;
      mRoomText.setText(getStringPluralFormat(mRooms));
      // Example: from 2, one tap gives 1 and disables minus; from 3, minus stays enabled.
      mButtonMinus.setEnabled(mRooms > MIN_VALUE);
    }
  }

  /**
   * The text comes from ResourcesManager.getRoomsWidgetString for the given count.
   */
  public String getStringPluralFormat(Integer value) {
    return mResourcesManager.getRoomsWidgetString(value);
  }

  public int getRooms() {
    return mRooms;
  }

  @Override public void restart() {
    mRooms = MIN_VALUE;
    mRoomText.setText(getStringPluralFormat(MIN_VALUE));
    mButtonMinus.setEnabled(false);
  }

}
