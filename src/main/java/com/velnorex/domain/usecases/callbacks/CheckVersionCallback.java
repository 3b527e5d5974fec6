/*
 * Reports a version check outcome through three callbacks; the updating one carries a version
 * number.
 */
package com.velnorex.domain.usecases.callbacks;

public interface CheckVersionCallback {
    void onBlockingVersion();

    void onVersionUpdated();

    void onUpdatingVersion(int updateVersion);
}
