/*
 * Abstracts where the app version number comes from. The Android implementation may return null.
 */
package com.velnorex.data.repository.appVersion;

public interface DataAppVersionProvider {
    public Integer obtainVersionNumber();
}
