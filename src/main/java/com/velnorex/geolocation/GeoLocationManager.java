/*
 * Obtains one device location through Google Play services and reports the outcome to an optional
 * GeoLocationsEvents listener. The host connects the client with startLocationService, then calls
 * locate. locate checks Play services and starts a settings check, whose result
 * LocationResultCallback turns into starting updates, a settings dialog or a permission request.
 * The host forwards permission and dialog results back here, and on success these call locate
 * again. The first location update, or the optional timer, ends the attempt by removing updates.
 */
package com.velnorex.geolocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public class GeoLocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GeoLocationConfiguration, LocationManager, TimeoutListener {

    /**
     * Request code for the settings resolution dialog, matched in activityResultReceived.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 5;
    /**
     * Request code for the runtime permission request, matched in permissionsChanged.
     */
    protected static final int REQUEST_CODE_LOCATION = 2;
    private static final int LOCATION_INTERVAL = 1000;
    /**
     * Only one permission is requested, so the result array must hold exactly one entry, read at
     * index zero.
     */
    private static final int LOCATION_RESULT_POSITION = 0;
    private static final int LOCATION_RESULT_SIZE = 1;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private GeoLocationsEvents mEvents;
    private Activity mActivity;
    private TimeoutLocationListener mTimeoutListener;
    /**
     * Timeout in seconds. When null, no timer is created.
     */
    private Integer mTimeout;

    public GeoLocationManager(Activity activity) {
        mActivity = activity;
        // Builds the client without connecting it. startLocationService connects it.
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    public void setEventsListener(GeoLocationsEvents event) {
        mEvents = event;
    }

    /**
     * Takes effect the next time updates start, because the timer is only created there.
     */
    public void setTimeout(Integer timeout) {
        mTimeout = timeout;
    }

    public void locate() {
        if (checkGooglePlayServicesAvailable(mActivity)) {
            createLocationRequest(mActivity, mGoogleApiClient, this);
        } else if (mEvents != null) {
            mEvents.onGooglePlayNotFound();
        }
    }

    private void createLocationRequest(Activity activity, GoogleApiClient googleApiClient, LocationListener locationListener) {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(LOCATION_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // setAlwaysShow(true) asks Play services to show the settings dialog whenever a change is
        // needed.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest).setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        // The result arrives asynchronously. LocationResultCallback then calls
        // startRequestingLocations or errorTryingToGetLocationPermissions on this manager.
        result.setResultCallback(new LocationResultCallback(mActivity, this));
    }

    private void startRequestingLocations(GoogleApiClient googleApiClient, LocationListener locationListener, TimeoutListener timeoutListener) {
        // Uses mLocationRequest, so createLocationRequest must have run first.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, locationListener);
        // With a timeout of 10, the timer fires onTimeout after 10 000 ms unless a location
        // arrives first.
        if (mTimeout != null) {
            mTimeoutListener = new TimeoutLocationListener(mTimeout, timeoutListener);
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available. A missing or outdated Play services fails
     * this check.
     */
    private boolean checkGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        return (resultCode == ConnectionResult.SUCCESS);
    }

    /**
     * stopTimer also calls back onTimeoutCancel, which removes updates. Clearing the reference
     * means no timer is held afterwards.
     */
    private void removeTimeoutListener() {
        if (mTimeoutListener != null) {
            mTimeoutListener.stopTimer();
            mTimeoutListener = null;
        }
    }

    /**
     * Removal is skipped while the client is disconnected.
     */
    private void removeUpdates() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient,  this);
        }
    }

    /**
     * Connection events are only forwarded. Connecting does not start locating; that waits for
     * locate.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (mEvents != null) {
            mEvents.onConnected(bundle);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        if (mEvents != null) {
            mEvents.onConnectionSuspended(i);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (mEvents != null) {
            mEvents.onConnectionFailed(connectionResult);
        }
    }

    /**
     * The first update is the answer: updates and the timer are stopped before reporting, so no
     * further updates are handled.
     */
    @Override
    public void onLocationChanged(Location location) {
        removeUpdates();
        removeTimeoutListener();
        if (mEvents != null){
            if (location != null){
                mEvents.onLocationReceived(location.getLatitude(), location.getLongitude());
            } else {
                mEvents.onLocationError();
            }
        }
    }

    @Override
    public void startLocationService() {
        mGoogleApiClient.connect();
    }

    @Override
    public void closeLocationService() {
        mGoogleApiClient.disconnect();
    }

    /**
     * Only REQUEST_CODE_LOCATION is handled; other request codes are ignored.
     */
    @Override
    public void permissionsChanged(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATION: {
                // An empty or longer result array counts as not granted.
                if (grantResults.length == LOCATION_RESULT_SIZE && grantResults[LOCATION_RESULT_POSITION] == PackageManager.PERMISSION_GRANTED) {
                    // Restarts from the Play services and settings checks rather than starting
                    // updates directly.
                    locate();
                } else {
                    if (mEvents != null){
                        mEvents.onLocationPermissionNotGranted();
                    }
                }
            }
        }
    }

    @Override
    public void activityResultReceived(int requestCode, int resultCode, Intent data) {
        // RESULT_OK retries locate and RESULT_CANCELED reports settings not activated. Any other
        // result code is ignored.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                locate();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (mEvents != null){
                    mEvents.onLocationSettingNotActivated();
                }
            }
        }
    }

    @Override
    public void onTimeout() {
        removeUpdates();
        if (mEvents != null){
            mEvents.onLocationNotFound();
        }
    }

    @Override
    public void onTimeoutCancel() {
        removeUpdates();
    }

    @Override
    public void startRequestingLocations() {
        startRequestingLocations(mGoogleApiClient,this,this);
    }

    @Override
    public void errorTryingToGetLocationPermissions() {
        mEvents.onLocationError();
    }
}
