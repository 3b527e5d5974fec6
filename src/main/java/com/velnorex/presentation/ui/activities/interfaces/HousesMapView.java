/*
 * Display contract for houses shown on a map: loading states for the first and later pages, adding
 * or removing houses, per-house removal and favorite updates, network and empty-result errors, a
 * snackbar, and the number of days.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

import java.util.Collection;

/**
 * This interface represents a GUI for a HousesMap Activity List.
 */
public interface HousesMapView {

    void setLoading();

    void setLoadingNewPage();

    /**
     * Besides the houses and the hasMorePages flag, the view receives previousPageHouses and
     * totalHouses as int counts alongside each page.
     */
    void addHouses(Collection<HouseModel> houses, boolean hasMorePages, int previousPageHouses, int totalHouses);

    void removeHouses();

    void removeHouse(int houseId);

    void setNetworkError();

    void setNoResultsFoundError();

    void changeFavoriteStatus(boolean favorite, int itemId);

    void showSnackbar();

    void hideSnackbar();

    void changeNumberOfDays(int days);
}
