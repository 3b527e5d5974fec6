/*
 * Exercises the rate-me flow through default SharedPreferences. Counters stored there decide when
 * HomeActivity starts RateMeActivity, and each answer leads to the store-rating screen or the
 * suggestion screen, which write back the "ranked" and "num_rate_me_dismissed" keys. Helpers from
 * CheckVersionActivityTest pick up the intents the app started and open them as activities. The
 * answer helper always goes through Navigator with the contact origin and checks that this origin
 * is passed on to the next screen.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.waitFor;
import static com.velnorex.presentation.ui.activities.CheckVersionActivityTest.assertStorePage;
import static com.velnorex.presentation.ui.activities.CheckVersionActivityTest.open;
import static com.velnorex.presentation.ui.activities.CheckVersionActivityTest.startedByTheApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.R;
import com.velnorex.presentation.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Rate-me as the app opens it on the fifth coming to the foreground, and as a contact opens it
 * (Navigator), with its answers.
 */
public class RateMeActivityTest extends StandInApi {

    /**
     * These are the same default preferences the app reads. Tests write counters here before
     * building screens and read back the flags the screens write.
     */
    private final SharedPreferences mPreferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Rate-me after a contact, then the answer clicked on it; the screen that this answer opens. */
    private Activity answer(int button) throws ClassNotFoundException {
        // Started from the application context rather than from an activity.
        // open(startedByTheApp()) then builds rate-me from the intent that was started.
        Navigator.getInstance().navigateToRateMeDialog(RuntimeEnvironment.getApplication(), Navigator.RATE_ME_CONTACT);
        Activity rateMe = open(startedByTheApp());
        click(rateMe.findViewById(button));
        // Each answer closes rate-me and passes on the origin it was opened with. If that extra
        // were lost, the check below would fail.
        assertTrue(rateMe.isFinishing());
        Intent next = shadowOf(rateMe).getNextStartedActivity();
        assertEquals(Navigator.RATE_ME_CONTACT, next.getStringExtra(Navigator.RATE_ME));
        return open(next);
    }

    private boolean ranked() {
        // A missing key defaults to false, which reads as not yet rated.
        return mPreferences.getBoolean("ranked", false);
    }

    @Test
    public void theFifthOpeningOfTheAppOpensRateMe() throws Exception {
        // Three openings are already counted, so setting up home adds the fourth, which must not
        // show rate-me yet.
        mPreferences.edit().putInt("last_update_version_shown", 131).putInt("num_rate_me_openings", 3).commit();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The counter is polled with waitFor rather than read at once, because the increment is
        // not expected to be done when setup returns.
        waitFor(() -> mPreferences.getInt("num_rate_me_openings", 0) == 4);
        // Four openings are not enough, so nothing has been started yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        home.pause();
        // Pause, a 1.5 s wait, then resume make one more coming to the foreground. This is the one
        // expected to count as the fifth opening.
        Thread.sleep(1500);
        home.resume();

        Intent rateMe = startedByTheApp();
        assertEquals(RateMeActivity.class.getName(), rateMe.getComponent().getClassName());
        // Opened this way, rate-me carries the open-app origin, not the contact origin used by
        // answer.
        assertEquals(Navigator.RATE_ME_OPEN_APP, rateMe.getStringExtra(Navigator.RATE_ME));
    }

    @Test
    public void likingItAndSayingYesOpensTheStorePage() throws Exception {
        Activity googlePlay = answer(R.id.button_i_like_it);
        assertTrue(googlePlay instanceof RateMeOnGooglePlayActivity);

        click(googlePlay.findViewById(R.id.yes_sure_button));
        // Saying yes marks the app as rated, and then the store page is expected.
        assertTrue(ranked());
        assertStorePage(googlePlay);
    }

    @Test
    public void notLikingItSendsTheTypedSuggestion() throws Exception {
        Activity suggestion = answer(R.id.button_i_dont_like_it);
        assertTrue(suggestion instanceof RateMeSendSuggestionActivity);

        ((EditText) suggestion.findViewById(R.id.message)).setText("Más fotos de las casas");
        click(suggestion.findViewById(R.id.send_suggestion));
        assertTrue(ranked());
        assertTrue(suggestion.isFinishing());
        // The suggestion reaches the server asynchronously. The test waits for one ending in a
        // blank line followed by the typed text, then expects the first suggestion to begin with
        // the device line.
        waitFor(() -> sServer.getSuggestions().stream().anyMatch(s -> s.endsWith("\n\nMás fotos de las casas")));
        assertTrue(sServer.getSuggestions().get(0).startsWith("Device: "));
    }

    @Test
    public void anotherMomentCountsADismissal() throws Exception {
        Activity googlePlay = answer(R.id.button_i_like_it);

        click(googlePlay.findViewById(R.id.other_moment_button));
        // Putting it off counts exactly one dismissal, leaves the app unrated, and starts no
        // further screen.
        assertEquals(1, mPreferences.getInt("num_rate_me_dismissed", 0));
        assertFalse(ranked());
        assertTrue(googlePlay.isFinishing());
        assertNull(shadowOf(googlePlay).getNextStartedActivity());
    }
}
