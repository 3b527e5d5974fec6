/*
 * Sends analytics for the update prompt. One flag, chosen at construction, picks both the screen
 * name (optional or mandatory) and the label of the update event. One instance therefore always
 * reports a single variant.
 */
package com.velnorex.presentation.tracker;

import com.google.android.gms.analytics.Tracker;

public class VersionControlTracker extends AnalyticsTracker {

    public static final String UPDATE_VERSION_OPTIONAL_FORM_SCREEN = "Actualizar_opcional";
    public static final String UPDATE_VERSION_MANDATORY_FORM_SCREEN = "Actualizar_mandatory";
    public static final String EVENT_CATEGORY_UPDATE = "Actualizar";
    public static final String EVENT_ACTION_UPDATE = "Press_select";
    public static final String EVENT_CATEGORY_SKIP_UPDATE = "Continua_sin_actualizar";
    public static final String EVENT_LABEL_UPDATE_OPTIONAL = "Actualizar_opcional";
    public static final String EVENT_LABEL_UPDATE_MANDATORY = "Actualizar_mandatory";

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private boolean mUpdateOptional; // False == mandatory

    public VersionControlTracker(Tracker analyticsTracker, boolean optional) {
        // The screen is picked inline because the super call must come first. For example,
        // optional=false reports "Actualizar_mandatory".
        super(analyticsTracker, (optional) ? UPDATE_VERSION_OPTIONAL_FORM_SCREEN : UPDATE_VERSION_MANDATORY_FORM_SCREEN);
        mUpdateOptional = optional;
    }

    public void markScreenShown() {
        trackScreenShown();
    }

    /**
     * For example, a mandatory instance sends "Actualizar" / "Press_select" /
     * "Actualizar_mandatory".
     */
    public void markUpdateButtonClick() {
        track(EVENT_CATEGORY_UPDATE, EVENT_ACTION_UPDATE,
                (mUpdateOptional) ? EVENT_LABEL_UPDATE_OPTIONAL : EVENT_LABEL_UPDATE_MANDATORY);
    }

    /**
     * Always labelled as optional, whatever the flag. The dismiss button that calls this is hidden
     * in the mandatory form of CheckVersionActivity.
     */
    public void markSkipUpdateButtonClick() {
        track(EVENT_CATEGORY_SKIP_UPDATE, EVENT_ACTION_UPDATE, EVENT_LABEL_UPDATE_OPTIONAL);
    }
}
