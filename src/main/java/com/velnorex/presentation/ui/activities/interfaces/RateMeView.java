package com.velnorex.presentation.ui.activities.interfaces;

/**
 * This interface represents a GUI for a Rate Me dialog.
 */
public interface RateMeView {

    /**
     * First rate-me dialog, which branches to the store page or to a suggestion form.
     */
    void sendToRateMeOnGooglePlay();

    void sendToSendSuggestion();

    void close();
}
