/*
 * Callbacks marking a single house, by its id, as favourite or not favourite.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnFavouriteStatusChangedListener {
    void showAsFavourite(int houseId);

    void showAsNotFavourite(int houseId);
}
