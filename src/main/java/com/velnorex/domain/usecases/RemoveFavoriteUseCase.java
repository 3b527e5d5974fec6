/*
 * Removes one house from the favourites store, then tells RemoveFavoriteCallback which id was
 * removed. setHouseId has to be called before the use case runs; otherwise mHouseId keeps its
 * default of 0, and id 0 is what gets removed and reported.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.FavoritesRepository;
import com.velnorex.domain.usecases.callbacks.RemoveFavoriteCallback;

public class RemoveFavoriteUseCase extends AbstractUseCase implements UseCase {

    FavoritesRepository     mRepository;
    RemoveFavoriteCallback  mCallback;
    int                     mHouseId;

    public RemoveFavoriteUseCase(Executor executor, MainThread mainThread,
                                    FavoritesRepository repository, RemoveFavoriteCallback callback) {
        super(executor, mainThread);
        mRepository = repository;
        mCallback = callback;
    }

    public void setHouseId(int houseId) {
        mHouseId = houseId;
    }

    @Override
    public void run() {
        // The removal notice is posted only after removeAsFavorite returns, and its outcome is not
        // checked.
        mRepository.removeAsFavorite(mHouseId);
        postFavouriteRemoved();
    }

    private void postFavouriteRemoved() {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {

                // The callback may be null; the removal above has already happened either way.
                if(mCallback != null){
                    // mHouseId is read when the Runnable executes, not when it is posted, so a
                    // setHouseId call in between changes the reported id.
                    mCallback.favoriteRemoved(mHouseId);
                }
            }
        });
    }
}
