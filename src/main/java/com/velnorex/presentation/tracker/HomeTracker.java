/*
 * Records the home screen view and four entry points, for search, searching nearby, favourites and
 * recent searches. Each is sent as an event labelled Home.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class HomeTracker extends AnalyticsTracker {

    /**
     * The screen name and the event label share the same text but are separate constants.
     */
    private static final String HOME_SCREEN = "Home";
    private static final String HOME_LABEL = "Home";

    private static final String CATEGORY_SEARCH = "Buscar";
    private static final String CATEGORY_SEARCH_NEAR = "Buscar_cerca";
    private static final String CATEGORY_SEE_FAVOURITES = "Ver_favoritos";
    private static final String CATEGORY_SEE_RECENT_SEARCHES = "Ver_busquedas";

    private static final String ACTION_PRESS_SEARCH = "Press_buscar";
    private static final String ACTION_PRESS_BUTTON = "Press_button";
    private static final String ACTION_PRESS_ICON = "Press_icon";

    public HomeTracker(Tracker tracker) {
        super(tracker, HOME_SCREEN);
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    /**
     * A tap on the location input is reported under the Buscar category with the search action,
     * not the button action.
     */
    public void markLocationInputClick() {
        track(CATEGORY_SEARCH, ACTION_PRESS_SEARCH, HOME_LABEL);
    }

    public void markNearYouAreSearchClick() {
        track(CATEGORY_SEARCH_NEAR, ACTION_PRESS_BUTTON, HOME_LABEL);
    }

    public void markFavoritesClick() {
        track(CATEGORY_SEE_FAVOURITES, ACTION_PRESS_BUTTON, HOME_LABEL);
    }

    /**
     * Recent searches use the icon action, unlike the button taps above.
     */
    public void markRecentSearchesClick() {
        track(CATEGORY_SEE_RECENT_SEARCHES, ACTION_PRESS_ICON, HOME_LABEL);
    }


}
