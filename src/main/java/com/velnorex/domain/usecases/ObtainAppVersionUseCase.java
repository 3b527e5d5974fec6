/*
 * Fetches the installed app version code and reports it to the callback; a null from the
 * repository goes to onAppVersionNotReceived.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.AppVersionRepository;
import com.velnorex.domain.usecases.callbacks.ObtainAppVersionCallback;

public class ObtainAppVersionUseCase extends AbstractUseCase implements UseCase {

    AppVersionRepository mAppVersionRepository;
    ObtainAppVersionCallback mObtainAppVersionCallback;

    public ObtainAppVersionUseCase(Executor executor, MainThread mainThread,
                                   AppVersionRepository appVersionRepository,
                                   ObtainAppVersionCallback obtainAppVersionCallback) {
        super(executor, mainThread);
        mAppVersionRepository = appVersionRepository;
        mObtainAppVersionCallback  = obtainAppVersionCallback;
    }

    @Override
    public void run() {
        // Integer rather than int, so the repository can signal a missing version with null.
        Integer appVersion = mAppVersionRepository.obtainAppVersion();

        // Unlike the other use cases here, the callback is called directly inside run without
        // posting to the main thread. AppOpenedUseCase therefore continues on whichever thread
        // runs this.
        if (appVersion != null) {
            // Unboxing to int happens here, after the null check has already ruled out null.
            mObtainAppVersionCallback.onAppVersionReceived(appVersion);
        } else {
            mObtainAppVersionCallback.onAppVersionNotReceived();
        }
    }
}
