package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

/**
 * Receives the tapped house together with the view type of its row.
 */
public interface PropertyClickListener {
    void onPropertySelected(HouseModel houseModel, int viewType);
}
