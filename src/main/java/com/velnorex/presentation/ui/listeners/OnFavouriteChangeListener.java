/*
 * Callback receiving the whole collection of favourite house ids to show.
 */
package com.velnorex.presentation.ui.listeners;

import java.util.Collection;

public interface OnFavouriteChangeListener {
    void updateFavorites(Collection<Integer> favoriteHouseIds);
}
