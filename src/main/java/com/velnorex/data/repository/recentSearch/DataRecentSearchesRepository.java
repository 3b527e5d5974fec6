/*
 * Implements the domain RecentSearchRepository on top of a DataRecentSearchesProvider, converting
 * values with RecentSearchEntityMapper in both directions. Saving maps the domain object to an
 * entity before handing it to the provider. Reads fetch entities and map them back, so neither
 * side sees the other's types.
 */
package com.velnorex.data.repository.recentSearch;

import com.velnorex.data.entity.dao.recentSearch.RecentSearchEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchFilterEntity;
import com.velnorex.data.entity.mappers.RecentSearchEntityMapper;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.repository.RecentSearchRepository;

import java.util.Collection;

public class DataRecentSearchesRepository implements RecentSearchRepository {

    private DataRecentSearchesProvider mProvider;
    private RecentSearchEntityMapper mMapper;

    public DataRecentSearchesRepository(DataRecentSearchesProvider mProvider, RecentSearchEntityMapper mMapper) {
        this.mProvider = mProvider;
        this.mMapper = mMapper;
    }

    @Override
    public boolean saveRecentSearch(RecentSearch recentSearch) {
        RecentSearchEntity recentSearchEntity = mMapper.transform(recentSearch);
        // The provider's boolean result is passed back to the caller unchanged.
        return mProvider.addRecentSearch(recentSearchEntity);
    }

    @Override
    public Collection<RecentSearch> obtainRecentSearches() {
        Collection<RecentSearchEntity> recentSearchesEntities = mProvider.obtainRecentSearches();
        return mMapper.transform(recentSearchesEntities);
    }

    @Override
    public HousesSearchFilter obtainRecentFilter() {
        // The stored filter entity is mapped to a HousesSearchFilter, the type the search domain
        // uses.
        RecentSearchFilterEntity recentSearchFilterEntity = mProvider.obtainRecentFilter();
        return mMapper.transform(recentSearchFilterEntity);
    }
}
