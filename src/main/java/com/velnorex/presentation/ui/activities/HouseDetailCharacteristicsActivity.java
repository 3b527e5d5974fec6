/*
 * Shows the characteristics list carried by the launching intent: onCreate sets up the popup
 * layout, wraps it in a holder and passes the list to it.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.views.holders.HouseDetailCharacteristicsHolder;

import java.util.ArrayList;

/**
 * Grid with every characteristic of a house.
 */
public class HouseDetailCharacteristicsActivity extends HouseDetailPopupActivity {

    /**
     * The intent carries no extras; the caller must add the list under
     * Navigator.HOUSE_DETAIL_CHARACTERISTICS_EXTRA.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseDetailCharacteristicsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id passed with the layout is the one whose click the detail screen routes to
        // onHouseCharacteristicsMoreClick.
        HouseDetailCharacteristicsHolder holder = new HouseDetailCharacteristicsHolder(
                initPopup(R.layout.house_detail_characteristics_activity,
                        R.id.house_characteristics_more),
                this);

        // getParcelableArrayListExtra gives null when the extra is missing, and the holder then
        // receives null.
        ArrayList<HouseDetailModelCharacteristic> characteristics = getIntent()
                .getParcelableArrayListExtra(Navigator.HOUSE_DETAIL_CHARACTERISTICS_EXTRA);
        holder.showHouseCharacteristics(characteristics);
    }
}
