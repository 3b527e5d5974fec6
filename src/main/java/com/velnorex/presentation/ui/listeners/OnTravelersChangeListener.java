/*
 * Callback receiving the new traveler count after it changes.
 */
package com.velnorex.presentation.ui.listeners;

public interface OnTravelersChangeListener {
    void onTravelersChanged(int travelersCount);
}
