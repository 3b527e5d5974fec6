/*
 * Hooks a host activity calls to start and close the location service and to forward permission
 * and activity results.
 */
package com.velnorex.geolocation;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface GeoLocationConfiguration {

    void startLocationService();

    void closeLocationService();

    void permissionsChanged(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults);

    void activityResultReceived(int requestCode, int resultCode, Intent data);

}
