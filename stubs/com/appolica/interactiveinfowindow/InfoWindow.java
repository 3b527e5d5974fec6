/*
 * Stand-in for com.appolica:interactive-info-window's InfoWindow (not served by the registry):
 * a fragment to show over the map at a marker's position, with the marker's size so that the
 * window sits just above it.
 */
package com.appolica.interactiveinfowindow;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

public class InfoWindow {

    private final LatLng mPosition;
    private final MarkerSpecification mMarkerSpecification;
    private final Fragment mWindowFragment;

    public InfoWindow(LatLng position, MarkerSpecification markerSpecification, Fragment windowFragment) {
        mPosition = position;
        mMarkerSpecification = markerSpecification;
        mWindowFragment = windowFragment;
    }

    LatLng getPosition() {
        return mPosition;
    }

    MarkerSpecification getMarkerSpecification() {
        return mMarkerSpecification;
    }

    Fragment getWindowFragment() {
        return mWindowFragment;
    }

    /**
     * The marker icon's size in pixels; the map anchors a marker at its bottom centre.
     */
    public static class MarkerSpecification {

        final int mWidth;
        final int mHeight;

        public MarkerSpecification(int width, int height) {
            mWidth = width;
            mHeight = height;
        }
    }
}
