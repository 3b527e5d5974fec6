/*
 * Binds the views of the info-window layout to HouseInfoWindowFragment's fields and routes its two
 * click targets to the fragment's handlers; unbind reverses this. Each id is looked up in source
 * through Utils, which fails with a message naming the field or method when the view is missing or
 * has the wrong type. Both click listeners are DebouncingOnClickListener instances, which drop
 * rapid repeated clicks. unbind may run only once.
 */
package com.velnorex.presentation.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseInfoWindowFragment_ViewBinding implements Unbinder {
  private HouseInfoWindowFragment target;

  private View favoriteClickView;

  private View rootLayoutView;

  public HouseInfoWindowFragment_ViewBinding(final HouseInfoWindowFragment target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mFromPrice = Utils.findRequiredViewAsType(source, R.id.from_price, "field 'mFromPrice'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", RatingBar.class);
    // The favorite view serves as both a field and a click target. It is also kept in
    // favoriteClickView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.favorite, "field 'mFavorite' and method 'onFavoriteClick'");
    target.mFavorite = Utils.castView(view, R.id.favorite, "field 'mFavorite'", ImageView.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    target.mOffer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'mOffer'", TextView.class);
    // root_layout is only a click target and is assigned to no field.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewSelected'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSelected();
      }
    });
  }

  @Override
  public void unbind() {
    HouseInfoWindowFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binding counts as
    // released from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mFromPrice = null;
    target.mPrice = null;
    target.mRating = null;
    target.mFavorite = null;
    target.mOffer = null;

    // Clearing the listeners removes the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
