/*
 * Connects a HouseDetailContactHolder to its layout. The constructor looks up each view by id,
 * stores it in the matching holder field and wires the contact area's click to the holder, and
 * unbind later reverses all of it. Fields filled with findRequiredViewAsType make construction
 * throw when an id is missing or the view has the wrong class. The resizable layout is optional
 * and may stay null. unbind may run only once, after construction.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnorex.presentation.R;

public class HouseDetailContactHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private HouseDetailContactHolder target;

  /**
   * Keeps the clicked contact view so unbind can detach the listener it was given here.
   */
  private View view2131231032;

  public HouseDetailContactHolder_ViewBinding(final HouseDetailContactHolder target, View source) {
    this.target = target;

    View view;
    target.mNameContact = Utils.findRequiredViewAsType(source, R.id.name_contact, "field 'mNameContact'", TextView.class);
    target.mVerifiedAntiquity = Utils.findRequiredViewAsType(source, R.id.verified_antiquity, "field 'mVerifiedAntiquity'", RelativeLayout.class);
    target.mVerifiedAddress = Utils.findRequiredViewAsType(source, R.id.verified_address, "field 'mVerifiedAddress'", RelativeLayout.class);
    target.mVerified = Utils.findRequiredViewAsType(source, R.id.verified_layout, "field 'mVerified'", LinearLayout.class);
    target.mNoVerified = Utils.findRequiredViewAsType(source, R.id.no_verified_layout, "field 'mNoVerified'", LinearLayout.class);
    target.mPhotoProfileContact = Utils.findRequiredViewAsType(source, R.id.photo_profile_contact, "field 'mPhotoProfileContact'", ImageView.class);
    // Optional lookup: a layout without this id leaves mResizableLayout null instead of failing,
    // so holder code must allow for that.
    target.mResizableLayout = Utils.findOptionalViewAsType(source, R.id.contact_resizable_layout, "field 'mResizableLayout'", FrameLayout.class);
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.more_button_contact, "field 'mMoreButton'", ImageView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
    target.mLogoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'mLogoLayout'", LinearLayout.class);
    target.mVerifiedInfoLayout = Utils.findRequiredViewAsType(source, R.id.verified_info, "field 'mVerifiedInfoLayout'", LinearLayout.class);
    target.mNoVerifiedInfoLayout = Utils.findRequiredViewAsType(source, R.id.no_verified_info, "field 'mNoVerifiedInfoLayout'", LinearLayout.class);
    target.mVerifiedExpandIcon = Utils.findRequiredViewAsType(source, R.id.verified_expand_icon, "field 'mVerifiedExpandIcon'", ImageView.class);
    target.mVerifiedCollapseIcon = Utils.findRequiredViewAsType(source, R.id.verified_collapse_icon, "field 'mVerifiedCollapseIcon'", ImageView.class);
    target.mNoVerifiedExpandIcon = Utils.findRequiredViewAsType(source, R.id.no_verified_expand_icon, "field 'mNoVerifiedExpandIcon'", ImageView.class);
    target.mNoVerifiedCollapseIcon = Utils.findRequiredViewAsType(source, R.id.no_verified_collapse_icon, "field 'mNoVerifiedCollapseIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contact_layout, "method 'onContactLayoutClick'");
    view2131231032 = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // quick double tap calls onContactLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContactLayoutClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HouseDetailContactHolder target = this.target;
    // Clearing target first means a repeated call finds null and throws rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameContact = null;
    target.mVerifiedAntiquity = null;
    target.mVerifiedAddress = null;
    target.mVerified = null;
    target.mNoVerified = null;
    target.mPhotoProfileContact = null;
    target.mResizableLayout = null;
    target.mMoreButton = null;
    target.mMoreLayout = null;
    target.mLogoLayout = null;
    target.mVerifiedInfoLayout = null;
    target.mNoVerifiedInfoLayout = null;
    target.mVerifiedExpandIcon = null;
    target.mVerifiedCollapseIcon = null;
    target.mNoVerifiedExpandIcon = null;
    target.mNoVerifiedCollapseIcon = null;

    // Detaches the click listener so the view no longer holds a reference back to the holder.
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
  }
}
