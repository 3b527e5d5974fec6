/*
 * Host contract for screens that load houses with infinite-scroll paging. It covers loading the
 * first and the next page, retrying (also in a parent location), selecting and (un)favoriting
 * items, switching between map and list, and exposing the CoordinatorLayout and the list and map
 * trackers to the code it hosts.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.tracker.HousesListTracker;
import com.velnorex.presentation.tracker.HousesMapTracker;

/**
 * This interface represents a GUI for a Infinite Scroll Pagination and/or Data Load Activity
 */
public interface HousesView {

    void loadData();

    void retry();

    void loadNewDataPage();

    CoordinatorLayout getCoordinator();

    void selectItem(HouseModel item, int position);

    void retryInParentLocation(HousesSearchGeo parentLocation);

    /**
     * The host provides one tracker for the list presentation and a separate one for the map
     * presentation.
     */
    HousesListTracker getListTracker();

    HousesMapTracker getMapTracker();

    void favoriteItem(HouseModel item);

    void unfavoriteItem(HouseModel item);

    /**
     * showMap and showList switch the host between its two presentations of the same results.
     */
    void showMap();

    void showList();
}
