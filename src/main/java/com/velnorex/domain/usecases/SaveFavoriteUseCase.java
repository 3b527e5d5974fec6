/*
 * Saves one house to the favourites store, then tells AddFavoriteCallback the id of the saved
 * house. setHouse has to be called before the use case runs, because run passes mHouseToSave
 * straight to saveAsFavorite.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.house.House;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.FavoritesRepository;
import com.velnorex.domain.usecases.callbacks.AddFavoriteCallback;

public class SaveFavoriteUseCase extends AbstractUseCase implements UseCase {

    FavoritesRepository mRepository;
    AddFavoriteCallback mCallback;
    House               mHouseToSave;

    public SaveFavoriteUseCase(Executor executor, MainThread mainThread,
                                    FavoritesRepository repository, AddFavoriteCallback callback) {
        super(executor, mainThread);
        mRepository = repository;
        mCallback = callback;
    }

    public void setHouse(House house) {
        mHouseToSave = house;
    }

    @Override
    public void run() {

        // The house is handed to the repository as set, with no check here, and the notice is
        // posted after the call returns.
        mRepository.saveAsFavorite(mHouseToSave);

        postFavouriteAdded();
    }

    private void postFavouriteAdded() {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                // Without a callback or a house the notice is simply dropped. The id is taken from
                // mHouseToSave when the Runnable executes.
                if(mCallback != null && mHouseToSave != null){
                    mCallback.favoriteAdded(mHouseToSave.getId());
                }

            }
        });

    }

}
