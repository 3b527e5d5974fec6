/*
 * Stand-in for com.appolica:interactive-info-window's InfoWindowManager (not served by the
 * registry): shows one info window at a time, its fragment added to a container laid over the
 * map and kept just above its marker while the camera moves.
 */
package com.appolica.interactiveinfowindow;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMap;

public class InfoWindowManager {

    private final FragmentManager mFragmentManager;
    private final int mContainerId = View.generateViewId();
    private GoogleMap mMap;
    private InfoWindow mCurrentWindow;
    private boolean mHideOnFling;

    public InfoWindowManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * With true, a fling on the map closes the open window.
     */
    public void setHideOnFling(boolean hideOnFling) {
        mHideOnFling = hideOnFling;
    }

    /**
     * Closes the window when it is the open one; otherwise opens it, closing any other first.
     */
    public void toggle(InfoWindow infoWindow, boolean animated) {
        if (infoWindow == mCurrentWindow) {
            hide(animated);
        } else {
            if (mCurrentWindow != null) {
                hide(false);
            }
            show(infoWindow, animated);
        }
    }

    private void show(InfoWindow infoWindow, boolean animated) {
        mCurrentWindow = infoWindow;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (animated) {
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        }
        transaction.add(mContainerId, infoWindow.getWindowFragment()).commitAllowingStateLoss();
    }

    private void hide(boolean animated) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (animated) {
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        }
        transaction.remove(mCurrentWindow.getWindowFragment()).commitAllowingStateLoss();
        mCurrentWindow = null;
    }

    /**
     * The container laid over the map; touches outside the window go through to the map.
     */
    public FrameLayout createContainer(Context context) {
        FrameLayout container = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeWindow();
            }
        };
        container.setId(mContainerId);
        return container;
    }

    public void onMapReady(GoogleMap map) {
        mMap = map;
        mMap.setOnCameraMoveListener(this::placeWindow);
    }

    public void onMapFling() {
        if (mHideOnFling && mCurrentWindow != null) {
            hide(true);
        }
    }

    /**
     * Centres the window over its marker, its bottom at the top of the marker icon.
     */
    private void placeWindow() {
        if (mMap == null || mCurrentWindow == null) {
            return;
        }
        View window = mCurrentWindow.getWindowFragment().getView();
        if (window == null) {
            return;
        }
        Point marker = mMap.getProjection().toScreenLocation(mCurrentWindow.getPosition());
        window.setTranslationX(marker.x - window.getWidth() / 2f);
        window.setTranslationY(marker.y - mCurrentWindow.getMarkerSpecification().mHeight - window.getHeight());
    }
}
