/*
 * Sets the test server's blocking and update control versions and starts HomeActivity. Checks that
 * the app then starts CheckVersionActivity with the message for that case and tracks the matching
 * analytics screen. The package-visible static helpers let other activity tests wait for and open
 * screens the app starts. After each test the control version returns to 120 and 131.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.R;
import com.velnorex.presentation.navigation.Navigator;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The version check that the app opens when it comes to the foreground and the stand-in's control
 * version is above the installed one (131).
 */
public class CheckVersionActivityTest extends StandInApi {

    @After
    public void installedVersion() {
        // Updating to 131, the installed version, means later tests see no update offered.
        sServer.setControlVersion(120, 131);
    }

    /** The screen that the application starts once it has come to the foreground. */
    static Intent startedByTheApp() {
        Intent[] started = new Intent[1];
        // Polls the application's queue of started activities, which the app fills asynchronously
        // after coming to the foreground. The assignment inside the lambda keeps the intent,
        // because getNextStartedActivity removes it from the queue.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Builds whichever activity the intent names, passing the intent, as the platform would.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static void assertStorePage(Activity from) {
        // Opening the store is expected as an ACTION_VIEW of the Play URL, and the calling screen
        // must be finishing.
        Intent store = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Navigator.VELNOREX_GOOGLE_PLAY_URL, store.getDataString());
        assertTrue(from.isFinishing());
    }

    /** The check that the app opens against this control version, showing this message. */
    private Activity checkShown(int blocking, int update, int message) throws ClassNotFoundException {
        sServer.setControlVersion(blocking, update);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent intent = startedByTheApp();
        assertEquals(CheckVersionActivity.class.getName(), intent.getComponent().getClassName());
        Activity check = open(intent);
        assertEquals(check.getString(message), ((TextView) check.findViewById(R.id.message)).getText().toString());
        return check;
    }

    private boolean tracked(String screen) {
        return ShadowLog.getLogsForTag("GAv4").stream().anyMatch(log -> log.msg.contains("&cd=" + screen));
    }

    @Test
    public void aBlockingVersionLeavesOnlyTheUpdate() throws Exception {
        // 132 for both values is above the installed 131, so the update is blocking.
        Activity check = checkShown(132, 132, R.string.app_new_version_blocking_message);

        assertEquals(View.GONE, check.findViewById(R.id.dismiss).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.close).getVisibility());
        assertTrue(tracked("Actualizar_mandatory"));
        // Back does not close a blocking check.
        check.onBackPressed();
        assertFalse(check.isFinishing());

        click(check.findViewById(R.id.update));
        assertStorePage(check);
    }

    @Test
    public void anUpdateIsOfferedAndCanBeLeftForLater() throws Exception {
        // Blocking 120 is below the installed 131 while update 132 is above it, so the update is
        // optional and can be dismissed.
        Activity check = checkShown(120, 132, R.string.app_new_version_message);

        assertTrue(tracked("Actualizar_opcional"));
        click(check.findViewById(R.id.dismiss));
        assertTrue(check.isFinishing());
    }
}
