/*
 * Stand-in for Google Analytics v4's GoogleAnalytics (play-services-analytics-impl, which the
 * registry does not serve): the members the app calls. It makes trackers from the XML tracker
 * configuration and holds the app-level opt-out; no hit leaves the device.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class GoogleAnalytics {

    static final String TAG = "GAv4";
    private static final String TRACKING_ID = "ga_trackingId";

    private static GoogleAnalytics sInstance;

    private final Context mContext;
    private volatile boolean mAppOptOut;

    private GoogleAnalytics(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics(context);
        }
        return sInstance;
    }

    /**
     * The configuration is an XML resource of string items; the tracking id is "ga_trackingId".
     * A missing or unreadable configuration gives a tracker without one, as GA does.
     */
    public Tracker newTracker(int configResId) {
        String trackingId = null;
        try (XmlResourceParser parser = mContext.getResources().getXml(configResId)) {
            // Only ga_trackingId is read here; the library also applies the other items of this
            // configuration, such as ga_sampleFrequency.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && TRACKING_ID.equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText().trim();
                }
            }
        } catch (Resources.NotFoundException | XmlPullParserException | IOException e) {
            Log.w(TAG, "Tracker configuration not read: " + e);
        }
        return new Tracker(this, trackingId);
    }

    /**
     * While opted out, trackers drop every hit they are sent.
     */
    public void setAppOptOut(boolean optOut) {
        if (mAppOptOut != optOut) {
            Log.i(TAG, "App opt-out: " + optOut);
        }
        mAppOptOut = optOut;
    }

    public boolean getAppOptOut() {
        return mAppOptOut;
    }
}
