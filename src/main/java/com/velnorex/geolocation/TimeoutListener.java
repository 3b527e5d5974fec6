/*
 * Receives a timer's expiry or its cancellation through separate callbacks.
 */
package com.velnorex.geolocation;

public interface TimeoutListener {

    void onTimeout();

    void onTimeoutCancel();

}
