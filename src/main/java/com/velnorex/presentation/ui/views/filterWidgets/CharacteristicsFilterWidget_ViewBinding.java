/*
 * ButterKnife binding that fills CharacteristicsFilterWidget's grid field by id and nulls it again
 * in unbind. unbind throws if the bindings were already cleared, so it runs once per binding.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;
import com.velnorex.presentation.ui.views.AdjustableGridView;

public class CharacteristicsFilterWidget_ViewBinding implements Unbinder {
  private CharacteristicsFilterWidget target;

  public CharacteristicsFilterWidget_ViewBinding(CharacteristicsFilterWidget target) {
    this(target, target);
  }

  public CharacteristicsFilterWidget_ViewBinding(CharacteristicsFilterWidget target, View source) {
    this.target = target;

    // Throws if the layout has no characteristics_grid or if that view is not an
    // AdjustableGridView.
    target.characteristicsGrid = Utils.findRequiredViewAsType(source, R.id.characteristics_grid, "field 'characteristicsGrid'", AdjustableGridView.class);
  }

  @Override
  public void unbind() {
    CharacteristicsFilterWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.characteristicsGrid = null;
  }
}
