/*
 * Pairs a chosen location with the house search filter used alongside it, as one recent-search
 * entry. Both setters return this for chaining.
 */
package com.velnorex.domain.business.recentSearch;

import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.locationsSearch.LocationSearch;

public class RecentSearch {

    /**
     * Package-private and null until set; nothing here requires both parts to be present.
     */
    LocationSearch locationSearch;
    HousesSearchFilter housesSearchFilter;

    public LocationSearch getLocationSearch() {
        return locationSearch;
    }

    public RecentSearch setLocationSearch(LocationSearch locationSearch) {
        this.locationSearch = locationSearch;
        return this;
    }

    public HousesSearchFilter getHousesSearchFilter() {
        return housesSearchFilter;
    }

    public RecentSearch setHousesSearchFilter(HousesSearchFilter housesSearchFilter) {
        this.housesSearchFilter = housesSearchFilter;
        return this;
    }
}
