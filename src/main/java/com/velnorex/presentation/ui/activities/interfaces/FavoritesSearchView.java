package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

/**
 * This interface represents a GUI for a Favorites List Activity.
 */
public interface FavoritesSearchView {
    /**
     * The position is passed along with the house so the caller can refer back to the list row it
     * came from.
     */
    void goToDetail(HouseModel selectedHouse, int position);
}
