/*
 * Connects CheckVersionActivity's message, dismiss and close fields to its layout. It routes
 * clicks on dismiss, close and update to dismissClick, onCloseButtonClick and updateClick. unbind
 * reverses this, and it can run only once.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class CheckVersionActivity_ViewBinding implements Unbinder {
  private CheckVersionActivity target;

  private View dismissView;

  private View closeView;

  /**
   * The update view has no field in the activity. It is kept here only so that unbind can remove
   * its listener.
   */
  private View updateView;

  @UiThread
  public CheckVersionActivity_ViewBinding(CheckVersionActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVersionActivity_ViewBinding(final CheckVersionActivity target, View source) {
    this.target = target;

    View view;
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    // A missing required view throws, and this description names the field and method that need
    // it.
    view = Utils.findRequiredView(source, R.id.dismiss, "field 'mDismiss' and method 'dismissClick'");
    target.mDismiss = Utils.castView(view, R.id.dismiss, "field 'mDismiss'", Button.class);
    dismissView = view;
    // Debouncing ignores a repeated tap that arrives before the previous click is handled, so a
    // fast double tap calls dismissClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onCloseButtonClick'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    // Only a listener is attached here; the view is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.update, "method 'updateClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVersionActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mDismiss = null;
    target.mClose = null;

    // Clearing the listeners drops the views' references back to the activity.
    dismissView.setOnClickListener(null);
    dismissView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
