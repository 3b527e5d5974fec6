/*
 * Callback receiving the house whose favourite button was clicked.
 */
package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

public interface OnFavoriteButtonClickListener {
    void onFavoriteButtonClick(HouseModel houseModel);
}
