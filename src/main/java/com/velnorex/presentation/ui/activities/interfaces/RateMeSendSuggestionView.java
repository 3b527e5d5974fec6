/*
 * Contract for the send-suggestion dialog, whose only operation is closing it.
 */
package com.velnorex.presentation.ui.activities.interfaces;

public interface RateMeSendSuggestionView {

    void close();
}
