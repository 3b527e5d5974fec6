/*
 * Persists one integer, the last update version handed to storeLastUpdatedVersion, in the app's
 * default SharedPreferences so it survives restarts.
 */
package com.velnorex.data.repository.controlVersion;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velnorex.domain.repository.VersionRepository;

public class DataVersionRepository implements VersionRepository {
    private final String LAST_UPDATE_VERSION_SHOWN = "last_update_version_shown";

    private SharedPreferences sharedPreferences;

    public DataVersionRepository(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int obtainLastUpdatedVersion() {
        // Returns -1 until a value has been stored, which lets callers tell "never stored" apart
        // from a real version.
        return sharedPreferences.getInt(LAST_UPDATE_VERSION_SHOWN, -1);
    }

    @Override
    public void storeLastUpdatedVersion(int versionControl) {
        // apply() writes to disk asynchronously, but the new value is visible to the next getInt
        // at once.
        sharedPreferences.edit().putInt(LAST_UPDATE_VERSION_SHOWN, versionControl).apply();
    }
}
