/*
 * Reads the stored favourite houses from FavoritesRepository when run and hands only their ids to
 * ObtainFavoritesIdsCallback through a Runnable posted to mMainThread. The houses are turned into
 * ids inside that Runnable, not in run itself. No null or empty check is made, so an empty
 * favourites collection reaches the callback as an empty id list.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.business.house.House;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.FavoritesRepository;
import com.velnorex.domain.usecases.callbacks.ObtainFavoritesIdsCallback;

import java.util.ArrayList;
import java.util.Collection;

public class ObtainFavoritesIdsUseCase extends AbstractUseCase implements UseCase {

    FavoritesRepository         mRepository;
    ObtainFavoritesIdsCallback  mFavoritesCallback;

    public ObtainFavoritesIdsUseCase(Executor executor, MainThread mainThread,
                                    FavoritesRepository repository, ObtainFavoritesIdsCallback callback) {
        super(executor, mainThread);
        mRepository = repository;
        mFavoritesCallback = callback;
    }

    @Override
    public void run() {

        Collection<House> favorites = mRepository.obtainFavorites();

        postFavorites(favorites);
    }

    private void postFavorites(final Collection<House> favorites) {

        mMainThread.post(new Runnable() {

            @Override
            public void run() {
                // favoriteListId is called here, inside the posted Runnable, so the conversion
                // runs when mMainThread executes the post rather than on the thread that ran run.
                mFavoritesCallback.onFavoritesIdsReceived(favoriteListId(favorites));
            }
        });

    }

    /**
     * Builds a new list with one id per house, in the collection's iteration order. Duplicates are
     * kept: two houses both with id 7 give [7, 7].
     */
    public ArrayList<Integer> favoriteListId(Collection<House> favoritesHouses){
        ArrayList<Integer> favoriteId = new ArrayList<>();
        for(House house: favoritesHouses){
            favoriteId.add(house.getId());
        }
        return favoriteId;
    }
}
