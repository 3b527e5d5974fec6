/*
 * Binds the HouseDetailLocationHolder fields to views in a source view and routes touches on the
 * map view to the holder's touchEvent; unbind undoes both. The map view is looked up once and used
 * for both its field and its touch listener. Construction throws when a required id is missing or
 * its view has another class, and unbind throws on a second call.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.velnorex.presentation.R;

public class HouseDetailLocationHolder_ViewBinding implements Unbinder {
  private HouseDetailLocationHolder target;

  /**
   * Keeps the map view so unbind can remove the touch listener set here.
   */
  private View view2131231236;

  public HouseDetailLocationHolder_ViewBinding(final HouseDetailLocationHolder target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View first, then castView checks that it is a MapView before storing it in
    // mMap.
    view = Utils.findRequiredView(source, R.id.map, "field 'mMap' and method 'touchEvent'");
    target.mMap = Utils.castView(view, R.id.map, "field 'mMap'", MapView.class);
    view2131231236 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The holder's return value is passed straight back, so touchEvent decides whether the
        // touch is consumed.
        return target.touchEvent(event);
      }
    });
    target.mStreetName = Utils.findRequiredViewAsType(source, R.id.street_name, "field 'mStreetName'", TextView.class);
    target.mStreetNumber = Utils.findRequiredViewAsType(source, R.id.street_number, "field 'mStreetNumber'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mPostCode = Utils.findRequiredViewAsType(source, R.id.post_code, "field 'mPostCode'", TextView.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.region, "field 'mRegion'", TextView.class);
    target.mPois = Utils.findRequiredViewAsType(source, R.id.pois, "field 'mPois'", TextView.class);
    target.mPoisLayout = Utils.findRequiredViewAsType(source, R.id.pois_layout, "field 'mPoisLayout'", LinearLayout.class);
    target.mPoisItems = Utils.findRequiredViewAsType(source, R.id.pois_items, "field 'mPoisItems'", TextView.class);
    target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
    target.mMapNotAvailable = Utils.findRequiredViewAsType(source, R.id.map_not_available, "field 'mMapNotAvailable'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseDetailLocationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.mMap = null;
    target.mStreetName = null;
    target.mStreetNumber = null;
    target.mCity = null;
    target.mPostCode = null;
    target.mRegion = null;
    target.mPois = null;
    target.mPoisLayout = null;
    target.mPoisItems = null;
    target.mAddressLayout = null;
    target.mMapNotAvailable = null;

    // Removing the touch listener drops the listener's reference to the holder.
    view2131231236.setOnTouchListener(null);
    view2131231236 = null;
  }
}
