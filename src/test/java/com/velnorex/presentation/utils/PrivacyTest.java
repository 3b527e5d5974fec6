/*
 * Checks that Google Analytics' app opt-out follows the consent held by the Didomi SDK. After
 * setup for the Google vendor the flag stays on until consent is given. Each consent choice is
 * followed by vendorsSetup, after which the flag is expected to match that choice.
 */
package com.velnorex.presentation.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.gms.analytics.GoogleAnalytics;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.DidomiInitializeParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void googleAnalyticsCollectsOnlyWhileTheUserConsents() {
        Application app = RuntimeEnvironment.getApplication();
        // Didomi is initialized on the application before any vendor setup or preference dialog
        // uses it.
        Didomi.getInstance().initialize(app, new DidomiInitializeParameters("api-key"));
        PrivacyKt.setup(Vendor.Google.INSTANCE, app);
        assertTrue("no choice yet", GoogleAnalytics.getInstance(app).getAppOptOut());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Positive agrees to all, and vendorsSetup then applies that consent, clearing the
        // opt-out.
        choose(activity, DialogInterface.BUTTON_POSITIVE);
        PrivacyKt.vendorsSetup(app);
        assertFalse("consent given", GoogleAnalytics.getInstance(app).getAppOptOut());

        // Negative after an earlier agreement turns the opt-out back on, so consent can be
        // withdrawn.
        choose(activity, DialogInterface.BUTTON_NEGATIVE);
        PrivacyKt.vendorsSetup(app);
        assertTrue("consent refused", GoogleAnalytics.getInstance(app).getAppOptOut());
    }

    /**
     * Agrees or disagrees to all in the consent preferences.
     */
    private void choose(Activity activity, int button) {
        Didomi.getInstance().showPreferences(activity);
        // This is the dialog just shown by showPreferences.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs the work the click posted, so the choice is stored before
        // vendorsSetup reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
