/*
 * Signals one event: the rate-me events have been reached.
 */
package com.velnorex.domain.usecases.callbacks;

public interface CheckRateMeCallback {
    void onRateMeEventsReached();
}
