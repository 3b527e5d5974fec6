/*
 * Records the message-sent notice screen and its two follow-up buttons, each sent as an event with
 * the button action.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class EmailSentTracker extends AnalyticsTracker {

    private static final String EMAIL_SENT_SCREEN = "Aviso_mensaje_enviado";

    private static final String CATEGORY_KEEP_SEARCHING = "Sigue_buscando_alojamiento";
    private static final String CATEGORY_BOOK = "Solicita_reserva";
    private static final String ACTION_PRESS_BUTTON = "Press_button";

    public EmailSentTracker(Tracker tracker) {
        super(tracker, EMAIL_SENT_SCREEN);
    }

    /**
     * Sends the screen view under the name set in the constructor.
     */
    public void markScreenShown() {
        trackScreenShown();
    }

    public void markKeepSearching() {
        // The screen name constant doubles as the event label for both buttons.
        track(CATEGORY_KEEP_SEARCHING, ACTION_PRESS_BUTTON, EMAIL_SENT_SCREEN);
    }

    public void markMakeBooking() {
        track(CATEGORY_BOOK, ACTION_PRESS_BUTTON, EMAIL_SENT_SCREEN);
    }
}
