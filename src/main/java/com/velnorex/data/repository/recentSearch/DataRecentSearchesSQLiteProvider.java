/*
 * Implements the recent-searches provider by passing every call unchanged to a
 * RecentSearchesDataSource that it creates from the given Context.
 */
package com.velnorex.data.repository.recentSearch;

import android.content.Context;

import com.velnorex.data.entity.dao.recentSearch.RecentSearchEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchFilterEntity;
import com.velnorex.data.repository.persistence.RecentSearchesDataSource;

import java.util.Collection;

public class DataRecentSearchesSQLiteProvider implements DataRecentSearchesProvider {

    private RecentSearchesDataSource mRecentSearchesDataSource;

    public DataRecentSearchesSQLiteProvider(Context context) {
        // Each provider instance owns its own data source, and the Context is used only here, to
        // build it.
        mRecentSearchesDataSource = new RecentSearchesDataSource(context);
    }

    @Override
    public Collection<RecentSearchEntity> obtainRecentSearches() {
        return mRecentSearchesDataSource.obtainRecentSearches();
    }

    @Override
    public boolean addRecentSearch(RecentSearchEntity recentSearch) {
        return mRecentSearchesDataSource.addRecentSearch(recentSearch);
    }

    @Override
    public RecentSearchFilterEntity obtainRecentFilter() {
        return mRecentSearchesDataSource.obtainRecentFilter();
    }

}
