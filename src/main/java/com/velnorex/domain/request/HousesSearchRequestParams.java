/*
 * Mutable parameters for a paged house search: a location, a filter, an order and the current
 * page. The page starts at FIRST_PAGE; incrementPage moves forward and restartPage goes back to
 * the start.
 */
package com.velnorex.domain.request;

import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchOrder;

public class HousesSearchRequestParams {

    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_ITEMS_PER_PAGE = 30;

    private HousesSearchLocationParams mLocation;
    /**
     * Filter and order start as fresh default objects, so their getters return non-null until
     * replaced. The location starts null.
     */
    private HousesSearchFilter mFilter = new HousesSearchFilter();
    private HousesSearchOrder mOrder = new HousesSearchOrder();
    private int mPage = FIRST_PAGE;

    public void restartPage() {
        mPage = FIRST_PAGE;
    }

    public void incrementPage() {
        mPage++;
    }

    public void setFilter(HousesSearchFilter filter) {
        mFilter = filter;
    }

    public void setLocation(HousesSearchLocationParams location) {
        mLocation = location;
    }

    public int getPage() {
        return mPage;
    }

    public HousesSearchLocationParams getLocation() {
        return mLocation;
    }

    public HousesSearchFilter getFilter() {
        return mFilter;
    }

    public HousesSearchOrder getOrder() {
        return mOrder;
    }

    /**
     * Changes the existing order object in place rather than replacing it, and returns this for
     * chaining.
     */
    public HousesSearchRequestParams setOrder(String order) {
        mOrder.setOrder(order);
        return this;
    }


}
