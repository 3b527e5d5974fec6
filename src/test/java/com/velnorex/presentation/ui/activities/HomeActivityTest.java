/*
 * Robolectric tests of start-up and of home. launch resolves the launcher intent through the
 * package manager, loads the class it names and builds it with setup(), so the tests go through
 * the manifest instead of naming HomeActivity. The tests check home's label and controls, the
 * screen each control starts, the openings counter kept in default shared preferences, and the
 * message shown when locating cannot use Play Services.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as its host starts it: the application class and the launcher activity from the
 * manifest, against the API stand-in.
 */
public class HomeActivityTest extends StandInApi {

    private ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // The intent for the manifest's launcher activity. asSubclass throws ClassCastException if
        // the class named is not an Activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    private int openings() {
        // The openings counter, or 0 when it has never been written.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("num_rate_me_openings", 0);
    }

    @Test
    public void theAppStartsFromItsManifestAndShowsHome() throws Exception {
        Activity home = launch().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof AndroidApplication);
        assertTrue(home instanceof HomeActivity);
        assertEquals(home.getString(R.string.app_cerca_tuyo),
                ((TextView) home.findViewById(R.id.near_you_are_label)).getText().toString());
        assertTrue(home.findViewById(R.id.locationLayout).isShown());
    }

    @Test
    public void eachControlOpensTheScreenItNames() throws Exception {
        Activity home = launch().get();

        click(home.findViewById(R.id.locationLayout));
        Intent locations = shadowOf(home).getNextStartedActivity();
        assertEquals(LocationsSearchActivity.class.getName(), locations.getComponent().getClassName());
        // The location search receives a filter model even from home, where none has been chosen.
        assertNotNull((HousesSearchFilterModel) locations.getParcelableExtra("filter"));

        click(home.findViewById(R.id.favorite_layout));
        assertEquals(FavoritesActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(home.findViewById(R.id.searches_layout));
        assertEquals(RecentSearchesActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingBackFromTheBackgroundRunsTheAppOpenedChecksOnce() throws Exception {
        ActivityController<? extends Activity> home = launch();
        // The first launch counts one opening.
        waitFor(() -> openings() == 1);

        // A pause shorter than the background delay is a move between screens.
        home.pause().resume();
        home.pause();
        // The second pause lasts 1.5 s, which the test takes to be longer than the background
        // delay, so the resume counts as a return to the app.
        Thread.sleep(1500);
        home.resume();

        waitFor(() -> openings() == 2);
        // Waits a further 300 ms and checks again, so a late second count would fail the test.
        Thread.sleep(300);
        waitFor(() -> openings() == 2);
    }

    @Test
    public void locatingWithoutPlayServicesEndsInItsMessage() throws Exception {
        Activity home = launch().get();

        // Locating cannot use Play Services here, so it ends in the snackbar, with the label
        // unchanged and the control still enabled.
        click(home.findViewById(R.id.layout_near_you_are));

        TextView snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(home.getString(R.string.app_google_play_service), snackbar.getText().toString());
        assertEquals(home.getString(R.string.app_cerca_tuyo),
                ((TextView) home.findViewById(R.id.near_you_are_label)).getText().toString());
        assertTrue(home.findViewById(R.id.layout_near_you_are).isEnabled());
    }
}
