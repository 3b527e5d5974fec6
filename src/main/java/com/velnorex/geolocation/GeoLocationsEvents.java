/*
 * Outcomes reported to the host. These are Play services connection changes and missing Play
 * services. They also cover refused settings or permission, and the end of an attempt with
 * coordinates, no location or an error.
 */
package com.velnorex.geolocation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface GeoLocationsEvents {

    void onConnected(@Nullable Bundle bundle);

    void onConnectionSuspended(int i);

    void onConnectionFailed(@NonNull ConnectionResult connectionResult);

    void onLocationSettingNotActivated();

    void onGooglePlayNotFound();

    void onLocationReceived(Double latitude, Double longitude);

    void onLocationNotFound();

    void onLocationError();

    void onLocationPermissionNotGranted();

}
