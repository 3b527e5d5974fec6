/*
 * Reads the most recently stored search filter from RecentSearchRepository and hands it to
 * ObtainRecentFilterCallback through a Runnable posted to mMainThread. The value is passed on as
 * returned, with no null check and no mIsCanceled check, so the callback always receives whatever
 * the repository gave back.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RecentSearchRepository;
import com.velnorex.domain.usecases.callbacks.ObtainRecentFilterCallback;

public class ObtainRecentFilterUseCase extends AbstractUseCase implements UseCase {

    private ObtainRecentFilterCallback   mCallback;
    private RecentSearchRepository       mRepository;

    public ObtainRecentFilterUseCase(Executor executor, MainThread mainThread,
                                     RecentSearchRepository repository, ObtainRecentFilterCallback callback) {
        super(executor, mainThread);
        mCallback = callback;
        mRepository = repository;
    }

    @Override
    public void run() {

        // The repository read happens on whatever thread executes run; only the callback is
        // deferred to mMainThread.
        postRecentFilter(mRepository.obtainRecentFilter());
    }

    private void postRecentFilter(final HousesSearchFilter recentFilter) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {

                mCallback.storeRecentFilter(recentFilter);
            }
        });
    }
}
