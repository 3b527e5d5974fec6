package com.velnorex.presentation;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/**
 * For tests that run the app's screens: their use cases run on ThreadExecutor's workers and
 * answer through the main looper, which a test runs until what it waits for has happened.
 */
public final class Screens {

    /**
     * The upper bound for waitFor, in milliseconds.
     */
    private static final long TIMEOUT_MS = 10000;

    private Screens() {
    }

    /**
     * A tap as a user makes it: ButterKnife's click listeners take one tap until the main looper
     * has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that a screen's view shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text that a view inside a row or a screen shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper, checks the condition, and polls every 20 ms. Idling comes before each
     * check so that results posted from workers are delivered first. The test fails once
     * TIMEOUT_MS has passed without the condition holding.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("not reached in " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
