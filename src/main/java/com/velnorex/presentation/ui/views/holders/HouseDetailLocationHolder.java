/*
 * Shows the location card of a house detail screen: address fields, a list of points of interest
 * and a map. showHouseLocationInfo stores the location before requesting the map, because
 * onMapReady later builds DetailMapUtils from that stored location. Touches on the map go through
 * two gesture detectors that call back into this holder. Both a single tap and a zoom gesture ask
 * the OnOpenMapListener to open the map.
 */
package com.velnorex.presentation.ui.views.holders;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelInterestingPlaces;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelLocation;
import com.velnorex.presentation.ui.listeners.OnOpenMapListener;
import com.velnorex.presentation.ui.listeners.SingleTapListener;
import com.velnorex.presentation.ui.listeners.ZoomGestureListener;
import com.velnorex.presentation.utils.DetailMapUtils;
import com.velnorex.presentation.utils.SingleTapGestureDetector;
import com.velnorex.presentation.utils.ZoomGestureDetector;

import java.util.Collection;

public class HouseDetailLocationHolder implements SingleTapListener,
        ZoomGestureListener, OnMapReadyCallback {

    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.map_not_available)
    LinearLayout mMapNotAvailable;
    @BindView(R.id.address_layout)
    LinearLayout mAddressLayout;
    @BindView(R.id.street_name)
    TextView mStreetName;
    @BindView(R.id.street_number)
    TextView mStreetNumber;
    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.post_code)
    TextView mPostCode;
    @BindView(R.id.region)
    TextView mRegion;
    @BindView(R.id.pois)
    TextView mPois;
    @BindView(R.id.pois_layout)
    LinearLayout mPoisLayout;
    @BindView(R.id.pois_items)
    TextView mPoisItems;

    /**
     * Set by showHouseLocationInfo and read later by onMapReady; null until then.
     */
    private HouseDetailModelLocation mHouseDetailLocation;
    private final OnOpenMapListener mListener;
    protected View mCardView;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

    public HouseDetailLocationHolder(View view, OnOpenMapListener listener) {
        ButterKnife.bind(this, view);
        mCardView = view;
        mListener = listener;
        // Both detectors get this holder as their callback, so detected gestures arrive in
        // onSingleTap and onZoom.
        mGestureDetector = new GestureDetector(view.getContext(),
                new SingleTapGestureDetector(this));
        mScaleGestureDetector = new ScaleGestureDetector(view.getContext(),
                new ZoomGestureDetector(this));
    }

    public void showHouseLocationInfo(HouseDetailModelLocation location) {
        mHouseDetailLocation = location;
        showAddressLocation();
        showMap();
    }

    private void showMap() {
        // Without Google Play services the map is replaced by the not-available view.
        if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                mCardView.getContext()) == ConnectionResult.SUCCESS) {
            // The MapView is created with no saved state before getMapAsync, which later calls
            // onMapReady on this holder.
            mMap.onCreate(null);
            mMap.getMapAsync(this);
            mMap.setVisibility(View.VISIBLE);
            mMapNotAvailable.setVisibility(View.GONE);
        } else {
            mMap.setVisibility(View.GONE);
            mMapNotAvailable.setVisibility(View.VISIBLE);
        }

    }

    private void showAddressLocation() {
        // The street is shown only when the location allows the exact address and has a street
        // name. In every other case the whole address row is hidden.
        if (mHouseDetailLocation.getShowExactAddress()) {

            if (mHouseDetailLocation.getStreetName() != null) {
                mStreetName.setText(mHouseDetailLocation.getStreetName());
            } else {
                mAddressLayout.setVisibility(View.GONE);
            }
        } else {
            mAddressLayout.setVisibility(View.GONE);
        }

        // Region, post code and city are set in all cases.
        mRegion.setText(mHouseDetailLocation.getRegion());
        mPostCode.setText(mHouseDetailLocation.getPostcode());
        mCity.setText(mHouseDetailLocation.getCity());
    }

    public void showPointsOfInterest(Collection<HouseDetailModelInterestingPlaces> pointsOfInterest) {
        // A null or empty collection hides the points of interest section.
        if (pointsOfInterest == null || pointsOfInterest.size() == 0) {
            mPoisLayout.setVisibility(View.GONE);
        } else {
            String pois = "";
            for (HouseDetailModelInterestingPlaces poi : pointsOfInterest) {
                // A newline is added only after some text has been collected, so the texts Beach
                // and Port become two lines with no leading or trailing break.
                if (!pois.isEmpty()) {
                    pois = pois.concat("\n");
                }
                pois = pois.concat(poi.getText());
            }
            mPoisItems.setText(pois);
        }
    }

    /**
     * SingleTapListener implementation method used by SingleTapGestureDetector to notify when a
     * single tap has been performed.
     */
    @Override
    public void onSingleTap() {
        mListener.openMap();
    }

    /**
     * ZoomGestureListener implementation method used by ZoomGestureDetector to notify when a
     * zoom action has been performed.
     */
    @Override
    public void onZoom() {
        mListener.openMap();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        DetailMapUtils mapUtils = new DetailMapUtils(mHouseDetailLocation);
        // If initMap returns false the map view is hidden; either way it is then set
        // non-clickable.
        if(!mapUtils.initMap(googleMap)){
            mMap.setVisibility(View.GONE);
        }
        mMap.setClickable(false);
    }

    @OnTouch(R.id.map)
    boolean touchEvent(MotionEvent event) {
        // Convert any motion event into a single tap.
        mGestureDetector.onTouchEvent(event);
        // Scale the motion event for zoom gesture.
        mScaleGestureDetector.onTouchEvent(event);
        // Returning true consumes every touch, so the MapView's own touch handling is skipped and
        // gestures reach the holder only through the detectors.
        return true;
    }
}
