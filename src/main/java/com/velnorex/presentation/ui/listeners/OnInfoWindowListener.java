/*
 * Callbacks for info window actions: show detail, close, toggle favourite, deselect.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnInfoWindowListener {
    void showDetail();

    void close();

    void changeFavoriteStatus();

    void unselect();
}
