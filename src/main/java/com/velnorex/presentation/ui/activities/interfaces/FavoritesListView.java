package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

import java.util.Collection;

/**
 * This interface represents a GUI for a Favorites Activity List.
 */
public interface FavoritesListView {

    /**
     * Implemented by the screen that lists favorite houses; the position in removeAsFavorite is an
     * index into the list already shown.
     */
    void addHouses(Collection<HouseModel> houses);

    void removeAsFavorite(int position);
}
