/*
 * Wires a RecentSearchViewHolder's four view fields to views looked up by id under a given root
 * view, and clears them again on unbind. The constructor fills the fields, and unbind nulls them;
 * unbind may run only once per binding.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class RecentSearchViewHolder_ViewBinding implements Unbinder {
  private RecentSearchViewHolder target;

  public RecentSearchViewHolder_ViewBinding(RecentSearchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field it was meant for.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTravelersAndDates = Utils.findRequiredViewAsType(source, R.id.travelers_and_dates, "field 'mTravelersAndDates'", TextView.class);
    target.mOtherFilters = Utils.findRequiredViewAsType(source, R.id.others, "field 'mOtherFilters'", TextView.class);
    target.mCharacteristicsList = Utils.findRequiredViewAsType(source, R.id.characteristics_list, "field 'mCharacteristicsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call fail the check above
    // instead of silently doing nothing.
    this.target = null;

    target.mTitle = null;
    target.mTravelersAndDates = null;
    target.mOtherFilters = null;
    target.mCharacteristicsList = null;
  }
}
