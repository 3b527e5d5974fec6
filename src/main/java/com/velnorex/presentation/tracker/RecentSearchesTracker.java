/*
 * Sends analytics for the recent searches screen: a screen view, and one select event with a fixed
 * label. Every click on the list therefore reports the same category, action and label.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class RecentSearchesTracker extends AnalyticsTracker {

    private static final String RECENT_SEARCHES_LABEL = "Tus_busquedas";
    private static final String RECENT_SEARCHES_SCREEN = "Tus_busquedas";
    private static final String CATEGORY_SELECT_RECENT_SEARCHES = "Selecciona_busqueda";
    private static final String ACTION_PRESS_RECENT_SEARCHES = "Press_select";


    public RecentSearchesTracker(Tracker analyticsTracker) {
        super(analyticsTracker, RECENT_SEARCHES_SCREEN);
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    public void markListRecentSearchesClick() {
        // The label constant has the same text as the screen name.
        track(CATEGORY_SELECT_RECENT_SEARCHES, ACTION_PRESS_RECENT_SEARCHES, RECENT_SEARCHES_LABEL);
    }
}
