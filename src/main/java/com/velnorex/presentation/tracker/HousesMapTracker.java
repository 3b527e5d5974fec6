/*
 * Records analytics for the house map view, with a caller-supplied screen name and event label. It
 * reuses the list tracker's categories for back, favourites and opening a house.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class HousesMapTracker extends AnalyticsTracker {

    private final String CATEGORY_SHOW_LIST_VIEW = "Ver_vista_listado";
    private final String CATEGORY_SELECT_GO_BACK = "Volver_vista_anterior";
    private final String CATEGORY_ADD_FAVOURITE = "Añadir_favorito";
    private final String CATEGORY_DELETE_FAVOURITE = "Eliminar_favorito";
    private final String CATEGORY_SELECT_HOUSE = "Abrir_ficha";
    private final String CATEGORY_SELECT_PIN = "Abrir_pin";
    private final String ACTION_BAR_ICON_CLICK = "Press_action_bars";
    private final String ACTION_SELECT = "Press_select";
    private final String ACTION_PRESS_ICON = "Press_icon";

    /**
     * Stored label sent with every event from this instance.
     */
    private String mLabel;

    public HousesMapTracker(Tracker tracker, String screenName, String label) {
        super(tracker, screenName);
        mLabel = label;
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    /**
     * Switching to the list view uses the action-bar action, like the back button.
     */
    public void markShowList() {
        track(CATEGORY_SHOW_LIST_VIEW, ACTION_BAR_ICON_CLICK, mLabel);
    }

    public void markBackButtonClick() {
        track(CATEGORY_SELECT_GO_BACK, ACTION_BAR_ICON_CLICK, mLabel);
    }

    /**
     * Pin taps and opening a house from the map both use the select action and differ only in
     * category.
     */
    public void markPinSelected() {
        track(CATEGORY_SELECT_PIN, ACTION_SELECT, mLabel);
    }

    public void markGoToHouseDetail() {
        track(CATEGORY_SELECT_HOUSE, ACTION_SELECT, mLabel);
    }

    /**
     * Favourite changes use the icon action, the same strings the list tracker sends.
     */
    public void markAddFavouriteClick() {
        track(CATEGORY_ADD_FAVOURITE, ACTION_PRESS_ICON, mLabel);
    }

    public void markDeleteFavouriteClick() {
        track(CATEGORY_DELETE_FAVOURITE, ACTION_PRESS_ICON, mLabel);
    }

}
