/*
 * Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl, which the registry
 * does not serve): the members the app calls. It keeps the fields set on it and records each hit
 * it is sent, merged with those fields, in the log (tag "GAv4"); no hit leaves the device.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final GoogleAnalytics mAnalytics;
    private final Map<String, String> mFields = new HashMap<>();

    Tracker(GoogleAnalytics analytics, String trackingId) {
        mAnalytics = analytics;
        if (trackingId != null) {
            mFields.put("&tid", trackingId);
        }
    }

    public synchronized void set(String key, String value) {
        mFields.put(key, value);
    }

    /**
     * Every later hit carries this screen name.
     */
    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /**
     * Unlike the library, this adds no client id or app fields to the hit.
     */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<>(mFields);
        hit.putAll(params);
        if (mAnalytics.getAppOptOut()) {
            Log.d(GoogleAnalytics.TAG, "Opted out, hit dropped: " + hit);
        } else {
            Log.i(GoogleAnalytics.TAG, "Hit: " + hit);
        }
    }
}
