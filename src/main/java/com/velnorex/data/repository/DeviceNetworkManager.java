package com.velnorex.data.repository;

/**
 * Network state as the network providers need it: whether the device is connected, and the type
 * of network that picks the request timeouts.
 */
public class DeviceNetworkManager {

    private DeviceNetworkUtils mNetworkUtils;

    public DeviceNetworkManager(DeviceNetworkUtils networkUtils) {
        mNetworkUtils = networkUtils;
    }

    /**
     * Nothing is cached here. Each call asks the platform again, so connectivity and type can come
     * from different moments.
     */
    public boolean isNetworkConnected() {
        return mNetworkUtils.isConnected();
    }

    public String getNetworkType() {
        return mNetworkUtils.getNetworkType();
    }
}
