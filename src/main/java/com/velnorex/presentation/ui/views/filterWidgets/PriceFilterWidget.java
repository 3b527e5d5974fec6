/*
 * Card for a maximum-price filter with two modes, per night or per week, chosen by radio buttons,
 * plus a slider for the amount. The slider works in offsets: progress 0 stands for the mode's
 * minimum price, its max is the maximum minus the minimum, and obtainPriceValue adds the minimum
 * back. Two booleans record the mode, getMaxPrice returns null while neither is set, and restart
 * clears both. setMaxPrice restores a saved filter, while clicks and the first slider touch set
 * the mode interactively.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.AnimatedSeekBar;
import com.velnorex.presentation.utils.PriceSearchEnum;

public class PriceFilterWidget extends CardView implements SeekBar.OnSeekBarChangeListener, FilterWidget {

  private static final int MAX_PRICE_PER_NIGHT = 1000;
  private static final int MIN_PRICE_PER_NIGHT = 30;
  private static final int MAX_PRICE_PER_WEEK = 3000;
  private static final int MIN_PRICE_PER_WEEK = 300;
  private static final int RESTORE_PRICE = 0;

  @BindView(R.id.price_slider) AnimatedSeekBar mPriceSlider;
  @BindView(R.id.price_max_value) TextView mPriceMaxValue;
  @BindView(R.id.price_radio_group) RadioGroup mPriceRadioGroup;
  @BindView(R.id.price_per_night) RadioButton mPricePerNight;
  @BindView(R.id.price_per_week) RadioButton mPricePerWeek;

  /**
   * At most one of the two is true after changePrices, initSlider or restart, and they decide
   * which minimum obtainPriceValue adds.
   */
  private boolean isCheckedNights = false;
  private boolean isCheckedWeeks = false;

  public PriceFilterWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(this.getContext(), R.layout.view_max_price, this);
    ButterKnife.bind(this);
    mPriceSlider.setOnSeekBarChangeListener(this);
  }

  @OnClick(R.id.price_per_night)
  void onClickNight() {
    // Clicking the mode that is already chosen clears the filter instead of applying it again, so
    // the radio button acts as a toggle.
    if (isCheckedNights) {
      restart();
    } else {
      changePrices(TypePrice.NIGHTS);
    }
  }

  @OnClick(R.id.price_per_week)
  void onClickWeek() {
    if (isCheckedWeeks) {
      restart();
    } else {
      changePrices(TypePrice.WEEKS);
    }
  }

  private void changePrices(TypePrice type) {
    mPriceMaxValue.setVisibility(VISIBLE);

    radioButtonNightsChanged(type);
    radioButtonWeeksChanged(type);

    changeMaxTextSlider(type);

    // The max was just set to 970 for nights (1000 - 30) or 2700 for weeks, so this larger
    // progress puts the thumb at the top of the range, as a SeekBar clamps to its max, and the
    // label reads 1000€ or 3000€.
    if (type.equals(TypePrice.NIGHTS)) {
      mPriceSlider.setProgress(MAX_PRICE_PER_NIGHT);
    } else if (type.equals(TypePrice.WEEKS)) {
      mPriceSlider.setProgress(MAX_PRICE_PER_WEEK);
    }
  }

  private void changeMaxTextSlider(TypePrice type) {
    int maxValueMax =
        type.equals(TypePrice.NIGHTS) ? MAX_PRICE_PER_NIGHT : MAX_PRICE_PER_WEEK;
    int maxValueMin = type.equals(TypePrice.NIGHTS) ? MIN_PRICE_PER_NIGHT
        : MIN_PRICE_PER_WEEK;
    mPriceSlider.setMax(maxValueMax - maxValueMin);
  }

  private void radioButtonNightsChanged(TypePrice type) {
    boolean isNight = type.equals(TypePrice.NIGHTS);
    mPricePerNight.setChecked(isNight);
    isCheckedNights = isNight;
  }

  private void radioButtonWeeksChanged(TypePrice type) {
    boolean isWeek = type.equals(TypePrice.WEEKS);
    mPricePerWeek.setChecked(isWeek);
    isCheckedWeeks = isWeek;
  }

  /**
   * Runs when the slider is touched with no mode chosen. It defaults to per night with a range of
   * 0 to 970 and keeps the current progress.
   */
  private void changeStateTrackingSlider() {
    mPriceMaxValue.setVisibility(VISIBLE);

    mPriceSlider.setMax(MAX_PRICE_PER_NIGHT - MIN_PRICE_PER_NIGHT);
    isCheckedNights = true;
    mPricePerNight.setChecked(isCheckedNights);

    mPricePerWeek.setChecked(false);
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    mPriceMaxValue.setText(obtainPriceValueWithCurrency(progress));
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {
    if (!isCheckedNights && !isCheckedWeeks) {
      changeStateTrackingSlider();
    }
  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {
  }

  public Integer getMaxPrice() {
    if (isCheckedWeeks || isCheckedNights) {
      return obtainPriceValue(mPriceSlider.getProgress());
    } else {
      return null;
    }
  }

  /**
   * Reads the radio group rather than the flags, so it returns null once restart has cleared the
   * group.
   */
  public PriceSearchEnum getMaxPriceType() {
    switch (mPriceRadioGroup.getCheckedRadioButtonId()) {
      case R.id.price_per_night:
        return PriceSearchEnum.PRICE_PER_DAY;
      case R.id.price_per_week:
        return PriceSearchEnum.PRICE_PER_WEEK;
      default:
        return null;
    }
  }

  @Override public void restart() {
    isCheckedNights = false;
    isCheckedWeeks = false;
    mPriceRadioGroup.clearCheck();
    // Progress 0 is the lowest price in the range, and the label is hidden so no amount shows
    // until a mode is chosen again.
    mPriceSlider.setProgress(RESTORE_PRICE);
    mPriceMaxValue.setVisibility(INVISIBLE);
  }

  /**
   * Example: PRICE_PER_DAY with 150 checks the night button, sets the range to 0 to 970 and the
   * progress to 120. initSlider then settles the flags, so the label at the end reads 120 + 30 =
   * 150€.
   */
  public void setMaxPrice(PriceSearchEnum priceType, Integer price) {
    if (priceType.equals(PriceSearchEnum.PRICE_PER_DAY)) {
      mPriceRadioGroup.check(R.id.price_per_night);
      isCheckedNights = true;

      mPriceSlider.setMax(MAX_PRICE_PER_NIGHT - MIN_PRICE_PER_NIGHT);
      price -= MIN_PRICE_PER_NIGHT;
      mPriceSlider.setProgress(price);
      initSlider(TypePrice.NIGHTS);
    } else if (priceType.equals(PriceSearchEnum.PRICE_PER_WEEK)) {
      mPriceRadioGroup.check(R.id.price_per_week);
      isCheckedWeeks = true;

      mPriceSlider.setMax(MAX_PRICE_PER_WEEK - MIN_PRICE_PER_WEEK);
      price -= MIN_PRICE_PER_WEEK;
      mPriceSlider.setProgress(price);
      initSlider(TypePrice.WEEKS);
    }
    mPriceMaxValue.setText(obtainPriceValueWithCurrency(price));
  }

  private String obtainPriceValueWithCurrency(Integer price) {
    return obtainPriceValue(price) + "\u20ac";
  }

  private void initSlider(TypePrice type) {
    mPriceMaxValue.setVisibility(VISIBLE);

    radioButtonNightsChanged(type);
    radioButtonWeeksChanged(type);

    changeMaxTextSlider(type);
  }

  /**
   * Turns a slider offset into a price by adding the current mode's minimum, and uses the weekly
   * minimum whenever the night flag is off. Example: nights with 120 gives 150, and weeks with
   * 2700 gives 3000.
   */
  private Integer obtainPriceValue(Integer price) {
    if (isCheckedNights) {
      price += MIN_PRICE_PER_NIGHT;
    } else {
      price += MIN_PRICE_PER_WEEK;
    }
    return price;
  }

  enum TypePrice{
    WEEKS, NIGHTS
  }
}
