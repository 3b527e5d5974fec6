/*
 * Exposes the app version to the domain layer by delegating straight to a DataAppVersionProvider.
 * A null result from the provider is passed through unchanged.
 */
package com.velnorex.data.repository.appVersion;

import com.velnorex.domain.repository.AppVersionRepository;

public class DataAppVersionRepository implements AppVersionRepository {
    DataAppVersionProvider mProvider;

    public DataAppVersionRepository(DataAppVersionProvider provider) {
        mProvider = provider;
    }

    @Override
    public Integer obtainAppVersion() {
        return mProvider.obtainVersionNumber();
    }
}
