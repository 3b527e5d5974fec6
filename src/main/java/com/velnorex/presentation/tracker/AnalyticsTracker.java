/*
 * Base class for the screen trackers. It wraps a Google Analytics Tracker, sends screen-view,
 * event and ecommerce hits through it, and echoes each hit to
 * AndroidApplication.logAnalyticsDebug. The screen name is set on the Tracker itself, so later
 * event hits carry it too. mScreenName only feeds the debug text.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.velnorex.presentation.AndroidApplication;

abstract class AnalyticsTracker {

    private Tracker mTracker;
    /**
     * Copy of the last screen name set. It is used only in debug logs and stays null with the
     * one-argument constructor.
     */
    private String mScreenName;


    /**
     * Leaves the Tracker's screen name unchanged, so hits carry whatever name the Tracker already
     * holds.
     */
    AnalyticsTracker(Tracker tracker) {
        mTracker = tracker;
    }

    AnalyticsTracker(Tracker tracker, String screenName) {
        mTracker = tracker;
        mTracker.setScreenName(screenName);
        mScreenName = screenName;
    }

    public void trackScreenShown(String screenName) {
        mTracker.setScreenName(screenName);
        mScreenName = screenName;
        trackScreenShown();
    }

    public void trackScreenShown() {
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        AndroidApplication.logAnalyticsDebug("Track Screen Shown: " + mScreenName);
    }

    public void track(String category, String action, String label) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());

        AndroidApplication.logAnalyticsDebug("Track Event: Category: " + category
                + ", action: " + action
                + ", label: " + label);
    }

    public void trackEcommerse(Product product, ProductAction productAction, String currency) {
        // Set on the Tracker rather than on the hit, so the currency also stays on later hits.
        mTracker.set("&cu", currency);
        mTracker.send(new HitBuilders.ScreenViewBuilder()
                .addProduct(product)
                .setProductAction(productAction)
                .build());

        AndroidApplication.logAnalyticsDebug("Track Ecommerce: String: " + product
                + ", action: " + productAction
                + ", currency: " + currency);
    }
}
