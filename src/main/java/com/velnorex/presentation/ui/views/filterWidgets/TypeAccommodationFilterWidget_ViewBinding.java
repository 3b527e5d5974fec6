/*
 * Wires a TypeAccommodationFilterWidget to its inflated layout. The constructor finds both type
 * icons and the label under source, fills the widget's fields and gives each icon a debounced
 * listener that calls onApartmentsClick or onHousesVillasClick. unbind nulls those fields, removes
 * the listeners from the two kept icon views and may be called only once.
 */
package com.velnorex.presentation.ui.views.filterWidgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

/**
 * Binds both type icons and the type label found inside the widget, and routes the icon clicks
 * to onApartmentsClick and onHousesVillasClick.
 */
public class TypeAccommodationFilterWidget_ViewBinding implements Unbinder {
  private TypeAccommodationFilterWidget target;

  private View view7f080062;

  private View view7f08018d;

  public TypeAccommodationFilterWidget_ViewBinding(TypeAccommodationFilterWidget target) {
    // Used when the widget itself holds the inflated layout.
    this(target, target);
  }

  public TypeAccommodationFilterWidget_ViewBinding(final TypeAccommodationFilterWidget target,
      View source) {
    this.target = target;

    View view;
    // The icon is looked up once and then type-checked by castView, because it serves both as a
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.apartments_icon, "field 'mApartmentsIcon' and method 'onApartmentsClick'");
    target.mApartmentsIcon = Utils.castView(view, R.id.apartments_icon, "field 'mApartmentsIcon'", ImageView.class);
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApartmentsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.houses_villas_icon, "field 'mHousesVillasIcon' and method 'onHousesVillasClick'");
    target.mHousesVillasIcon = Utils.castView(view, R.id.houses_villas_icon, "field 'mHousesVillasIcon'", ImageView.class);
    view7f08018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHousesVillasClick();
      }
    });
    // The label only fills a field, so it is found and type-checked in one call.
    target.mAccommodationTypeText = Utils.findRequiredViewAsType(source, R.id.accomodation_type_text, "field 'mAccommodationTypeText'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeAccommodationFilterWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.mApartmentsIcon = null;
    target.mHousesVillasIcon = null;
    target.mAccommodationTypeText = null;

    // Only the two icons carried listeners, so only they are reset.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f08018d.setOnClickListener(null);
    view7f08018d = null;
  }
}
