/*
 * Binds HousesListFragment's annotated fields and retry click to the views of an inflated layout,
 * and releases them again. The constructor looks up each id in source and assigns it to the
 * target's field; a missing required view throws, while retryInParent may be left null. errorRetry
 * gets one lookup that serves both its field and a DebouncingOnClickListener that calls
 * onRetryClick. unbind clears every field and the listener, and can run only once.
 */
package com.velnorex.presentation.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HousesListFragment_ViewBinding implements Unbinder {
  private HousesListFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View errorRetryView;

  @UiThread
  public HousesListFragment_ViewBinding(final HousesListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'mErrorImage'", ImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'mErrorMessage'", TextView.class);
    View view;
    // One lookup serves both the mErrorRetry field and the onRetryClick binding.
    view = Utils.findRequiredView(source, R.id.errorRetry, "field 'mErrorRetry' and method 'onRetryClick'");
    target.mErrorRetry = Utils.castView(view, R.id.errorRetry, "field 'mErrorRetry'", Button.class);
    errorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    // Optional lookup: the field is left null when the layout has no retryInParent.
    target.mRetryInParent = Utils.findOptionalViewAsType(source, R.id.retryInParent, "field 'mRetryInParent'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousesListFragment target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoading = null;
    target.mErrorLayout = null;
    target.mErrorImage = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorRetry = null;
    target.mRetryInParent = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous click
    // handler.
    errorRetryView.setOnClickListener(null);
    errorRetryView = null;
  }
}
