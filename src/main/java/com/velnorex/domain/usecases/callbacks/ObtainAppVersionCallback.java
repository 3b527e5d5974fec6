/*
 * Delivers an app version number, or signals that none was received.
 */
package com.velnorex.domain.usecases.callbacks;

public interface ObtainAppVersionCallback {
    void onAppVersionReceived(int appVersion);
    void onAppVersionNotReceived();
}
