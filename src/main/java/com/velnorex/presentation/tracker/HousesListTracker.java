/*
 * Records analytics for the house results list. The caller supplies both the screen name and the
 * event label, so one class serves several lists. Each mark method sends one event with a fixed
 * category and action plus the stored label.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

import java.io.Serializable;

public class HousesListTracker extends AnalyticsTracker implements Serializable{

    private final String CATEGORY_SHOW_MAP_VIEW = "Ver_vista_mapa";
    private final String CATEGORY_SELECT_GO_BACK = "Volver_vista_anterior";
    private final String CATEGORY_ADD_FAVOURITE = "Añadir_favorito";
    private final String CATEGORY_DELETE_FAVOURITE = "Eliminar_favorito";
    private final String CATEGORY_SELECT_HOUSE = "Abrir_ficha";
    private final String CATEGORY_SHOW_GALLERY = "Ver_fotos_alojamiento";
    private final String CATEGORY_SHOW_MAP = "Ver_mapa_alojamiento";
    private final String CATEGORY_BUSCAR_PARENT = "Buscar_geosup_noresultados";
    private final String ACTION_BAR_ICON_CLICK = "Press_action_bars";
    private final String ACTION_PRESS_OPEN_CARD = "Press_open";
    private final String ACTION_PRESS_ICON = "Press_icon";
    private final String ACTION_SWIPE = "Swipe_slide";

    /**
     * Label given at construction and used for every event this instance sends.
     */
    private String mLabel;

    /**
     * screenName is set on the Tracker immediately, and markScreenShown then sends the view under
     * it.
     */
    public HousesListTracker(Tracker tracker, String screenName, String label) {
        super(tracker, screenName);
        mLabel = label;
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    public void markShowMap() {
        track(CATEGORY_SHOW_MAP_VIEW, ACTION_BAR_ICON_CLICK, mLabel);
    }

    public void markBackButtonClick() {
        track(CATEGORY_SELECT_GO_BACK, ACTION_BAR_ICON_CLICK, mLabel);
    }

    /**
     * Gallery and map swipes use the swipe action, while the bar icons use the action-bar action.
     */
    public void markSwipeGallery() {
        track(CATEGORY_SHOW_GALLERY, ACTION_SWIPE, mLabel);
    }

    public void markSwipeMap() {
        track(CATEGORY_SHOW_MAP, ACTION_SWIPE, mLabel);
    }

    /**
     * Opening a house from the list uses the open action, while the map tracker uses select for
     * the same category.
     */
    public void markGoToHouseDetail() {
        track(CATEGORY_SELECT_HOUSE, ACTION_PRESS_OPEN_CARD, mLabel);
    }

    public void markAddFavouriteClick() {
        track(CATEGORY_ADD_FAVOURITE, ACTION_PRESS_ICON, mLabel);
    }

    public void markDeleteFavouriteClick() {
        track(CATEGORY_DELETE_FAVOURITE, ACTION_PRESS_ICON, mLabel);
    }

    public void markSearchInParent() {
        track(CATEGORY_BUSCAR_PARENT, ACTION_PRESS_ICON, mLabel);
    }

}
