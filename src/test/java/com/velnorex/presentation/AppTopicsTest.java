/*
 * Checks how the app keeps its Firebase topics: stored topics, each with the date it was
 * registered, and the topic of the device language. Each test restarts Firebase first and puts the
 * default locale back afterwards. Results are read from two places, the app's topics store and
 * Firebase's queue of pending topic operations, polled with Screens.waitFor while the main looper
 * runs. firebaseTopicOperations and startFirebaseAnew are public static so SearchTopicsTest can
 * reuse them.
 */
package com.velnorex.presentation;

import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;
import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.services.SharedPreferencesTopicsProviderService;
import com.velnorex.presentation.ui.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The topics the application keeps: the device language's, and the expiry of old search topics.
 */
public class AppTopicsTest extends StandInApi {

    /**
     * Captured once when the class loads, before any test changes the default, so restoreLocale
     * can put the original back.
     */
    private static final Locale DEFAULT_LOCALE = Locale.getDefault();

    /**
     * What the app asked Firebase messaging to do, in order ("S!topic" subscribe, "U!topic"
     * unsubscribe): its pending operations, which stay queued without Play services.
     */
    public static List<String> firebaseTopicOperations() {
        // The queue is one comma-separated string. It is wrapped in an ArrayList because the list
        // from Arrays.asList is fixed-size and the remove that follows would throw. A missing or
        // empty queue splits into a single "" element, which that remove drops, so the result is
        // an empty list.
        List<String> operations = new ArrayList<>(Arrays.asList(RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .getString("topic_operation_queue", "").split(",")));
        operations.remove("");
        return operations;
    }

    /**
     * Each test is a new process of the app, whose Firebase is its own: the one that an earlier
     * test's application started (kept in Firebase's statics) is dropped.
     */
    public static void startFirebaseAnew() {
        // Instances kept in Firebase's statics by an earlier test are cleared before the
        // application's Firebase is initialized again.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @Before
    public void newProcess() {
        startFirebaseAnew();
    }

    /**
     * The language the app stored under CURRENT_LANGUAGE in the default preferences, or null while
     * none has been stored.
     */
    private static String language() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("CURRENT_LANGUAGE", null);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(DEFAULT_LOCALE);
    }

    @Test
    public void anExpiredTopicIsUnregisteredAndDroppedWhenTheAppComesToTheForeground() {
        SharedPreferencesTopicsProviderService stored =
                new SharedPreferencesTopicsProviderService(RuntimeEnvironment.getApplication());
        // One topic is 366 days old and the other 300. The first is expected to be dropped and the
        // second kept, so the expiry age lies between the two.
        long now = System.currentTimeMillis();
        HashMap<String, Date> topics = new HashMap<>();
        topics.put("nochevieja-en", new Date(now - TimeUnit.DAYS.toMillis(366)));
        topics.put("madrid-en", new Date(now - TimeUnit.DAYS.toMillis(300)));
        stored.updateRegisteredTopics(topics);

        // Creating and resuming HomeActivity brings the app to the foreground, and that is where
        // the test expects the expiry check to run.
        Robolectric.buildActivity(HomeActivity.class).setup();

        // The removal is asynchronous, so the test polls until one topic is left.
        waitFor(() -> stored.obtainRegisteredTopics().size() == 1);
        assertEquals(Collections.singleton("madrid-en"), stored.obtainRegisteredTopics().keySet());
        // A "U!" entry means an unsubscribe was queued. The expired topic must have one and the
        // kept topic must not.
        assertTrue(firebaseTopicOperations().contains("U!nochevieja-en"));
        assertFalse(firebaseTopicOperations().contains("U!madrid-en"));
    }

    @Test
    public void aLocaleChangeRegistersTheNewLanguageAndUnregistersTheOldOne() {
        // Waits until startup has stored "en", so the change that follows has an old language to
        // unsubscribe.
        waitFor(() -> "en".equals(language()));

        // Both the JVM default locale and Robolectric's resource qualifiers are switched to
        // Spanish before ACTION_LOCALE_CHANGED is broadcast, matching what a device changes.
        Locale.setDefault(new Locale("es", "ES"));
        RuntimeEnvironment.setQualifiers("es-rES");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));

        waitFor(() -> firebaseTopicOperations().contains("S!es"));
        List<String> operations = firebaseTopicOperations();
        // The last two queued operations must be the unsubscribe of "en" and then the subscribe of
        // "es", in that order.
        assertEquals(Arrays.asList("U!en", "S!es"), operations.subList(operations.size() - 2, operations.size()));
        assertEquals("es", language());
    }
}
