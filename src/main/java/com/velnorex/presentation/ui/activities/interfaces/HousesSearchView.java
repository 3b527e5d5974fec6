/*
 * Screen contract for a property search: opening a house's detail, showing or hiding the filter
 * button, opening the filter screen, showing the active filter, changing the title to a new
 * location and going to the locations screen.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;

/**
 * This interface represents a GUI for a Properties Activity List.
 */
public interface HousesSearchView {

    /**
     * Both goToDetailActivity and goToDetail open a house; here the int is named an image
     * position, while in goToDetail it is named an adapter position.
     */
    void goToDetailActivity(HouseModel houseModel, int imagePosition);

    void hideFilterButton();

    void showFilterButton();

    void goToFilterActivity(HousesSearchFilterModel housesSearchFilterModel);

    void changeTitle(LocationModel newLocation);

    void goToLocationsActivity();

    void showFilterInfo(HousesSearchFilterModel searchFilterModel);

    void goToDetail(HouseModel houseModel, int adapterPosition);
}
