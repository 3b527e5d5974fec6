/*
 * Single callback signalling that a zoom gesture took place.
 */
package com.velnorex.presentation.ui.listeners;

public interface ZoomGestureListener {
    void onZoom();
}
