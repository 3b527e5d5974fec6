/*
 * Fills the description card of a house detail screen from a HouseDetailModelDescription: bed,
 * room and people counts, the description text, the registration code and the numeric reference.
 * ButterKnife.bind finds the views in the constructor, before showHouseDescription can be called.
 * Parts without data are hidden or keep the visibility the layout gives them.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelDescription;
import com.velnorex.presentation.utils.AndroidResourcesManager;

import org.apache.commons.lang3.StringUtils;

public class HouseDetailDescriptionHolder {

    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.more_layout)
    LinearLayout mMoreLayout;
    @BindView(R.id.house_description_more)
    ImageView mMoreIcon;
    @BindView(R.id.rooms)
    TextView mRooms;
    @BindView(R.id.beds)
    TextView mBeds;
    @BindView(R.id.users)
    TextView mPeople;
    @BindView(R.id.registration)
    TextView mRegistration;
    @BindView(R.id.registration_layout)
    LinearLayout mRegistrationLayout;
    @BindView(R.id.identification)
    TextView mIdentification;
    @BindView(R.id.description_resizable_layout)
    FrameLayout mResizableLayout;
    @BindView(R.id.information_commodities_layout)
    LinearLayout mInfoCommoditiesLayout;

    /**
     * Passed to the model's getFormatted methods to build the count texts.
     */
    private AndroidResourcesManager mResourcesManager;

    public HouseDetailDescriptionHolder(View view, AndroidResourcesManager resourcesManager) {
        ButterKnife.bind(this, view);
        mResourcesManager = resourcesManager;
    }

    public void showHouseDescription(HouseDetailModelDescription houseDescription, int reference) {
        String beds = houseDescription.getFormattedBeds(mResourcesManager);
        String rooms = houseDescription.getFormattedRooms(mResourcesManager);
        String users = houseDescription.getFormattedPeople(mResourcesManager);
        // Starts at one weight unit per count view, and each hidden view removes one. For example,
        // beds null with rooms and people present gives a weight sum of 2.
        int weightNum = 3;

        if (beds == null) {
            mBeds.setVisibility(View.GONE);
            weightNum--;
        }

        if (rooms == null) {
            mRooms.setVisibility(View.GONE);
            weightNum--;
        }

        if (users == null) {
            mPeople.setVisibility(View.GONE);
            weightNum--;
        }

        // Applied after all three checks so the sum reflects every hidden count view.
        mInfoCommoditiesLayout.setWeightSum(weightNum);

        mBeds.setText(beds);
        mRooms.setText(rooms);
        mPeople.setText(users);

        // The description view is only made visible when the formatted text is non-empty;
        // otherwise it keeps the layout's visibility.
        if (houseDescription != null && houseDescription.getTexts() != null &&
                houseDescription.getTexts().getFormattedDescription().length() > 0) {
            mDescription.setText(houseDescription.getTexts().getFormattedDescription());
            mDescription.setVisibility(View.VISIBLE);
        }

        // isEmpty treats both a null and an empty code as missing, so in those cases the
        // registration row stays as the layout left it.
        if (!StringUtils.isEmpty(houseDescription.getRegistrationCode())) {
            mRegistration.setText(houseDescription.getRegistrationCode());
            mRegistrationLayout.setVisibility(View.VISIBLE);
        }
        // The int reference is shown as plain decimal text, so 4521 becomes "4521".
        mIdentification.setText(String.valueOf(reference));
    }
}
