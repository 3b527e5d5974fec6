/*
 * Saves recent searches and reads them back as a collection. It can also return a recent filter on
 * its own.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.recentSearch.RecentSearch;

import java.util.Collection;

public interface RecentSearchRepository {
    boolean saveRecentSearch(RecentSearch recentSearch);
    Collection<RecentSearch> obtainRecentSearches();
    HousesSearchFilter obtainRecentFilter();
}
