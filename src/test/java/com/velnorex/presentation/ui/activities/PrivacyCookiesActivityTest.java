/*
 * Drives the privacy and cookies screen as Navigator opens it. A plain caller activity asks
 * Navigator to navigate, and the intent it started is used to build PrivacyCookiesActivity, so the
 * screen gets the extras Navigator puts in. The tests check three things: the cookies row starts
 * WebViewActivity with the cookies page, consent chosen in the preference dialogs shows up in
 * Google Analytics' app opt-out flag, and the up arrow finishes the screen.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.R;
import com.velnorex.presentation.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class PrivacyCookiesActivityTest extends StandInApi {

    private Activity privacyScreen() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        Navigator.getInstance().navigateToPrivacyCookies(caller);
        // getNextStartedActivity takes the intent off the caller's queue. Building from it, rather
        // than from a fresh intent, keeps Navigator's own navigation under test.
        return Robolectric.buildActivity(PrivacyCookiesActivity.class, shadowOf(caller).getNextStartedActivity())
                .setup().get();
    }

    /**
     * Robolectric keeps only the last AlertDialog shown. After each click that opens a dialog,
     * this must be called again to reach the new one instead of the earlier one.
     */
    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theCookiesRowOpensTheCookiesPage() {
        Activity privacy = privacyScreen();
        assertEquals("Privacidad y cookies", ((TextView) privacy.findViewById(R.id.toolbarTitle)).getText().toString());

        click(privacy.findViewById(R.id.rlPrivacyCookies));

        Intent page = shadowOf(privacy).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.velnorex.com/common/cookies_app", page.getStringExtra(WebViewActivity.WEBVIEW_URL));
    }

    @Test
    public void consentChangedInThePreferencesReachesTheVendorSetup() {
        Activity privacy = privacyScreen();
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(privacy);
        // Before any consent choice the opt-out flag is expected to be set, so nothing is
        // collected yet.
        assertTrue("no choice yet", analytics.getAppOptOut());

        click(privacy.findViewById(R.id.rlPrivacyDidomi));
        // Positive on the preferences dialog agrees to all, which must clear the opt-out.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse("all agreed", analytics.getAppOptOut());

        click(privacy.findViewById(R.id.rlCookiesPartners));
        ListView vendors = latestDialog().getListView();
        assertEquals("google", vendors.getAdapter().getItem(0));
        assertTrue(vendors.isItemChecked(0));
        // Clicking the first row toggles its check, so google goes from checked to unchecked.
        // Positive then saves that refusal, and the opt-out comes back on.
        vendors.performItemClick(vendors.getAdapter().getView(0, null, vendors), 0, 0);
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue("Google refused", analytics.getAppOptOut());
    }

    @Test
    public void theUpArrowLeavesTheScreen() {
        Activity privacy = privacyScreen();

        // Robolectric delivers the toolbar's up arrow as a selection of the home menu item.
        shadowOf(privacy).clickMenuItem(android.R.id.home);

        assertTrue(privacy.isFinishing());
    }
}
