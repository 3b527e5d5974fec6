package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinions;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.views.holders.HouseDetailOpinionsHolder;
import com.velnorex.presentation.utils.AndroidResourcesManager;

/**
 * All the opinions of a house with its overall rating.
 */
public class HouseDetailOpinionsActivity extends HouseDetailPopupActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseDetailOpinionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HouseDetailOpinionsHolder holder = new HouseDetailOpinionsHolder(
                initPopup(R.layout.house_detail_opinions_activity, R.id.house_opinions_more),
                new AndroidResourcesManager(this));

        HouseDetailModelOpinions opinions =
                getIntent().getParcelableExtra(Navigator.HOUSE_DETAIL_OPINIONS_EXTRA);
        holder.showHouseOpinions(opinions);
    }
}
