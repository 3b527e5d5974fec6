/*
 * ButterKnife binding for PriceFilterWidget. It fills the slider, label, radio group and both
 * radio-button fields by id, and attaches click listeners that call onClickNight and onClickWeek.
 * unbind nulls those fields, removes both listeners, and throws if it is called a second time.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.AnimatedSeekBar;

public class PriceFilterWidget_ViewBinding implements Unbinder {
  private PriceFilterWidget target;

  private View view7f0802a9;

  private View view7f0802ab;

  public PriceFilterWidget_ViewBinding(PriceFilterWidget target) {
    this(target, target);
  }

  public PriceFilterWidget_ViewBinding(final PriceFilterWidget target, View source) {
    this.target = target;

    View view;
    target.mPriceSlider = Utils.findRequiredViewAsType(source, R.id.price_slider, "field 'mPriceSlider'", AnimatedSeekBar.class);
    target.mPriceMaxValue = Utils.findRequiredViewAsType(source, R.id.price_max_value, "field 'mPriceMaxValue'", TextView.class);
    target.mPriceRadioGroup = Utils.findRequiredViewAsType(source, R.id.price_radio_group, "field 'mPriceRadioGroup'", RadioGroup.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a RadioButton, failing with a message that names the field.
    view = Utils.findRequiredView(source, R.id.price_per_night, "field 'mPricePerNight' and method 'onClickNight'");
    target.mPricePerNight = Utils.castView(view, R.id.price_per_night, "field 'mPricePerNight'", RadioButton.class);
    // Held only so that unbind can detach this listener.
    view7f0802a9 = view;
    // The debouncing listener drops a click that follows another too quickly, so a rapid double
    // tap calls onClickNight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNight();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_per_week, "field 'mPricePerWeek' and method 'onClickWeek'");
    target.mPricePerWeek = Utils.castView(view, R.id.price_per_week, "field 'mPricePerWeek'", RadioButton.class);
    view7f0802ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeek();
      }
    });
  }

  @Override
  public void unbind() {
    PriceFilterWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceSlider = null;
    target.mPriceMaxValue = null;
    target.mPriceRadioGroup = null;
    target.mPricePerNight = null;
    target.mPricePerWeek = null;

    view7f0802a9.setOnClickListener(null);
    view7f0802a9 = null;
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
  }
}
