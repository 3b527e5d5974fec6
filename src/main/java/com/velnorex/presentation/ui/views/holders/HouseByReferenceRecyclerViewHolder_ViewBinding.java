/*
 * Binds the reference and info labels of HouseByReferenceRecyclerViewHolder from the source view
 * by id and clears them on unbind. Both lookups are required and must match TextView.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseByReferenceRecyclerViewHolder_ViewBinding implements Unbinder {
  private HouseByReferenceRecyclerViewHolder target;

  public HouseByReferenceRecyclerViewHolder_ViewBinding(
      HouseByReferenceRecyclerViewHolder target, View source) {
    this.target = target;

    target.mHouseReference = Utils.findRequiredViewAsType(source, R.id.house_reference, "field 'mHouseReference'", TextView.class);
    target.mHouseInfo = Utils.findRequiredViewAsType(source, R.id.house_info, "field 'mHouseInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is nulled; a
    // second unbind throws.
    HouseByReferenceRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseReference = null;
    target.mHouseInfo = null;
  }
}
