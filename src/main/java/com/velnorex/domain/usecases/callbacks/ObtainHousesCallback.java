/*
 * Receives either a page of houses with paging counts and a next-page flag, or a failure. Failures
 * are a first-page or later-page error, no results with or without filters, or a missing page.
 */
package com.velnorex.domain.usecases.callbacks;

import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.housesSearch.HousesSearchGeo;

import java.util.Collection;

public interface ObtainHousesCallback {
    void onHousesReceived(Collection<House> houses, boolean hasNextPage, int numberOfItemsLoaded, int totalAmountOfItems);

    void onFirstPageHousesError();

    void onNotFirstPageHousesError();

    void onHousesNotFound(HousesSearchGeo searchGeo);

    void onHousesNotFoundWithFilters(HousesSearchGeo searchGeo);

    void onPageNotFound();
}
