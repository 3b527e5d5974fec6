/*
 * Binds the four view fields of HouseDetailCharacteristicsHolder from the card view and clears
 * them on unbind. The grid, more row and more icon are required and fail the bind if missing. The
 * resizable frame is looked up as optional.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseDetailCharacteristicsHolder_ViewBinding implements Unbinder {
  private HouseDetailCharacteristicsHolder target;

  public HouseDetailCharacteristicsHolder_ViewBinding(HouseDetailCharacteristicsHolder target,
      View source) {
    this.target = target;

    target.mCharacteristicsLayout = Utils.findRequiredViewAsType(source, R.id.characteristics_grid, "field 'mCharacteristicsLayout'", GridView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mMoreIcon = Utils.findRequiredViewAsType(source, R.id.house_characteristics_more, "field 'mMoreIcon'", ImageView.class);
    // The optional lookup gives null instead of failing when the layout has no view with this id.
    target.mResizableLayout = Utils.findOptionalViewAsType(source, R.id.characteristics_resizable_layout, "field 'mResizableLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HouseDetailCharacteristicsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are cleared, including the frame even if it was never found.
    target.mCharacteristicsLayout = null;
    target.mMoreLayout = null;
    target.mMoreIcon = null;
    target.mResizableLayout = null;
  }
}
