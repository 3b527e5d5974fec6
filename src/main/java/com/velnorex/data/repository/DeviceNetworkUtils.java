package com.velnorex.data.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the state of the device's active network from the platform's ConnectivityManager.
 */
public class DeviceNetworkUtils {

    /**
     * Network type when there is no active network; otherwise the platform's type name, such as
     * "WIFI" or "MOBILE".
     */
    public static final String TYPE_NONE = "NONE";
    /**
     * Must equal getTypeName() of a Wi-Fi network exactly. DataRetrofitTimeoutManager compares
     * against it to choose the shorter timeouts.
     */
    public static final String TYPE_WIFI = "WIFI";

    private ConnectivityManager mConnectivityManager;

    public DeviceNetworkUtils(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        // Null when no network is active, which counts as not connected.
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public String getNetworkType() {
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        return networkInfo == null ? TYPE_NONE : networkInfo.getTypeName();
    }
}
