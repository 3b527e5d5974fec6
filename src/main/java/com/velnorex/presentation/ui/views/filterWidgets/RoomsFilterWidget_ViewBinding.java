package com.velnorex.presentation.ui.views.filterWidgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

/**
 * Binds the counter text and the minus button found inside the widget, and routes the plus and
 * minus clicks to addValue and removeValue.
 */
public class RoomsFilterWidget_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is what the second-unbind check tests.
   */
  private RoomsFilterWidget target;

  private View view7f080094;

  private View view7f08009c;

  public RoomsFilterWidget_ViewBinding(RoomsFilterWidget target) {
    this(target, target);
  }

  public RoomsFilterWidget_ViewBinding(final RoomsFilterWidget target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes this throw, so the widget's layout must
    // contain all three ids.
    target.mRoomText = Utils.findRequiredViewAsType(source, R.id.text_rooms, "field 'mRoomText'", TextView.class);
    // The minus button is both the mButtonMinus field and a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.button_minus_rooms, "field 'mButtonMinus' and method 'removeValue'");
    target.mButtonMinus = Utils.castView(view, R.id.button_minus_rooms, "field 'mButtonMinus'", ImageButton.class);
    // Kept so that unbind can take the listener off again.
    view7f080094 = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a quick double
    // tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeValue();
      }
    });
    // The plus button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.button_plus_rooms, "method 'addValue'");
    view7f08009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addValue();
      }
    });
  }

  @Override
  public void unbind() {
    RoomsFilterWidget target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoomText = null;
    target.mButtonMinus = null;

    // Clearing the listeners stops the views from calling back into a widget that has been
    // unbound.
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
    view7f08009c.setOnClickListener(null);
    view7f08009c = null;
  }
}
