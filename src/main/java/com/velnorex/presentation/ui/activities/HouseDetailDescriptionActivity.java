package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelDescription;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.views.holders.HouseDetailDescriptionHolder;
import com.velnorex.presentation.utils.AndroidResourcesManager;

/**
 * Full description of a house: the whole text, rooms, beds, people, registration code and
 * reference.
 */
public class HouseDetailDescriptionActivity extends HouseDetailPopupActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseDetailDescriptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HouseDetailDescriptionHolder holder = new HouseDetailDescriptionHolder(
                initPopup(R.layout.house_detail_description_activity, R.id.house_description_more),
                new AndroidResourcesManager(this));

        HouseDetailModelDescription description =
                getIntent().getParcelableExtra(Navigator.HOUSE_DETAIL_DESCRIPTION_EXTRA);
        holder.showHouseDescription(description,
                getIntent().getIntExtra(Navigator.HOUSE_ID_EXTRA, 0));
    }
}
