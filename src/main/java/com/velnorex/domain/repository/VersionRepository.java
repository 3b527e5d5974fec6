/*
 * Stores and reads the last recorded version code; AppOpenedUseCase compares it with the installed
 * version.
 */
package com.velnorex.domain.repository;

public interface VersionRepository {
    int obtainLastUpdatedVersion();
    void storeLastUpdatedVersion(int lastUpdatedVersion);
}
