package com.velnorex.data.repository.recentSearch;

import android.content.Context;

import com.velnorex.data.entity.dao.recentSearch.RecentSearchEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchFilterEntity;
import com.velnorex.data.repository.persistence.RecentSearchesDataSource;

import java.util.Collection;

/**
 * Forwards every call to RecentSearchesDataSource without adding logic.
 */
public class DataRecentSearchesSQLiteProvider implements DataRecentSearchesProvider {

    private RecentSearchesDataSource mLocationSearchDataSource;

    public DataRecentSearchesSQLiteProvider(Context context) {
        // One data source is created per provider instance and kept for its lifetime.
        mLocationSearchDataSource = new RecentSearchesDataSource(context);
    }

    @Override
    public Collection<RecentSearchEntity> obtainRecentSearches() {
        return mLocationSearchDataSource.obtainRecentSearches();
    }

    @Override
    public boolean addRecentSearch(RecentSearchEntity recentSearch) {
        return mLocationSearchDataSource.addRecentSearch(recentSearch);
    }

    @Override
    public RecentSearchFilterEntity obtainRecentFilter() {
        return mLocationSearchDataSource.obtainRecentFilter();
    }

}
