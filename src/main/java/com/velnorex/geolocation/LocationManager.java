/*
 * Lets the settings callback either start location updates or report a failure.
 */
package com.velnorex.geolocation;

public interface LocationManager {
    void startRequestingLocations();

    void errorTryingToGetLocationPermissions();
}
