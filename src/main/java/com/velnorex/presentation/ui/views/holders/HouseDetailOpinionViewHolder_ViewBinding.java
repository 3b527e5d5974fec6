/*
 * Binds the seven HouseDetailOpinionViewHolder fields to views in a source view by id and clears
 * them in unbind. No listeners are registered. Construction throws when a required id is missing
 * or its view has another class.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseDetailOpinionViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw instead of clearing the fields again.
   */
  private HouseDetailOpinionViewHolder target;

  public HouseDetailOpinionViewHolder_ViewBinding(HouseDetailOpinionViewHolder target,
      View source) {
    this.target = target;

    // All seven lookups are required, so every id must exist in the row layout.
    target.mUser = Utils.findRequiredViewAsType(source, R.id.user, "field 'mUser'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.userRating, "field 'mRating'", RatingBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mReplayLayout = Utils.findRequiredViewAsType(source, R.id.replay_layout, "field 'mReplayLayout'", RelativeLayout.class);
    target.mReplay = Utils.findRequiredViewAsType(source, R.id.replay, "field 'mReplay'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseDetailOpinionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be freed independently of the holder.
    target.mUser = null;
    target.mDate = null;
    target.mRating = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mReplayLayout = null;
    target.mReplay = null;
  }
}
