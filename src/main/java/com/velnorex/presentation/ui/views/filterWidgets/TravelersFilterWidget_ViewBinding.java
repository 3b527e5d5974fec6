/*
 * Wires a TravelersFilterWidget to its inflated layout. The constructor finds the counter text and
 * both buttons under source, stores them in the widget's fields and attaches debounced click
 * listeners that call removeTraveler and addTraveler. The two clickable views are kept here so
 * unbind can detach their listeners and null the fields, and unbind works once.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

/**
 * Binds the counter text and both buttons found inside the widget, and routes the plus and minus
 * clicks to addTraveler and removeTraveler.
 */
public class TravelersFilterWidget_ViewBinding implements Unbinder {
  private TravelersFilterWidget target;

  private View view7f080095;

  private View view7f08009d;

  public TravelersFilterWidget_ViewBinding(TravelersFilterWidget target) {
    // The widget is its own view root, since its layout is inflated into it.
    this(target, target);
  }

  public TravelersFilterWidget_ViewBinding(final TravelersFilterWidget target, View source) {
    this.target = target;

    View view;
    target.mTravelerText = Utils.findRequiredViewAsType(source, R.id.text_traveler, "field 'mTravelerText'", TextView.class);
    // Each button is found once and then cast, because the same view fills a field and also
    // receives a listener. A missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.button_minus_travelers, "field 'mButtonMinus' and method 'removeTraveler'");
    target.mButtonMinus = Utils.castView(view, R.id.button_minus_travelers, "field 'mButtonMinus'", ImageButton.class);
    view7f080095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeTraveler();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_plus_travelers, "field 'mButtonPlus' and method 'addTraveler'");
    target.mButtonPlus = Utils.castView(view, R.id.button_plus_travelers, "field 'mButtonPlus'", ImageButton.class);
    view7f08009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTraveler();
      }
    });
  }

  @Override
  public void unbind() {
    TravelersFilterWidget target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTravelerText = null;
    target.mButtonMinus = null;
    target.mButtonPlus = null;

    // Clearing the listeners drops their hold on the widget.
    view7f080095.setOnClickListener(null);
    view7f080095 = null;
    view7f08009d.setOnClickListener(null);
    view7f08009d = null;
  }
}
