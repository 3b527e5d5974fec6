/*
 * Records the destination search screen, the chosen destination as a formatted event category, and
 * the back button, all labelled Buscador.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class LocationSearchTracker extends AnalyticsTracker {

    private static final String LOCATION_SEARCH_SCREEN = "Búsqueda";
    private static final String LOCATION_SEARCH_LABEL = "Buscador";

    private static final String CATEGORY_LOCATION_SEARCH = "Buscar_destino_%s";
    private static final String CATEGORY_BACK_BUTTON = "Volver_vista_anterior";

    private static final String ACTION_PRESS_BACK_BUTTON = "Press_action_bars";
    private static final String ACTION_PRESS_LOCATION = "Press_select";


    /**
     * Sets the Búsqueda screen name on the Tracker before any hit is sent.
     */
    public LocationSearchTracker(Tracker tracker) {
        super(tracker, LOCATION_SEARCH_SCREEN);
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    public void markLocationSearchClick(String regionName) {
        // String.format puts the region name into the category, e.g. Madrid gives
        // Buscar_destino_Madrid and null gives Buscar_destino_null.
        track(String.format(CATEGORY_LOCATION_SEARCH, regionName), ACTION_PRESS_LOCATION, LOCATION_SEARCH_LABEL);
    }

    public void markBackButtonClick() {
        track(CATEGORY_BACK_BUTTON, ACTION_PRESS_BACK_BUTTON, LOCATION_SEARCH_LABEL);
    }
}
