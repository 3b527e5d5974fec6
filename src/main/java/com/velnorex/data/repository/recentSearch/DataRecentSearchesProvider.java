/*
 * Storage-side contract for recent searches that works only with entity types; the repository maps
 * these to and from domain objects.
 */
package com.velnorex.data.repository.recentSearch;

import com.velnorex.data.entity.dao.recentSearch.RecentSearchEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchFilterEntity;

import java.util.Collection;

public interface DataRecentSearchesProvider {

    Collection<RecentSearchEntity> obtainRecentSearches();
    boolean addRecentSearch(RecentSearchEntity recentSearch);
    RecentSearchFilterEntity obtainRecentFilter();

}
