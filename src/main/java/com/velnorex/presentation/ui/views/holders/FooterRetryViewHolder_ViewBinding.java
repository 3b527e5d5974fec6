/*
 * Attaches click handling for the footer's retry button. The constructor finds the required retry
 * view and forwards its clicks to the holder; unbind detaches the listener and drops both
 * references.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class FooterRetryViewHolder_ViewBinding implements Unbinder {
  private FooterRetryViewHolder target;

  private View retryView;

  public FooterRetryViewHolder_ViewBinding(final FooterRetryViewHolder target, View source) {
    this.target = target;

    retryView = Utils.findRequiredView(source, R.id.retry, "method 'onRetryButtonClick'");
    // ButterKnife's debouncing listener drops taps that arrive while a click is still being
    // handled, so a quick double tap triggers one retry.
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops the view from keeping the holder reachable through the anonymous
    // class after unbind.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
