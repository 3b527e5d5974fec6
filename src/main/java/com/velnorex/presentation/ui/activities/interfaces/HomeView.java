/*
 * Screen operations that a home flow calls on its view: opening properties for a located position,
 * the locations, favorites or locations-activity screens, showing or hiding a locating indicator,
 * and showing a text alert.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.presenters.HomePresenter;

public interface HomeView {

    /**
     * The HomePresenter is handed over together with the located position model.
     */
    void goToProperties(HomePresenter homePresenter, LocationByPositionModel model);

    void goToLocations();

    void goToFavorites();

    void goToLocationsActivity();

    void showLocating();

    void hideLocating();

    void showAlert(String message);
}
