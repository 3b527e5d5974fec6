/*
 * Sends the two filter-related events of the search results. The label is passed on each call
 * instead of being stored.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class HousesSearchTracker extends AnalyticsTracker {

    private final String ACTION_PRESS_ACTION_BAR = "Press_action_bars";
    private final String ACTION_PRESS_BUTTON = "Press_button";

    private final String CATEGORY_CHANGE_FILTERS = "Modificar_filtros";
    private final String CATEGORY_FILTER = "Filtrar";

    /**
     * Sets no screen name, so events carry whichever name the Tracker already holds.
     */
    public HousesSearchTracker(Tracker tracker) {
        super(tracker);
    }

    public void markGoToFilters(String mLabel) {
        track(CATEGORY_FILTER, ACTION_PRESS_BUTTON, mLabel);
    }

    public void markChangeFilters(String mLabel) {
        track(CATEGORY_CHANGE_FILTERS, ACTION_PRESS_ACTION_BAR, mLabel);
    }

}
