/*
 * Callback receiving the recent search entry that was clicked.
 */
package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;

public interface OnRecentSearchClickListener {
    void onRecentSearchClick(RecentSearchModel recentSearchModel);
}
