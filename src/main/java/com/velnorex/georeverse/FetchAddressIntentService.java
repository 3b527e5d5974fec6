/*
 * Reverse-geocodes a Location passed in an Intent and reports the outcome through a ResultReceiver
 * carried in the same Intent, with the lookup running on the IntentService worker thread.
 * onHandleIntent reads both extras and asks the platform Geocoder for at most one address. It then
 * calls deliverResultToReceiver with code 0 and the first address line, or with code 1 and an
 * error string, and that method packs the message under RESULT_DATA_KEY.
 */
package com.velnorex.georeverse;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {
    /**
     * Reassigned from each handled intent before deliverResultToReceiver reads it, so it is the
     * receiver of the current request.
     */
    protected ResultReceiver mReceiver;

    public FetchAddressIntentService(){
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Location location = intent.getParcelableExtra(
                GeoReverseManager.LOCATION_DATA_EXTRA);
        mReceiver = intent.getParcelableExtra(GeoReverseManager.RECEIVER);

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        // Staying empty means no exception was caught; the check below uses this to tell a lookup
        // with no matches apart from a geocoder or coordinate failure.
        String error_message="";

        try {
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    // Get just a single address.
                    1);
        } catch (IOException ioException) {
            error_message = getString(R.string.app_no_geocoder);
        } catch (IllegalArgumentException illegalArgumentException) {
            error_message = getString(R.string.app_no_latlong);
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size()  == 0) {
            // An exception message set above is kept, so only a lookup that finished without
            // results gets the not-found text.
            if (error_message.isEmpty())
                error_message = getString(R.string.app_dirección_no_encontrada);
            deliverResultToReceiver(1, error_message);
        } else {
            Address address = addresses.get(0);
            deliverResultToReceiver(0,
                    address.getAddressLine(0));
        }

    }

    private void deliverResultToReceiver(int resultCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(GeoReverseManager.RESULT_DATA_KEY, message);
        mReceiver.send(resultCode, bundle);
    }
}
