/*
 * Lifecycle and back-press hooks a presenter implements for its screen.
 */
package com.velnorex.presentation.presenters;

public interface BasePresenter {
    void onCreated();
    void onResumed();
    void onPaused();
    void onStopped();
    void onDestroyed();
    void onBack();
}
