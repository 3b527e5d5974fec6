package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

/**
 * Receives the tapped house together with the page its view pager shows.
 */
public interface PropertyClickListener {
    void onPropertySelected(HouseModel houseModel, int viewPagerPosition);
}
