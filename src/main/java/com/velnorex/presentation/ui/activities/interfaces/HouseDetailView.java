/*
 * Screen contract for a house detail page: loading and error states, rendering the detail model,
 * favorite state keyed by house id, navigation to a municipality search or a map detail, a rate-me
 * dialog, a recalculated price or its error, clearing dates, email-sent feedback and traveler
 * updates.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;

/**
 * This interface represents a GUI for a House Detail Activity.
 */
public interface HouseDetailView {

    void showLoading();

    void hideLoading();

    void showError();

    void hideError();

    void showHouseDetails(HouseDetailModel houseDetailModel);

    void showAsFavorite(int houseId);

    void showAsNotFavorite(int houseId);

    void navigateToMunicipalitySearch(LocationByGeoModel municipality);

    void showRateMeDialog();

    void goToLocationMapDetailActivity();

    /**
     * The calculated price arrives as a float; showUpdatePriceError is the separate path used when
     * no price can be shown.
     */
    void showCalculatedPrice(float price);

    void showUpdatePriceError();

    void removeDates();

    void showEmailSentFeedback();

    void updateTravelers(int houseId);
}
