/*
 * Screen contract for recent searches: show a collection of them, open the properties screen for
 * one chosen search, or close.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;

import java.util.Collection;

public interface RecentSearchView {

    void close();

    void goToPropertiesActivity(RecentSearchModel recentSearchModel);

    void showRecentSearches(Collection<RecentSearchModel> recentSearchModels);
}
