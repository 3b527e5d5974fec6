/*
 * Runs the app-start checks by chaining smaller use cases through callbacks it implements itself.
 * It first obtains the app version. If a version comes back, a changed version resets all rate-me
 * state and then the server thresholds are checked; if none comes back, the rate-me check runs
 * directly. A blocking or updating result shows the matching version dialog. An up-to-date result
 * leads to the opening-count rate-me check, which may show the rate-me dialog.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.AppVersionRepository;
import com.velnorex.domain.repository.ControlVersionRepository;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.repository.VersionRepository;
import com.velnorex.domain.usecases.callbacks.CheckRateMeCallback;
import com.velnorex.domain.usecases.callbacks.CheckVersionCallback;
import com.velnorex.domain.usecases.callbacks.ObtainAppVersionCallback;
import com.velnorex.domain.usecases.callbacks.ShowRateMeDialogCallback;
import com.velnorex.domain.usecases.callbacks.ShowVersionDialogCallback;

public class AppOpenedUseCase
        extends AbstractUseCase
        implements UseCase,
                    CheckVersionCallback, CheckRateMeCallback, ObtainAppVersionCallback {

    private RateMeRepository mRateMeRepository;
    private VersionRepository mVersionRepository;
    private ControlVersionRepository mControlVersionRepository;
    private ShowVersionDialogCallback mShowVersionDialogCallback;
    private AppVersionRepository mAppVersionRepository;
    private ShowRateMeDialogCallback mShowRateMeDialogCallback;

    public AppOpenedUseCase(Executor executor, MainThread mainThread,
                            RateMeRepository rateMeRepository, VersionRepository versionRepository,
                            ControlVersionRepository controlVersionRepository,
                            ShowVersionDialogCallback showVersionDialogCallback,
                            AppVersionRepository appVersionRepository,
                            ShowRateMeDialogCallback showRateMeDialogCallback) {
        super(executor, mainThread);
        mRateMeRepository = rateMeRepository;
        mVersionRepository = versionRepository;
        mControlVersionRepository = controlVersionRepository;
        mShowVersionDialogCallback = showVersionDialogCallback;
        mAppVersionRepository = appVersionRepository;
        mShowRateMeDialogCallback = showRateMeDialogCallback;
    }

    @Override
    public void run() {
        // Only starts the chain; everything else continues in the callbacks below as each nested
        // use case reports back.
        obtainAppVersion();
    }

    @Override
    public void onBlockingVersion() {
        // The blocking path ends here; no rate-me check follows.
        mShowVersionDialogCallback.showBlockingVersionDialog();
    }

    @Override
    public void onUpdatingVersion(int updateVersion) {
        // Stores the offered update version as the last updated one. Example: installed 10, update
        // 12 stores 12. On the next start, 12 differs from the installed 10, so the rate-me state
        // is reset and 10 is stored. No rate-me check runs on this path.
        mShowVersionDialogCallback.showUpdatingVersionDialog();
        mVersionRepository.storeLastUpdatedVersion(updateVersion);
    }

    @Override
    public void onVersionUpdated() {
        checkToShowRateMe();
    }

    @Override
    public void onRateMeEventsReached() {
        mShowRateMeDialogCallback.showRateMeDialog();
    }

    private void obtainAppVersion() {
        // The nested use case reuses this object's executor and main thread, and reports back
        // through onAppVersionReceived or onAppVersionNotReceived.
        ObtainAppVersionUseCase obtainAppVersionUseCase = new ObtainAppVersionUseCase(mThreadExecutor, mMainThread,
                mAppVersionRepository, this);
        obtainAppVersionUseCase.execute();
    }

    private void restartRateMeIfVersionChanges(int appVersionCode) {
        int storedAppVersion = mVersionRepository.obtainLastUpdatedVersion();
        // Any difference counts, not only an upgrade. Stored 7 with installed 8, or stored 8 with
        // installed 7, both store the installed code and reset the rate-me state.
        boolean appVersionChange = storedAppVersion != appVersionCode;

        if (appVersionChange) {
            mVersionRepository.storeLastUpdatedVersion(appVersionCode);
            restartRateMe();
        }
    }

    /**
     * Clears contacts, openings, dismissals and the ranked flag, so the rate-me prompt can appear
     * again after a version change.
     */
    private void restartRateMe() {
        mRateMeRepository.restartNumContacts();
        mRateMeRepository.restartNumOpenings();
        mRateMeRepository.restartNumRateMeDismiss();
        mRateMeRepository.restartRanked();
    }

    private void checkUpdates(int appVersionCode) {
        new CheckVersionUseCase(mThreadExecutor, mMainThread,
                mControlVersionRepository, this, appVersionCode).execute();
    }

    private void checkToShowRateMe() {
        // Counts this opening; at five openings the nested use case calls back
        // onRateMeEventsReached.
        new CheckRateMeOpenEventsReachedUseCase(mThreadExecutor, mMainThread, mRateMeRepository, this).execute();
    }

    @Override
    public void onAppVersionReceived(final int appVersionCode) {
        // The reset runs before the version check is started, so any rate-me check that follows a
        // version result counts from the cleared values.
        restartRateMeIfVersionChanges(appVersionCode);
        checkUpdates(appVersionCode);

    }

    @Override
    public void onAppVersionNotReceived() {
        // Without a version code, neither the reset nor the server check can run, so this goes
        // straight to the opening-count check.
        checkToShowRateMe();
    }
}
