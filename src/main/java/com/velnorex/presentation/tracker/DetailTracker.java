/*
 * Records analytics for one house's detail screen, whose screen name carries the house id. Each
 * mark method sends one event built from fixed category, action and label constants. Most use the
 * label Ficha, while the booking-calendar and booking-submit events use Reserva. Some categories
 * are shared between methods and told apart only by the action, such as gallery and map open
 * versus swipe.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class DetailTracker extends AnalyticsTracker {

    /**
     * Formatted with the house id, e.g. 42 gives Ficha_referencia_42.
     */
    private static final String DETAIL_SCREEN = "Ficha_referencia_%d";
    private static final String BACK_CATEGORY = "Volver_vista_anterior";
    private static final String MARK_AS_FAVOURITE_CATEGORY = "Hacer_favorito";
    private static final String MARK_AS_NOT_FAVOURITE_CATEGORY = "Eliminar_favorito";
    private static final String SHOW_DESCRIPTION_CATEGORY = "Ver_descripción";
    private static final String SHOW_OWNER_INFO_CATEGORY = "Ver_informacion_owner";
    private static final String SHOW_CHARACTERISTICS_CATEGORY = "Ver_caracteristicas";
    private static final String SHOW_OPINIONS_CATEGORY = "Ver_opiniones";
    private static final String SHOW_MAP_CATEGORY = "Ver_mapa_alojamiento";
    private static final String SHOW_GALLERY_CATEGORY = "Ver_fotos_alojamiento";
    private static final String SHARE_CATEGORY = "Compartir";
    private static final String SEND_MESSAGE_CATEGORY = "Enviar_mensaje";
    private static final String PHONE_CATEGORY = "Llamar";
    private static final String BOOK_CATEGORY = "Reservar";
    private static final String SELECT_DATES = "Elegir_fechas";
    private static final String DATES_SELECTED = "Seleccionar_fechas";
    private static final String SELECT_BOOKING_DATES = "Elegir_fechas_reserva";
    private static final String DATES_BOOKING_SELECTED = "Seleccionar_fechas_reserva";
    private static final String BOOK_IN_AVAIBOOK_CATEGORY = "Enviar_reserva_avaibook";
    private static final String BOOK_IN_AFFILIATE_CATEGORY = "Enviar_reserva_affiliate";

    /**
     * Label for the page's own events. EVENT_LABEL_BOOKING marks the booking flow instead.
     */
    private static final String EVENT_LABEL = "Ficha";
    private static final String EVENT_LABEL_BOOKING = "Reserva";
    private static final String EVENT_ACTION_AUTO = "Auto";
    private static final String EVENT_ACTION_PRESS_ICON = "Press_icon";
    private static final String EVENT_ACTION_PRESS_BUTTON = "Press_button";
    private static final String EVENT_ACTION_OPEN = "Press_open";
    private static final String EVENT_ACTION_SELECT = "Press_select";
    private static final String EVENT_ACTION_BACK = "Press_action_bars";
    private static final String EVENT_ACTION_SWIPE = "Swipe_slide";



    /**
     * Sets the formatted screen name on the Tracker at construction. Events sent afterwards carry
     * this house's screen name until another name is set on the same Tracker.
     */
    public DetailTracker(Tracker tracker, int houseId) {
        super(tracker, String.format(DETAIL_SCREEN, houseId));
    }

    /**
     * Sends a screen-view hit under the name set by the constructor.
     */
    public void markScreenShown() {
        trackScreenShown();
    }

    /**
     * Favourite add and remove share the icon action and label and differ only in category.
     */
    public void markAsNotFavorite() {
        track(MARK_AS_NOT_FAVOURITE_CATEGORY, EVENT_ACTION_PRESS_ICON, EVENT_LABEL);
    }

    public void markAsFavorite() {
        track(MARK_AS_FAVOURITE_CATEGORY, EVENT_ACTION_PRESS_ICON, EVENT_LABEL);
    }

    public void markBack() {
        track(BACK_CATEGORY, EVENT_ACTION_BACK, EVENT_LABEL);
    }

    public void markShowDescription() {
        track(SHOW_DESCRIPTION_CATEGORY, EVENT_ACTION_OPEN, EVENT_LABEL);
    }

    public void markShowOwnerInfo() {
        track(SHOW_OWNER_INFO_CATEGORY, EVENT_ACTION_OPEN, EVENT_LABEL);
    }

    public void markShowCharacteristics() {
        track(SHOW_CHARACTERISTICS_CATEGORY, EVENT_ACTION_OPEN, EVENT_LABEL);
    }

    public void markShowOpinions() {
        track(SHOW_OPINIONS_CATEGORY, EVENT_ACTION_OPEN, EVENT_LABEL);
    }

    public void markShowMap() {
        track(SHOW_MAP_CATEGORY, EVENT_ACTION_OPEN, EVENT_LABEL);
    }

    /**
     * Uses the same category as markSwipeToImage; the open action separates a tap from a swipe.
     */
    public void markShowGallery() {
        track(SHOW_GALLERY_CATEGORY, EVENT_ACTION_OPEN, EVENT_LABEL);
    }

    public void markSwipeToImage() {
        track(SHOW_GALLERY_CATEGORY, EVENT_ACTION_SWIPE, EVENT_LABEL);
    }

    public void markShare() {
        track(SHARE_CATEGORY, EVENT_ACTION_SELECT, EVENT_LABEL);
    }

    /**
     * Contact, phone and book share the button action and label and differ only by category.
     */
    public void markContact() {
        track(SEND_MESSAGE_CATEGORY, EVENT_ACTION_PRESS_BUTTON, EVENT_LABEL);
    }

    public void markPhone() {
        track(PHONE_CATEGORY, EVENT_ACTION_PRESS_BUTTON, EVENT_LABEL);
    }

    public void markBook() {
        track(BOOK_CATEGORY, EVENT_ACTION_PRESS_BUTTON, EVENT_LABEL);
    }

    /**
     * Shares SHOW_MAP_CATEGORY with markShowMap; only the swipe action differs.
     */
    public void markSwipeToMap() {
        track(SHOW_MAP_CATEGORY, EVENT_ACTION_SWIPE, EVENT_LABEL);
    }

    /**
     * Sends the swipe action, as markDatesSelected does; the two differ only in category.
     */
    public void markOpenCalendar() {
        track(SELECT_DATES, EVENT_ACTION_SWIPE, EVENT_LABEL);
    }

    public void markDatesSelected() {
        track(DATES_SELECTED, EVENT_ACTION_SWIPE, EVENT_LABEL);
    }

    /**
     * Booking calendar events use EVENT_LABEL_BOOKING. Opening the calendar is sent with the Auto
     * action, and picking dates with the icon action.
     */
    public void markOpenBookingCalendar() {
        track(SELECT_BOOKING_DATES, EVENT_ACTION_AUTO, EVENT_LABEL_BOOKING);
    }

    public void markBookingDatesSelected() {
        track(DATES_BOOKING_SELECTED, EVENT_ACTION_PRESS_ICON, EVENT_LABEL_BOOKING);
    }

    /**
     * A booking submission is reported under one of two categories, depending on which of these
     * two methods the caller picks. Both use the Auto action and the booking label.
     */
    public void markBookInAvaibook() {
        track(BOOK_IN_AVAIBOOK_CATEGORY, EVENT_ACTION_AUTO, EVENT_LABEL_BOOKING);
    }

    public void markBookInAffiliate() {
        track(BOOK_IN_AFFILIATE_CATEGORY, EVENT_ACTION_AUTO, EVENT_LABEL_BOOKING);
    }
}
