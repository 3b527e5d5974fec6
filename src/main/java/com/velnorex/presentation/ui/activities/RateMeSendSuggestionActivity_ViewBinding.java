/*
 * Looks up the root layout and message field of RateMeSendSuggestionActivity and stores them in
 * its fields, then attaches debouncing click listeners to the send and close buttons. When only
 * the activity is given, lookups start from its decor view, and each lookup fails if the id is
 * missing or the view has the wrong type. The two button views are kept so unbind can remove their
 * listeners and clear the activity's view fields.
 */
package com.velnorex.presentation.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class RateMeSendSuggestionActivity_ViewBinding implements Unbinder {
  private RateMeSendSuggestionActivity target;

  private View view1495;

  private View view932;

  public RateMeSendSuggestionActivity_ViewBinding(RateMeSendSuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RateMeSendSuggestionActivity_ViewBinding(final RateMeSendSuggestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.message, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_suggestion, "method 'onSendSuggestion'");
    view1495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendSuggestion();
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
    // A local copy lets the field be cleared first while the activity's view fields can still be
    // reached; a second unbind throws.
    RateMeSendSuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mEditText = null;

    view1495.setOnClickListener(null);
    view1495 = null;
    view932.setOnClickListener(null);
    view932 = null;
  }
}
