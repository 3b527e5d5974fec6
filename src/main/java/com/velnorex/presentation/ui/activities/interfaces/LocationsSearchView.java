/*
 * Screen contract for searching a location. It covers progress, suggestion results, no-result and
 * network errors, and a locating indicator. It also shows or hides the results list, recent
 * locations, a near-you entry and a preview of a house found by reference. It navigates to
 * properties or to a house detail, or closes the screen.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;

import java.util.Collection;

/**
 * This interface represents a GUI for a Location Check.
 */
public interface LocationsSearchView {

    void showProgress();

    void setLocations(Collection<LocationBySuggestionModel> locations);

    void hideProgress();

    void showNoResultsFound();

    void showNetworkError();

    void clearView();

    void showLocating();

    void hideLocating();

    void showListView();

    void hideLocationsListView();

    /**
     * Overloaded: the properties screen can be opened either from a device position model or from
     * a chosen suggestion model.
     */
    void goToPropertiesActivity(LocationByPositionModel locationByPositionModel);

    void goToPropertiesActivity(LocationBySuggestionModel locationBySuggestionModel);

    void showAlert(String message);

    void goToDetailActivity(HouseDetailModel houseDetailModel);

    void setRecentLocations(Collection<LocationBySuggestionModel> recentLocations);

    void hideError();

    /**
     * The house found by reference is handed over as a HouseDetailModel; its preview is toggled
     * separately with showHousePreview and hideHousePreview.
     */
    void setHouseByReference(HouseDetailModel houseByReference);

    void showHousePreview();

    void hideHousePreview();

    void close();

    void showNearYouAre();

    void hideNearYouAre();

    void hideRecentLocations();

    void showRecentLocations();
}
