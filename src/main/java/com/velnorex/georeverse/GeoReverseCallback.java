package com.velnorex.georeverse;

/**
 * Callback invoked when a reverse geocoding lookup finishes.
 */

public interface GeoReverseCallback {
    void onGeoReverseAddressReceived(String address);

    /**
     * Called when no address could be resolved, in place of the received callback.
     */
    void onGeoReverseAddressNotFound();
}
