/*
 * Compares the installed version code with server thresholds and reports one of three outcomes on
 * the main thread. run checks the blocking version first and the update version second, so a
 * version below both is reported only as blocking. If neither threshold applies or either is
 * missing, the callback is told the version is up to date.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.controlVersion.ControlVersion;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.ControlVersionRepository;
import com.velnorex.domain.usecases.callbacks.CheckVersionCallback;

public class CheckVersionUseCase extends AbstractUseCase implements UseCase {

    ControlVersionRepository mRepository;
    CheckVersionCallback mCallback;
    int mCurrentVersion;

    public CheckVersionUseCase(Executor executor, MainThread mainThread,
                               ControlVersionRepository repository, CheckVersionCallback checkVersionCallback,
                               int currentVersion) {
        super(executor, mainThread);
        mRepository = repository;
        mCallback = checkVersionCallback;
        mCurrentVersion = currentVersion;
    }

    @Override
    public void run() {
        ControlVersion controlVersion =
                mRepository.obtainControlVersion();
        // Offline or on a failed request there are no thresholds, so both checks are skipped.
        if (controlVersion == null) {
            controlVersion = new ControlVersion();
        }

        Integer blockingVersion = controlVersion.getBlockingVersion();
        Integer updateVersion = controlVersion.getUpdateVersion();

        // Strict less-than: with current 10 and blocking 10 the app is not blocked; with blocking
        // 11 it is.
        if (blockingVersion != null && mCurrentVersion < blockingVersion) {
            postBlockingVersion();
        } else if (updateVersion != null && mCurrentVersion < updateVersion) {
            postUpdatingVersion(updateVersion);
        } else {
            postVersionUpdated();
        }
    }

    private void postBlockingVersion() {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onBlockingVersion();
            }
        });
    }

    /**
     * The version is a final int so the posted Runnable can use it after run returns. The callback
     * receives the update version, not the current one.
     */
    private void postUpdatingVersion(final int version) {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                if (version > mCurrentVersion) {
                    mCallback.onUpdatingVersion(version);
                } else {
                    mCallback.onVersionUpdated();
                }
            }
        });
    }

    private void postVersionUpdated() {
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onVersionUpdated();
            }
        });
    }
}
