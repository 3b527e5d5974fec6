/*
 * Binds the HouseDetailDescriptionHolder fields to views in a source view by id and clears them
 * again in unbind. It registers no listeners, so unbind only drops references. A missing required
 * id or a view of the wrong class makes construction throw. A second unbind throws because target
 * is already null.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseDetailDescriptionHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null once unbind has run.
   */
  private HouseDetailDescriptionHolder target;

  public HouseDetailDescriptionHolder_ViewBinding(HouseDetailDescriptionHolder target,
      View source) {
    this.target = target;

    // Each required lookup checks both that the id exists under source and that the view is of the
    // given class.
    target.mInfoCommoditiesLayout = Utils.findRequiredViewAsType(source, R.id.information_commodities_layout, "field 'mInfoCommoditiesLayout'", LinearLayout.class);
    target.mRooms = Utils.findRequiredViewAsType(source, R.id.rooms, "field 'mRooms'", TextView.class);
    target.mBeds = Utils.findRequiredViewAsType(source, R.id.beds, "field 'mBeds'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.users, "field 'mPeople'", TextView.class);
    target.mRegistration = Utils.findRequiredViewAsType(source, R.id.registration, "field 'mRegistration'", TextView.class);
    target.mIdentification = Utils.findRequiredViewAsType(source, R.id.identification, "field 'mIdentification'", TextView.class);
    target.mRegistrationLayout = Utils.findRequiredViewAsType(source, R.id.registration_layout, "field 'mRegistrationLayout'", LinearLayout.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mMoreIcon = Utils.findRequiredViewAsType(source, R.id.house_description_more, "field 'mMoreIcon'", ImageView.class);
    // Optional lookup: a layout without this id leaves mResizableLayout null rather than failing
    // construction.
    target.mResizableLayout = Utils.findOptionalViewAsType(source, R.id.description_resizable_layout, "field 'mResizableLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HouseDetailDescriptionHolder target = this.target;
    // Guards against a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the holder outlive its layout without keeping the views
    // alive.
    target.mInfoCommoditiesLayout = null;
    target.mRooms = null;
    target.mBeds = null;
    target.mPeople = null;
    target.mRegistration = null;
    target.mIdentification = null;
    target.mRegistrationLayout = null;
    target.mDescription = null;
    target.mMoreLayout = null;
    target.mMoreIcon = null;
    target.mResizableLayout = null;
  }
}
