/*
 * Reads the stored recent searches from RecentSearchRepository and hands the collection to
 * ObtainRecentSearchesCallback through a Runnable posted to mMainThread. There is no null, empty
 * or mIsCanceled check, so the callback receives the repository's result unchanged, including an
 * empty or null collection.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RecentSearchRepository;
import com.velnorex.domain.usecases.callbacks.ObtainRecentSearchesCallback;

import java.util.Collection;

public class ObtainRecentSearchesUseCase extends AbstractUseCase implements UseCase {

    private ObtainRecentSearchesCallback   mCallback;
    private RecentSearchRepository         mRepository;

    public ObtainRecentSearchesUseCase(Executor executor, MainThread mainThread,
                                    RecentSearchRepository repository, ObtainRecentSearchesCallback callback) {
        super(executor, mainThread);
        mCallback = callback;
        mRepository = repository;
    }

    @Override
    public void run() {

        // The read runs on the thread executing run; only showRecentSearches is deferred to
        // mMainThread.
        postRecentSearches(mRepository.obtainRecentSearches());
    }

    private void postRecentSearches(final Collection<RecentSearch> listRecentSearch) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {

                mCallback.showRecentSearches(listRecentSearch);
            }
        });
    }
}
