/*
 * Chooses connect, read and write timeouts from the network type string given by
 * DeviceNetworkUtils. Only an exact "WIFI" gets the short values; "MOBILE", "NONE" or null get the
 * long ones. Read and write always share a value: 20 s on Wi-Fi and 40 s elsewhere, against 10 s
 * and 20 s for connecting.
 */
package com.velnorex.data.repository.retrofit;

import com.velnorex.data.repository.DeviceNetworkUtils;

/**
 * Timeouts of the network calls, in seconds, by network type: Wi-Fi gets shorter ones than mobile
 * or unknown networks.
 */
public class DataRetrofitTimeoutManager {

    private static final long WIFI_CONNECT_TIMEOUT = 10;
    private static final long WIFI_READ_WRITE_TIMEOUT = 20;
    private static final long OTHER_CONNECT_TIMEOUT = 20;
    private static final long OTHER_READ_WRITE_TIMEOUT = 40;

    public long getConnectTimeout(String networkType) {
        return isWifi(networkType) ? WIFI_CONNECT_TIMEOUT : OTHER_CONNECT_TIMEOUT;
    }

    public long getReadTimeout(String networkType) {
        return isWifi(networkType) ? WIFI_READ_WRITE_TIMEOUT : OTHER_READ_WRITE_TIMEOUT;
    }

    public long getWriteTimeout(String networkType) {
        return isWifi(networkType) ? WIFI_READ_WRITE_TIMEOUT : OTHER_READ_WRITE_TIMEOUT;
    }

    /**
     * The constant is on the left of equals, so a null type simply counts as not Wi-Fi.
     */
    private boolean isWifi(String networkType) {
        return DeviceNetworkUtils.TYPE_WIFI.equals(networkType);
    }
}
