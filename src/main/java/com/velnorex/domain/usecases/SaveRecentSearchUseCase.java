/*
 * Stores a recent search through RecentSearchRepository, but only when it has a location with a
 * name. setRecentSearch must be called before run. There is no callback and nothing is posted to
 * mMainThread, so callers get no confirmation.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RecentSearchRepository;

public class SaveRecentSearchUseCase extends AbstractUseCase implements UseCase {

    RecentSearch mRecentSearchToSave;
    RecentSearchRepository mRepository;

    public SaveRecentSearchUseCase(Executor executor, MainThread mainThread,
                                    RecentSearchRepository repository) {
        super(executor, mainThread);

        mRepository = repository;
    }

    public void setRecentSearch(RecentSearch recentSearch) {

        mRecentSearchToSave = recentSearch;
    }

    @Override
    public void run() {

        // The conditions are evaluated left to right, so each getter is only called on a non-null
        // object. A missing search, a missing location or an unnamed location is skipped without
        // any notice.
        if(mRecentSearchToSave != null &&
                mRecentSearchToSave.getLocationSearch() != null &&
                mRecentSearchToSave.getLocationSearch().getName() != null){
            mRepository.saveRecentSearch(mRecentSearchToSave);
        }

    }
}
