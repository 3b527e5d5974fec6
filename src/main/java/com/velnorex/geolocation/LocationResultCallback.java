/*
 * Handles the asynchronous answer to a location settings check and picks the next step of
 * locating. When settings are satisfied, it starts updates if both fine and coarse permissions are
 * held; otherwise it asks for fine permission. When settings need a change, it opens the
 * resolution dialog. Any other status, or a failed dialog launch, is reported as an error.
 * Permission and dialog outcomes come back as activity results, which GeoLocationManager matches
 * by request code.
 */
package com.velnorex.geolocation;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationResultCallback implements ResultCallback<LocationSettingsResult> {

    private Activity mActivity;
    private LocationManager mLocationManager;

    public LocationResultCallback(Activity activity, LocationManager locationManager) {
        mActivity = activity;
        mLocationManager = locationManager;
    }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                // Both permissions must be granted; missing either one leads to the permission
                // request.
                if (hasPermissionGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                        && hasPermissionGranted(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    mLocationManager.startRequestingLocations();
                } else {
                    // The answer arrives later as the activity's permission result, under
                    // REQUEST_CODE_LOCATION.
                    requestForLocationPermissions();
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // The dialog's outcome returns as an activity result with
                    // REQUEST_CHECK_SETTINGS.
                    status.startResolutionForResult(mActivity, GeoLocationManager.REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    mLocationManager.errorTryingToGetLocationPermissions();
                }
                break;
            // Other statuses, such as settings that cannot be changed, are treated like a failed
            // dialog launch.
            default:
                mLocationManager.errorTryingToGetLocationPermissions();
                break;
        }
    }

    private void requestForLocationPermissions(){
        // Requesting only fine location keeps the result array at one entry, which
        // permissionsChanged requires.
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        ActivityCompat.requestPermissions(mActivity, permissions, GeoLocationManager.REQUEST_CODE_LOCATION);
    }

    private boolean hasPermissionGranted(Activity activity, String permission) {
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
