/*
 * Passes a collection of recent searches to the receiver so it can show them.
 */
package com.velnorex.domain.usecases.callbacks;

import com.velnorex.domain.business.recentSearch.RecentSearch;

import java.util.Collection;

public interface ObtainRecentSearchesCallback {
    void showRecentSearches(Collection<RecentSearch> recentSearches);
}
