/*
 * Connects a LocationsSearchActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields, then attaches click and text listeners that
 * call the activity's handler methods. It keeps references to the three views that carry
 * listeners, so unbind can detach those listeners and null every field. After unbind the binding
 * cannot be used again. A lookup throws when a required view is missing or has the wrong type, and
 * the message names the field or method.
 */
package com.velnorex.presentation.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class LocationsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings have already been released.
   */
  private LocationsSearchActivity target;

  /**
   * This field and the view fields below it are held only so unbind can remove the listeners
   * attached to those views.
   */
  private View view7f080148;

  private View view7f080256;

  /**
   * Kept so unbind can remove this exact watcher from the search input.
   */
  private TextWatcher view7f080460TextWatcher;

  private View view7f080460;

  public LocationsSearchActivity_ViewBinding(LocationsSearchActivity target) {
    // Searches the whole window decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LocationsSearchActivity_ViewBinding(final LocationsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLocationsSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.locationsSearchRecyclerView, "field 'mLocationsSearchRecyclerView'", RecyclerView.class);
    target.mRecentSearchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentLocationsRecyclerView, "field 'mRecentSearchesRecyclerView'", RecyclerView.class);
    target.mRecentLocationsLayout = Utils.findRequiredViewAsType(source, R.id.recentLocationsLayout, "field 'mRecentLocationsLayout'", LinearLayout.class);
    target.mHousesByReferenceRecyclerView = Utils.findRequiredViewAsType(source, R.id.housesByReferenceRecyclerView, "field 'mHousesByReferenceRecyclerView'", RecyclerView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'mErrorMessage'", TextView.class);
    // One lookup serves both the mErrorRetry field and the click handler.
    // DebouncingOnClickListener ignores taps that follow too quickly after one another, so rapid
    // repeats reach onRetryClick only once.
    view = Utils.findRequiredView(source, R.id.errorRetry, "field 'mErrorRetry' and method 'onRetryClick'");
    target.mErrorRetry = Utils.castView(view, R.id.errorRetry, "field 'mErrorRetry'", Button.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryClick();
      }
    });
    target.mLocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'mLocationIcon'", ImageView.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'mLocationText'", TextView.class);
    // Same single lookup for the near-you row, which is both a field and the click target for
    // onNearYouAreClick.
    view = Utils.findRequiredView(source, R.id.near_you_are_layout, "field 'mLocationLayout' and method 'onNearYouAreClick'");
    target.mLocationLayout = Utils.castView(view, R.id.near_you_are_layout, "field 'mLocationLayout'", RelativeLayout.class);
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNearYouAreClick();
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootLayout'", LinearLayout.class);
    // The search input is not stored in any activity field. It is cast to TextView only to attach
    // the watcher.
    view = Utils.findRequiredView(source, R.id.where_input, "method 'onTextChanged'");
    view7f080460 = view;
    // Only onTextChanged is forwarded, once per edit, with the full current text. The before and
    // after callbacks do nothing.
    view7f080460TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged(text);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f080460TextWatcher);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second call fail the check above. Field clearing and
    // listener removal then work through the local copy.
    LocationsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mToolbar = null;
    target.mLocationsSearchRecyclerView = null;
    target.mRecentSearchesRecyclerView = null;
    target.mRecentLocationsLayout = null;
    target.mHousesByReferenceRecyclerView = null;
    target.mErrorLayout = null;
    target.mErrorMessage = null;
    target.mErrorRetry = null;
    target.mLocationIcon = null;
    target.mLocationText = null;
    target.mLocationLayout = null;
    target.mRootLayout = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    ((TextView) view7f080460).removeTextChangedListener(view7f080460TextWatcher);
    view7f080460TextWatcher = null;
    view7f080460 = null;
  }
}
