/*
 * Callback receiving the house detail model for a by-reference click.
 */
package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;

public interface OnHouseByReferenceListener {
    void onHouseByReferenceClick(HouseDetailModel houseDetailModel);
}
