package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;

import java.util.Collection;

/**
 * This interface represents a GUI for a Houses Activity List.
 */
public interface HousesListView {

    /**
     * Contract for the house list; removeHouse and moveHouseViewPagerPosition take list positions,
     * while changeFavoriteStatus takes an item id.
     */
    void showProgress();

    void hideProgress();

    void showError();

    void hideError();

    /**
     * The ascending flag tells the view which end of the list the page belongs to.
     */
    void addHouses(Collection<HouseModel> houses, boolean ascending);

    void removeHouses();

    void hideMoreItems();

    /**
     * The search area is passed so the view can offer a retry in a parent location.
     */
    void setNoResultsFoundError(HousesSearchGeo housesSearchGeo);

    void setNoResultsFoundWithFiltersError(HousesSearchGeo searchGeo);

    void showPaginationError();

    void setNetworkError();

    void removeHouse(int position);

    void changeFavoriteStatus(boolean favorite, int itemId);

    void moveHouseViewPagerPosition(int houseId, int position);

    void changeNumberOfDays(int days);

    void changeLocation(LocationModel currentLocation);
}
