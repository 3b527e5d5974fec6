/*
 * Loads the stored favourite houses when run and reports them through ObtainHousesCallback,
 * posting a Runnable to mMainThread. The Runnable carries either the houses or a not-found notice,
 * and a null collection and an empty one both count as not found.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.house.House;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.FavoritesRepository;
import com.velnorex.domain.usecases.callbacks.ObtainHousesCallback;

import java.util.Collection;

public class ObtainFavoritesUseCase extends AbstractUseCase implements UseCase{

    FavoritesRepository     mRepository;
    ObtainHousesCallback    mHousesCallback;

    public ObtainFavoritesUseCase(Executor executor, MainThread mainThread,
                                  FavoritesRepository repository, ObtainHousesCallback callback) {
        super(executor, mainThread);

        mRepository = repository;
        mHousesCallback = callback;
    }

    @Override
    public void run() {

        Collection<House> houses = mRepository.obtainFavorites();

        // Null is checked first so size() is never called on null, and an empty collection takes
        // the same not-found branch.
        if( houses == null || houses.size() == 0 ) {
            postNoHousesFound();
        } else {
            postHouses(houses);
        }
    }

    private void postNoHousesFound(){
        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                // Favourites carry no search geo here, so null is passed where the search use case
                // passes a HousesSearchGeo.
                mHousesCallback.onHousesNotFound(null);
            }
        });
    }

    private void postHouses(final Collection<House> houses) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                // Favourites are reported as one block: hasMorePages is false and both item counts
                // are passed as 0.
                mHousesCallback.onHousesReceived(houses, false, 0, 0);
            }
        });

    }
}
