/*
 * Checks whether one house is a favorite. run asks the repository about the house id, then posts
 * the boolean to the callback through MainThread instead of calling it directly.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.FavoritesRepository;
import com.velnorex.domain.usecases.callbacks.CheckFavoriteCallback;

public class CheckFavoriteUseCase extends AbstractUseCase implements UseCase {

    FavoritesRepository mRepository;
    int mHouseId;
    CheckFavoriteCallback mCallback;

    public CheckFavoriteUseCase(Executor executor, MainThread mainThread, FavoritesRepository repository,
                                int houseId, CheckFavoriteCallback callback) {
        super(executor, mainThread);
        mRepository = repository;
        mHouseId = houseId;
        mCallback = callback;
    }

    @Override
    public void run() {
        boolean isFav = mRepository.checkFavorite(mHouseId);
        postFavoriteChecked(isFav);
    }

    private void postFavoriteChecked(final boolean favorite) {
        // The result is captured as a final parameter so the anonymous Runnable can still read it
        // after run has returned.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.isFavorite(favorite);
            }
        });
    }
}
