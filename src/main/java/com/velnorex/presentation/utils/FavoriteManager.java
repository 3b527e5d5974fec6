/*
 * Runs the favourites use cases for the presentation layer: checking whether a house is a
 * favourite, saving one and removing one. Each call builds a fresh use case from the shared
 * executor, main thread and repository, then executes it. Only the check takes the caller's
 * callback; the save and remove use cases get null in that position. Saving from a detail model
 * first maps it to a domain House.
 */
package com.velnorex.presentation.utils;

import com.velnorex.domain.business.house.House;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.FavoritesRepository;
import com.velnorex.domain.usecases.CheckFavoriteUseCase;
import com.velnorex.domain.usecases.RemoveFavoriteUseCase;
import com.velnorex.domain.usecases.SaveFavoriteUseCase;
import com.velnorex.domain.usecases.callbacks.CheckFavoriteCallback;
import com.velnorex.presentation.model.mappers.HouseDetailModelMapper;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;

public class FavoriteManager {

    private FavoritesRepository mFavouritesRepository;
    Executor mExecutor;
    MainThread mMainThread;

    public FavoriteManager(final Executor executor, final MainThread mainThread,
                           final FavoritesRepository favouritesRepository) {
        mExecutor = executor;
        mMainThread = mainThread;
        mFavouritesRepository = favouritesRepository;
    }

    public void obtainFavorite(final int houseId, final CheckFavoriteCallback callback) {
        // The answer reaches the callback rather than being returned, so callers must not expect
        // it when this method returns.
        new CheckFavoriteUseCase(mExecutor, mMainThread, mFavouritesRepository,
                houseId, callback).execute();
    }

    public void setAsFavourite(final HouseDetailModel houseDetailModel) {
        // A new mapper is made on each call, and the House it produces is what the save use case
        // receives.
        final HouseDetailModelMapper houseDetailModelMapper = new HouseDetailModelMapper();
        final House house = houseDetailModelMapper.transform(houseDetailModel);
        addFavourite(house);
    }

    public void setAsNotFavourite(final int houseId) {
        removeFavourite(houseId);
    }

    public void addFavourite(House house) {
        SaveFavoriteUseCase saveFavorite = new SaveFavoriteUseCase(mExecutor, mMainThread, mFavouritesRepository, null);
        // The house is set before execute, so it is in place when the use case runs.
        saveFavorite.setHouse(house);
        saveFavorite.execute();
    }

    public void removeFavourite(int houseId) {
        RemoveFavoriteUseCase removeFavorite = new RemoveFavoriteUseCase(mExecutor, mMainThread, mFavouritesRepository, null);
        // The id is set before execute, so it is in place when the use case runs.
        removeFavorite.setHouseId(houseId);
        removeFavorite.execute();
    }
}
