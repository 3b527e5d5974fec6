/*
 * Fills PhoneContactActivity's mPhone field from its layout and sends taps on the close view to
 * onCloseClick, passing the tapped view along. unbind clears the field and the listener and throws
 * if it is called a second time.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class PhoneContactActivity_ViewBinding implements Unbinder {
  private PhoneContactActivity target;

  /**
   * Kept only so unbind can remove the close listener from this view.
   */
  private View view7f0800d4;

  public PhoneContactActivity_ViewBinding(PhoneContactActivity target) {
    // Looks up views across the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneContactActivity_ViewBinding(final PhoneContactActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    // The close view is not stored in any activity field. Only its debounced click listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    view7f0800d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneContactActivity target = this.target;
    // Clearing target before releasing anything is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;

    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
  }
}
