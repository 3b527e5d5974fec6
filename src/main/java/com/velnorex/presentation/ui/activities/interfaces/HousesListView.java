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
     * Contract for the house list; removeHouse, changeFavoriteStatus and moveHouseViewPagerPosition
     * take a house id.
     */
    void showProgress();

    void hideProgress();

    void showError();

    void hideError();

    /**
     * The hasMorePages flag tells the view whether another page can be loaded.
     */
    void addHouses(Collection<HouseModel> houses, boolean hasMorePages);

    void removeHouses();

    void hideMoreItems();

    /**
     * The search area is passed so the view can offer a retry in a parent location.
     */
    void setNoResultsFoundError(HousesSearchGeo housesSearchGeo);

    void setNoResultsFoundWithFiltersError(HousesSearchGeo searchGeo);

    void showPaginationError();

    void setNetworkError();

    void removeHouse(int houseId);

    void changeFavoriteStatus(boolean favorite, int itemId);

    void moveHouseViewPagerPosition(int viewPagerPosition, int houseId);

    void changeNumberOfDays(int days);

    void changeLocation(LocationModel currentLocation);
}
