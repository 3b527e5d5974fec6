/*
 * Shows one contact taken from the launching intent: onCreate sets up the popup layout, wraps it
 * in a holder and hands the contact to it.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelContact;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.views.holders.HouseDetailContactHolder;

/**
 * The owner's card in full: name, agency logo and every verification detail.
 */
public class HouseDetailContactActivity extends HouseDetailPopupActivity {

    /**
     * No extras are added here; the caller must put the contact under
     * Navigator.HOUSE_DETAIL_CONTACT_EXTRA.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseDetailContactActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HouseDetailContactHolder holder = new HouseDetailContactHolder(
                initPopup(R.layout.house_detail_contact_activity, R.id.more_button_contact));

        // getParcelableExtra returns null if that extra is absent, and the holder then receives
        // null.
        HouseDetailModelContact contact =
                getIntent().getParcelableExtra(Navigator.HOUSE_DETAIL_CONTACT_EXTRA);
        holder.showHouseContact(contact);
    }
}
