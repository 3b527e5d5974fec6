/*
 * Records button taps on the gallery as events with the icon action and the Galeria label.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class GalleryTracker extends AnalyticsTracker {

    private static final String EVENT_LABEL = "Galeria";
    private static final String EVENT_ACTION_PRESS_ICON = "Press_icon";
    /**
     * These are the same category strings as the detail screen's message, call and book events;
     * the label tells the two screens apart.
     */
    private static final String MARK_EMAIL_BUTTON_CLICK = "Enviar_mensaje";
    private static final String MARK_PHONE_BUTTON_CLICK = "Llamar";
    private static final String MARK_BOOK_BUTTON_CLICK = "Reservar";

    /**
     * Sets no screen name, so these events carry whatever name the Tracker already holds.
     */
    public GalleryTracker(Tracker tracker) {
        super(tracker);
    }

    public void markEmailButtonClick() {
        track(MARK_EMAIL_BUTTON_CLICK, EVENT_ACTION_PRESS_ICON, EVENT_LABEL);
    }

    public void markPhoneButtonClick() {
        track(MARK_PHONE_BUTTON_CLICK, EVENT_ACTION_PRESS_ICON, EVENT_LABEL);
    }

    public void markBookButtonClick() {
        track(MARK_BOOK_BUTTON_CLICK, EVENT_ACTION_PRESS_ICON, EVENT_LABEL);
    }
}
