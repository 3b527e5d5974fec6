/*
 * Finds the like, dislike and close views of a RateMeActivity by id and attaches debounced click
 * listeners that call its three click handlers. No activity fields are filled. unbind nulls target
 * first, so a second call throws, then detaches the three listeners and drops the view references.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class RateMeActivity_ViewBinding implements Unbinder {
  private RateMeActivity target;

  /**
   * The three view fields exist only so unbind can detach their listeners.
   */
  private View view7f080092;

  private View view7f080091;

  private View view7f0800d4;

  public RateMeActivity_ViewBinding(RateMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RateMeActivity_ViewBinding(final RateMeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_i_like_it, "method 'onLikeButtonClick'");
    view7f080092 = view;
    // Each tap is debounced, so quick repeated taps reach the handler, and the presenter and
    // tracker calls behind it, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLikeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_i_dont_like_it, "method 'onDislikeButtonClick'");
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDislikeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    view7f0800d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only target and the listeners need clearing, because this binding fills no activity fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080092.setOnClickListener(null);
    view7f080092 = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
  }
}
