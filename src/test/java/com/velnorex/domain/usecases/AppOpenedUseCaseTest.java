/*
 * Checks what opening the app triggers, using the SharedPreferences-backed rate-me and version
 * repositories. The possible outcomes are a blocking or updating version dialog, a reset of
 * rate-me state after an app upgrade, or a counted opening that shows rate me on the fifth time.
 * The test class implements every dialog callback and records each call as a word in mShown.
 * Control and app versions come from lambdas, so each test chooses them, and setUp stores the
 * current version as the last updated one so that no upgrade is seen unless a test changes it.
 */
package com.velnorex.domain.usecases;

import android.app.Application;

import com.velnorex.data.repository.controlVersion.DataVersionRepository;
import com.velnorex.data.repository.rateMe.DataRateMeRepository;
import com.velnorex.domain.business.controlVersion.ControlVersion;
import com.velnorex.domain.repository.AppVersionRepository;
import com.velnorex.domain.repository.ControlVersionRepository;
import com.velnorex.domain.usecases.callbacks.CheckRateMeCallback;
import com.velnorex.domain.usecases.callbacks.ShowRateMeDialogCallback;
import com.velnorex.domain.usecases.callbacks.ShowVersionDialogCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app-opened decision between the version dialogs and rate me, and the rate me thresholds, on
 * the SharedPreferences-backed repositories.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenedUseCaseTest implements ShowVersionDialogCallback, ShowRateMeDialogCallback, CheckRateMeCallback {

    /**
     * Stored as the last updated version in setUp and returned as the app version by open, so the
     * two match unless a test changes one of them.
     */
    private static final int CURRENT_VERSION = 13;

    private final SyncThreads mThreads = new SyncThreads();
    private final List<String> mShown = new ArrayList<>();
    private DataRateMeRepository mRateMe;
    private DataVersionRepository mVersions;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        mRateMe = new DataRateMeRepository(application);
        mVersions = new DataVersionRepository(application);
        // Marks the current version as already seen, so openings in most tests do not count as an
        // upgrade.
        mVersions.storeLastUpdatedVersion(CURRENT_VERSION);
    }

    /**
     * Builds control data from the two values, either of which may be null, and opens the app at
     * CURRENT_VERSION.
     */
    private void open(Integer blockingVersion, Integer updateVersion) {
        ControlVersion controlVersion = new ControlVersion();
        controlVersion.setBlockingVersion(blockingVersion);
        controlVersion.setUpdateVersion(updateVersion);
        openWith(() -> controlVersion, () -> CURRENT_VERSION);
    }

    private void openWith(ControlVersionRepository controlVersions, AppVersionRepository appVersions) {
        mThreads.executeAndFlush(new AppOpenedUseCase(mThreads, mThreads, mRateMe, mVersions,
                controlVersions, this, appVersions, this));
    }

    @Test
    public void upToDateAppShowsRateMeOnTheFifthOpening() {
        // Four openings are counted and show nothing.
        for (int i = 0; i < 4; i++) {
            open(null, CURRENT_VERSION);
        }
        assertTrue(mShown.isEmpty());
        assertEquals(4, mRateMe.obtainNumAppOpenings());

        // The fifth opening shows rate me, and the count returns to 0.
        open(null, CURRENT_VERSION);
        assertEquals(Collections.singletonList("rate me"), mShown);
        assertEquals(0, mRateMe.obtainNumAppOpenings());
    }

    @Test
    public void blockingVersionWinsAndNoOpeningIsCounted() {
        // The blocking version 14 is above the current 13, so only the blocking dialog shows, even
        // with an update version set, and the opening is not counted.
        open(14, 20);
        assertEquals(Collections.singletonList("blocking"), mShown);
        assertEquals(0, mRateMe.obtainNumAppOpenings());
    }

    @Test
    public void updateVersionShowsTheUpdatingDialog() {
        // The blocking version 10 is below 13 but the update version 14 is above it, so the
        // updating dialog shows and again no opening is counted.
        open(10, 14);
        assertEquals(Collections.singletonList("updating"), mShown);
        assertEquals(0, mRateMe.obtainNumAppOpenings());
    }

    @Test
    public void newAppVersionRestartsRateMe() {
        // A last updated version one below the current one makes this opening an upgrade. The
        // asserts expect the ranked flag and the dismiss and contact counts reset, the stored
        // version moved to 13, and this opening counted as 1.
        mVersions.storeLastUpdatedVersion(CURRENT_VERSION - 1);
        mRateMe.setRanked();
        mRateMe.incrementNumRateMeDismiss();
        mRateMe.incrementNumContacts();

        open(null, null);
        assertEquals(CURRENT_VERSION, mVersions.obtainLastUpdatedVersion());
        assertFalse(mRateMe.obtainRanked());
        assertEquals(0, mRateMe.obtainNumRateMeDismiss());
        assertEquals(0, mRateMe.obtainNumContacts());
        assertEquals(1, mRateMe.obtainNumAppOpenings());
    }

    @Test
    public void withoutVersionDataOnlyRateMeIsChecked() {
        // Blocking version 99 would show the blocking dialog, but with no app version no dialog is
        // expected.
        ControlVersion blocking = new ControlVersion();
        blocking.setBlockingVersion(99);
        openWith(() -> blocking, () -> null);
        // Offline: the control version repository gives null.
        openWith(() -> null, () -> CURRENT_VERSION);
        assertTrue(mShown.isEmpty());
        // Both openings are still counted for rate me, giving 2.
        assertEquals(2, mRateMe.obtainNumAppOpenings());
    }

    @Test
    public void fifthContactReachesRateMeThroughMainThread() {
        // Contacts are counted like openings: four runs show nothing, and the fifth reports that
        // the threshold was reached.
        CheckRateMeContactEventsReachedUseCase contact =
                new CheckRateMeContactEventsReachedUseCase(mThreads, mThreads, mRateMe, this);
        for (int i = 0; i < 4; i++) {
            mThreads.executeAndFlush(contact);
        }
        assertTrue(mShown.isEmpty());
        // execute alone runs the use case, but SyncThreads keeps its callback queued, so nothing
        // is recorded until flush runs the posted result.
        contact.execute();
        assertTrue(mShown.isEmpty());
        mThreads.flush();
        assertEquals(Collections.singletonList("reached"), mShown);
    }

    @Test
    public void rankedOrTwiceDismissedStopsCounting() {
        CheckRateMeOpenEventsReachedUseCase opening =
                new CheckRateMeOpenEventsReachedUseCase(mThreads, mThreads, mRateMe, this);
        // When ranked, the opening is not counted.
        mRateMe.setRanked();
        mThreads.executeAndFlush(opening);
        assertEquals(0, mRateMe.obtainNumAppOpenings());

        mRateMe.restartRanked();
        // After restartRanked and one dismiss, counting resumes and reaches 1.
        mRateMe.incrementNumRateMeDismiss();
        mThreads.executeAndFlush(opening);
        assertEquals(1, mRateMe.obtainNumAppOpenings());

        // A second dismiss stops counting again: five more openings leave the count at 1 and show
        // nothing.
        mRateMe.incrementNumRateMeDismiss();
        for (int i = 0; i < 5; i++) {
            mThreads.executeAndFlush(opening);
        }
        assertEquals(1, mRateMe.obtainNumAppOpenings());
        assertTrue(mShown.isEmpty());
    }

    /**
     * Each callback only records a word, so the asserts can check which dialog was chosen and in
     * what order.
     */
    @Override
    public void showBlockingVersionDialog() {
        mShown.add("blocking");
    }

    @Override
    public void showUpdatingVersionDialog() {
        mShown.add("updating");
    }

    @Override
    public void showRateMeDialog() {
        mShown.add("rate me");
    }

    @Override
    public void onRateMeEventsReached() {
        mShown.add("reached");
    }
}
