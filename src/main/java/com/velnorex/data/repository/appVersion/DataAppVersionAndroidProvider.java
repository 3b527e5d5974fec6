/*
 * Reads the installed package's version code through the Android PackageManager and hands it to
 * the version repository through the DataAppVersionProvider interface.
 */
package com.velnorex.data.repository.appVersion;

import android.content.pm.PackageManager;

public class DataAppVersionAndroidProvider implements DataAppVersionProvider {
    PackageManager mPackageManager;
    String mPackageName;

    public DataAppVersionAndroidProvider(PackageManager packageManager, String packageName) {
        mPackageManager = packageManager;
        mPackageName = packageName;
    }

    @Override
    public Integer obtainVersionNumber() {
        try {
            // A flags value of 0 asks for the basic package info only. The int versionCode is
            // autoboxed to Integer.
            return mPackageManager.getPackageInfo(mPackageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package name gives null instead of an exception, so callers must handle a
            // missing version.
            return null;
        }
    }
}
