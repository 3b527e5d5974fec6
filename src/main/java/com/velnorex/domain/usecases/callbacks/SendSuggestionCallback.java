/*
 * Signals that a suggestion has been sent.
 */
package com.velnorex.domain.usecases.callbacks;

public interface SendSuggestionCallback {
    void onSuggestionSent();
}
