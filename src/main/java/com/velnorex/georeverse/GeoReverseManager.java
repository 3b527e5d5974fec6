package com.velnorex.georeverse;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;

import com.google.android.gms.location.LocationServices;

/**
 * Turns the device's last known location into an address line: it gets the location itself,
 * has FetchAddressIntentService look the address up, and reports through the GeoReverseCallback
 * on the main thread.
 */
public class GeoReverseManager {

    /**
     * Package-private, so classes of this package can use the same extra keys.
     */
    static final String LOCATION_DATA_EXTRA =
            "com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA";
    static final String RECEIVER =
            "com.google.android.gms.location.sample.locationaddress.RECEIVER";
    static final String RESULT_DATA_KEY =
            "com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY";
    /**
     * Any other result code counts as an address not found.
     */
    private static final int SUCCESS_RESULT = 0;

    private Activity mActivity;
    private GeoReverseCallback mCallback;

    public GeoReverseManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Must be called before fetchAddressButtonHandler, since every outcome calls mCallback.
     */
    public void setCallback(GeoReverseCallback callback) {
        mCallback = callback;
    }

    /**
     * The view is not used: callers pass null. No known location, or no permission to read it,
     * counts as an address not found.
     */
    public void fetchAddressButtonHandler(View view) {
        try {
            // getLastLocation throws SecurityException without location permission, caught below.
            // The listeners are tied to the activity, so they are removed when it stops.
            LocationServices.getFusedLocationProviderClient(mActivity).getLastLocation()
                    .addOnSuccessListener(mActivity, location -> {
                        // No cached location yet, e.g. location was just turned on.
                        if (location == null) {
                            mCallback.onGeoReverseAddressNotFound();
                        } else {
                            startFetchAddressService(location);
                        }
                    })
                    .addOnFailureListener(mActivity, e -> mCallback.onGeoReverseAddressNotFound());
        } catch (SecurityException e) {
            mCallback.onGeoReverseAddressNotFound();
        }
    }

    private void startFetchAddressService(Location location) {
        Intent intent = new Intent(mActivity, FetchAddressIntentService.class);
        intent.putExtra(LOCATION_DATA_EXTRA, location);
        // A fresh receiver per request, carried in the intent so the service can answer it.
        intent.putExtra(RECEIVER, new AddressResultReceiver());
        mActivity.startService(intent);
    }

    /**
     * The service answers 0 with the address line, or 1 with an error message.
     */
    private class AddressResultReceiver extends ResultReceiver {

        AddressResultReceiver() {
            // Results are delivered on the main looper, so the callback may touch views.
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultCode == SUCCESS_RESULT) {
                // The address string is passed on as is and may be null.
                mCallback.onGeoReverseAddressReceived(resultData.getString(RESULT_DATA_KEY));
            } else {
                mCallback.onGeoReverseAddressNotFound();
            }
        }
    }
}
