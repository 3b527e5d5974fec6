/*
 * Reports analytics for the notification screen: the constructor fixes the screen name, and the
 * two methods send either a screen view or an event through the inherited helpers.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class NotificationTracker extends AnalyticsTracker {

    private static final String NOTIFICATION_SCREEN = "Vista_notificacion";
    private static final String CATEGORY_NOTIFICATION = "Notificacion";
    private static final String ACTION_PRESS_OPEN = "Press_open";

    public NotificationTracker(Tracker analyticsTracker) {
        super(analyticsTracker, NOTIFICATION_SCREEN);
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    /**
     * The notification title becomes the event label, under a fixed category and action.
     */
    public void markNotificationReceived(String title) {
        track(CATEGORY_NOTIFICATION, ACTION_PRESS_OPEN, title);
    }
}
