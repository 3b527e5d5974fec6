/*
 * Connects the three buttons of RateMeOnGooglePlayActivity to its click handlers and later
 * disconnects them. The one-argument constructor searches from the activity's decor view. Each
 * required lookup fails if the layout lacks that id. The listeners are debouncing ones, so rapid
 * repeated clicks are dropped instead of running the handler again. The button views are kept in
 * fields so unbind can remove their listeners.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class RateMeOnGooglePlayActivity_ViewBinding implements Unbinder {
  private RateMeOnGooglePlayActivity target;

  private View view1364;

  private View view1855;

  private View view932;

  public RateMeOnGooglePlayActivity_ViewBinding(RateMeOnGooglePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RateMeOnGooglePlayActivity_ViewBinding(final RateMeOnGooglePlayActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.other_moment_button, "method 'onOtherMomentButtonClick'");
    view1364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOtherMomentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_sure_button, "method 'onYesSureButtonClick'");
    view1855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYesSureButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    view932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind can succeed only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1364.setOnClickListener(null);
    view1364 = null;
    view1855.setOnClickListener(null);
    view1855 = null;
    view932.setOnClickListener(null);
    view932 = null;
  }
}
