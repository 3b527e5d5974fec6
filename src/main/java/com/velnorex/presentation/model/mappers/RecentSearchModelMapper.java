/*
 * Converts recent searches between the domain RecentSearch and RecentSearchModel in both
 * directions. The location part is delegated to LocationsSearchModelMapper and the filter part to
 * HousesFilterSearchModelMapper. The collection form produces one model per input item, in
 * iteration order and without filtering.
 */
package com.velnorex.presentation.model.mappers;

import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Singleton;

@Singleton
public class RecentSearchModelMapper {
    /**
     * Each element goes through the private single-item transform, so the result has exactly the
     * input's size. A location of unknown type is stored as null inside its model. The input must
     * be non-null.
     */
    public Collection<RecentSearchModel> transform(Collection<RecentSearch> recentSearches) {
        Collection<RecentSearchModel> recentSearchesModels = new ArrayList<>();
        for(RecentSearch recentSearch : recentSearches) {
            recentSearchesModels.add(transform(recentSearch));
        }
        return recentSearchesModels;
    }

    private RecentSearchModel transform(RecentSearch recentSearch) {
        RecentSearchModel recentSearchModel = new RecentSearchModel();
        // New helper mappers are created on every call rather than injected.
        LocationsSearchModelMapper locationsSearchModelMapper = new LocationsSearchModelMapper();
        HousesFilterSearchModelMapper housesFilterSearchModelMapper = new HousesFilterSearchModelMapper();
        recentSearchModel.setLocationsSearch(locationsSearchModelMapper.transform(recentSearch.getLocationSearch()));
        recentSearchModel.setHousesSearchFilter(housesFilterSearchModelMapper.transform(recentSearch.getHousesSearchFilter()));
        return recentSearchModel;
    }

    /**
     * Reverse mapping. A location of unknown type becomes an empty LocationSearch rather than
     * null.
     */
    public RecentSearch transform(RecentSearchModel recentSearchModel) {
        RecentSearch recentSearch = new RecentSearch();
        LocationsSearchModelMapper locationsSearchModelMapper = new LocationsSearchModelMapper();
        HousesFilterSearchModelMapper housesFilterSearchModelMapper = new HousesFilterSearchModelMapper();
        recentSearch.setLocationSearch(locationsSearchModelMapper.transform(recentSearchModel.getLocationsSearch()));
        recentSearch.setHousesSearchFilter(housesFilterSearchModelMapper.transform(recentSearchModel.getHousesSearchFilter()));
        return recentSearch;
    }
}
