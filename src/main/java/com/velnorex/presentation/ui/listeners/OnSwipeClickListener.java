/*
 * Callbacks for swiping over to the image view or the map view.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnSwipeClickListener {
    void onSwipeToImage();

    void onSwipeToMap();
}
