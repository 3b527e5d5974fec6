/*
 * Fills the contact card of a house detail screen: the agency's name and logo or the contact's
 * name, then a verification section chosen from the contact's flags. Taps on contact_layout switch
 * between a collapsed and an expanded look, but only after showCollapsed has turned on collapsed
 * mode; before that, taps do nothing. Collapsing and expanding only change the visibility of the
 * logo row, the two info blocks and their icons, through changeVerifiedViewsVisibility.
 * mIsCollapsed records which of the two states is current.
 */
package com.velnorex.presentation.ui.views.holders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelAgency;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelContact;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelVerified;
import com.squareup.picasso.Picasso;

public class HouseDetailContactHolder {

    @OnClick(R.id.contact_layout)
    public void onContactLayoutClick(View v) {
        // Ignored until showCollapsed sets mCollapsedMode. After that, each tap flips between
        // expand and collapse based on mIsCollapsed.
        if (mCollapsedMode) {
            if (mIsCollapsed) {
                expand();
            } else {
                collapse();
            }
        }

    }

    @BindView(R.id.photo_profile_contact)
    ImageView mPhotoProfileContact;

    @BindView(R.id.name_contact)
    TextView mNameContact;

    @BindView(R.id.logo_layout)
    LinearLayout mLogoLayout;

    @BindView(R.id.verified_layout)
    LinearLayout mVerified;

    @BindView(R.id.verified_antiquity)
    RelativeLayout mVerifiedAntiquity;

    @BindView(R.id.verified_address)
    RelativeLayout mVerifiedAddress;

    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;

    @BindView(R.id.more_button_contact)
    ImageView mMoreButton;

    @BindView(R.id.no_verified_layout)
    LinearLayout mNoVerified;

    @BindView(R.id.contact_resizable_layout)
    FrameLayout mResizableLayout;

    @BindView(R.id.verified_info)
    LinearLayout mVerifiedInfoLayout;

    @BindView(R.id.verified_collapse_icon)
    ImageView mVerifiedCollapseIcon;

    @BindView(R.id.verified_expand_icon)
    ImageView mVerifiedExpandIcon;

    @BindView(R.id.no_verified_info)
    LinearLayout mNoVerifiedInfoLayout;

    @BindView(R.id.no_verified_collapse_icon)
    ImageView mNoVerifiedCollapseIcon;

    @BindView(R.id.no_verified_expand_icon)
    ImageView mNoVerifiedExpandIcon;

    private boolean mIsCollapsed;

    /**
     * Set only by showCollapsed and never cleared in this class, so once enabled the card keeps
     * toggling.
     */
    private boolean mCollapsedMode;

    protected View mCardView;

    public HouseDetailContactHolder(View mCardView) {
        ButterKnife.bind(this, mCardView);
        this.mCardView = mCardView;
    }

    /**
     * contact must not be null. Call this before showCollapsed, because showVerifiedInfo sets an
     * info block to VISIBLE and would undo an earlier collapse.
     */
    public void showHouseContact(HouseDetailModelContact contact) {
        showContactInfo(contact);
        showVerifiedInfo(contact);
    }

    /**
     * Turns on tap toggling and starts in the collapsed state.
     */
    public void showCollapsed() {
        mCollapsedMode = true;
        collapse();
    }

    private void expand() {
        mIsCollapsed = false;
        changeVerifiedViewsVisibility(false);
    }


    private void collapse() {
        mIsCollapsed = true;
        changeVerifiedViewsVisibility(true);
    }

    /**
     * Collapsed hides the logo row and both info blocks and shows the expand icons; expanded does
     * the reverse. The tap target is the whole card, which stays shown.
     */
    private void changeVerifiedViewsVisibility(boolean isCollapsed) {
        int collapsedVisibility = isCollapsed ? View.VISIBLE : View.GONE;
        int expandedVisibility = isCollapsed ? View.GONE : View.VISIBLE;

        mLogoLayout.setVisibility(expandedVisibility);
        mVerifiedInfoLayout.setVisibility(expandedVisibility);
        // The outer sections mVerified and mNoVerified are not touched here; only the inner blocks
        // and their icons switch.
        mNoVerifiedInfoLayout.setVisibility(expandedVisibility);

        mVerifiedCollapseIcon.setVisibility(expandedVisibility);
        mVerifiedExpandIcon.setVisibility(collapsedVisibility);

        mNoVerifiedCollapseIcon.setVisibility(expandedVisibility);
        mNoVerifiedExpandIcon.setVisibility(collapsedVisibility);
    }

    private void showContactInfo(HouseDetailModelContact contact) {
        Context context = mCardView.getContext();
        // An agency takes precedence: its name and logo are shown and the contact name is not
        // used. Without an agency only the name is set, and the photo view keeps its layout
        // visibility.
        if (contact.getAgency() != null) {
            showContactName(contact.getAgency().getName());
            // Passing null makes showContactImage fall back to the agency's own logo URL.
            showContactImage(contact.getAgency(), context, null);
        } else {
            showContactName(contact.getContactName());
        }
    }

    private void showVerifiedInfo(HouseDetailModelContact contact) {
        // With no verification data, every verification view keeps its layout visibility.
        if (contact.getVerified() != null) {
            showContactVerifiedAntiquity(contact.getVerified());
            showContactVerifiedAddress(contact.getVerified());
            showContactNoVerifiedMessage(contact.getVerified());
            // A not-verified flag of 1 selects the not-verified section; any other value shows the
            // verified section, so this branch turns on exactly one of the two.
            if(contact.getVerified().getNotVerified() == 1) {
                mNoVerified.setVisibility(View.VISIBLE);
                mNoVerifiedInfoLayout.setVisibility(View.VISIBLE);
            } else {
                mVerified.setVisibility(View.VISIBLE);
                mVerifiedInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showContactName(String name) {
        mNameContact.setText(name);
    }

    private void showContactVerifiedAntiquity(HouseDetailModelVerified verified) {
        // This only ever sets VISIBLE; a flag other than 1 leaves the row as the layout defines
        // it.
        if (verified.getOldVerified() == 1) {
            mVerifiedAntiquity.setVisibility(View.VISIBLE);
        }
    }

    private void showContactVerifiedAddress(HouseDetailModelVerified verified) {
        if (verified.getAddressVerified() == 1) {
            mVerifiedAddress.setVisibility(View.VISIBLE);
        }
    }

    private void showContactNoVerifiedMessage(HouseDetailModelVerified verified) {
        if (verified.getNotVerified() == 1) {
            mNoVerified.setVisibility(View.VISIBLE);
        }
    }

    private void showContactImage(HouseDetailModelAgency agency, Context context, String usedLogoUrl) {
        mPhotoProfileContact.setVisibility(View.VISIBLE);
        // A non-null usedLogoUrl overrides the agency's logo; the only call here passes null.
        String logoUrl = usedLogoUrl == null ? agency.getLogo() : usedLogoUrl;
        Picasso.with(context).load(logoUrl).into(mPhotoProfileContact);
        // The description names the agency, so screen readers announce whose logo is shown.
        mPhotoProfileContact.setContentDescription(getAgencyLogoContentDescription(agency, context));
    }

    private String getAgencyLogoContentDescription(HouseDetailModelAgency agency, Context context) {
        // Example: an agency named Sol gives "Sol " followed by the cd_logo string; a null name
        // gives the cd_logo string alone.
        return agency.getName() == null ? context.getString(R.string.cd_logo) : (agency.getName() + " " + context.getString(R.string.cd_logo));
    }
}
