/*
 * Stand-in for com.appolica:interactive-info-window's MapInfoWindowFragment (not served by the
 * registry): a fragment holding the real Google map (a MapView, fed the fragment's lifecycle)
 * with its InfoWindowManager's container over it.
 */
package com.appolica.interactiveinfowindow.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MapInfoWindowFragment extends Fragment {

    private static final String MAP_STATE = "map_info_window_fragment_map_state";

    private MapView mMapView;
    private InfoWindowManager mInfoWindowManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInfoWindowManager = new InfoWindowManager(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        final GestureDetector flingDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        mInfoWindowManager.onMapFling();
                        return false;
                    }
                });
        FrameLayout root = new FrameLayout(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                flingDetector.onTouchEvent(event);
                return super.dispatchTouchEvent(event);
            }
        };
        mMapView = new MapView(context);
        mMapView.onCreate(savedInstanceState == null ? null : savedInstanceState.getBundle(MAP_STATE));
        root.addView(mMapView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mInfoWindowManager.createContainer(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    public InfoWindowManager infoWindowManager() {
        return mInfoWindowManager;
    }

    /**
     * The manager gets the map first, so windows can be placed by the time the callback runs.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        mMapView.getMapAsync(map -> {
            mInfoWindowManager.onMapReady(map);
            callback.onMapReady(map);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            Bundle mapState = new Bundle();
            mMapView.onSaveInstanceState(mapState);
            outState.putBundle(MAP_STATE, mapState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroyView();
    }
}
