/*
 * Wires the two view fields of FilterCharacteristicViewHolder to the views with ids check and text
 * found under the source view, and nulls them again on unbind. findRequiredViewAsType fails at
 * bind time if either view is missing or has a different type.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class FilterCharacteristicViewHolder_ViewBinding implements Unbinder {
  private FilterCharacteristicViewHolder target;

  public FilterCharacteristicViewHolder_ViewBinding(FilterCharacteristicViewHolder target,
      View source) {
    this.target = target;

    target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", CheckBox.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterCharacteristicViewHolder target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheck = null;
    target.mText = null;
  }
}
