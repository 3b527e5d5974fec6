package com.velnorex.presentation.ui.views;

import com.appolica.interactiveinfowindow.InfoWindow;
import com.google.android.gms.maps.model.LatLng;

/**
 * One house on the results map: where its marker stands, whether that spot is the exact address,
 * the info window shown over it and whether the house is a favourite, which picks its icon.
 */
public class MapPin {

    private final int mId;
    private final LatLng mPosition;
    private final boolean mExactPosition;
    private final InfoWindow mInfoWindow;
    /**
     * This is the only mutable field, so a pin can change its icon when the house is favourited
     * without being rebuilt.
     */
    private boolean mFavorite;

    public MapPin(int id, double latitude, double longitude, boolean exactPosition,
                  InfoWindow infoWindow, boolean favorite) {
        mId = id;
        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so out-of-range
        // input is not kept as given.
        mPosition = new LatLng(latitude, longitude);
        mExactPosition = exactPosition;
        mInfoWindow = infoWindow;
        mFavorite = favorite;
    }

    public int getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public boolean isExactPosition() {
        return mExactPosition;
    }

    public InfoWindow getInfoWindow() {
        return mInfoWindow;
    }

    public boolean isFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }
}
