/*
 * Binds the image and text fields of HouseCharacteristicsViewHolder by id. Both views are required
 * with their exact types. unbind nulls them and may run only once.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseCharacteristicsViewHolder_ViewBinding implements Unbinder {
  private HouseCharacteristicsViewHolder target;

  public HouseCharacteristicsViewHolder_ViewBinding(HouseCharacteristicsViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseCharacteristicsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
