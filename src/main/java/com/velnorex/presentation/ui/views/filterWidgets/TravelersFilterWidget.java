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
import com.velnorex.presentation.ui.listeners.OnTravelersChangeListener;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.ResourcesManager;

/**
 * Traveller counter kept between a floor and an optional ceiling, e.g. a house's capacity. Only a
 * tap on plus or minus tells the listener; setting the count from code does not.
 */
public class TravelersFilterWidget extends CardView implements FilterWidget {

  private final static int MIN_VALUE = 1;

  @BindView(R.id.text_traveler) TextView mTravelerText;
  @BindView(R.id.button_minus_travelers) ImageButton mButtonMinus;
  @BindView(R.id.button_plus_travelers) ImageButton mButtonPlus;

  private int mTravelers = MIN_VALUE;
  private int mMinTravelers = MIN_VALUE;
  /**
   * Null when there is no ceiling.
   */
  private Integer mMaxTravelers;
  private OnTravelersChangeListener mListener;
  private ResourcesManager mResourcesManager;

  public TravelersFilterWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout is inflated into this card before binding, because ButterKnife.bind looks the ids
    // up among these children.
    inflate(this.getContext(), R.layout.view_travelers, this);

    ButterKnife.bind(this);

    mResourcesManager = new AndroidResourcesManager(context);
    // The first count needs the bound views and the resources manager, so this must come after
    // both.
    showTravelers(MIN_VALUE);
  }

  public void setListener(OnTravelersChangeListener listener) {
    mListener = listener;
  }

  public void initWithTravelers(int travelers) {
    showTravelers(travelers);
  }

  /**
   * A missing min keeps the floor of MIN_VALUE and a missing max leaves no ceiling. A count
   * outside the bounds is moved inside them, e.g. -1 (no count yet) becomes the minimum.
   */
  public void initWithCapacityAndTravelers(Integer min, Integer max, int travelers) {
    mMinTravelers = min != null ? min : MIN_VALUE;
    // A null max also removes any earlier ceiling.
    mMaxTravelers = max;
    showTravelers(travelers);
  }

  @OnClick(R.id.button_plus_travelers)
  void addTraveler() {
    changeTravelersByUser(mTravelers + 1);
  }

  @OnClick(R.id.button_minus_travelers)
  void removeTraveler() {
    changeTravelersByUser(mTravelers - 1);
  }

  private void changeTravelersByUser(int travelers) {
    int before = mTravelers;
    showTravelers(travelers);
    // At a bound the clamp leaves the count unchanged, and then no event is sent.
    if (mTravelers != before && mListener != null) {
      mListener.onTravelersChanged(mTravelers);
    }
  }

  private void showTravelers(int travelers) {
    // The ceiling is applied first and the floor last, so if min exceeds max the floor wins. For
    // example, with min 4 and max 2, a count of 10 becomes 2 and then 4.
    if (mMaxTravelers != null && travelers > mMaxTravelers) {
      travelers = mMaxTravelers;
    }
    mTravelers = Math.max(travelers, mMinTravelers);
    mTravelerText.setText(mResourcesManager.getTravelerWidgetString(mTravelers));
    // Minus is off at the floor and plus is off at the ceiling, so taps beyond a bound are not
    // offered.
    mButtonMinus.setEnabled(mTravelers > mMinTravelers);
    mButtonPlus.setEnabled(mMaxTravelers == null || mTravelers < mMaxTravelers);
  }

  public int getTravelers() {
    return mTravelers;
  }

  /**
   * Back to the fewest travellers allowed, one unless capacity bounds were set.
   */
  @Override public void restart() {
    // Bounds are kept, and the listener is not told.
    showTravelers(MIN_VALUE);
  }

}
