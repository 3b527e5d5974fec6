/*
 * Forwards each favorites operation to a FavoritesDataSource created from the given Context. It
 * adds no caching or conversion of its own.
 */
package com.velnorex.data.repository.favorites;

import android.content.Context;

import com.velnorex.data.entity.dao.favorites.FavoriteEntity;
import com.velnorex.data.repository.persistence.FavoritesDataSource;

import java.util.Collection;

public class DataFavoritesSQLiteProvider implements DataFavoritesProvider {
    private FavoritesDataSource mFavoritesDataSource;

    public DataFavoritesSQLiteProvider(Context context) {
        // The data source is created once in the constructor and shared by all four operations of
        // this instance.
        mFavoritesDataSource = new FavoritesDataSource(context);
    }

    @Override
    public Collection<FavoriteEntity> obtainFavorites() {
        return mFavoritesDataSource.getFavorites();
    }

    @Override
    public boolean addFavorite(FavoriteEntity favorite) {
        return mFavoritesDataSource.createFavorite(favorite);
    }

    @Override
    public boolean removeFavorite(int houseId) {
        return mFavoritesDataSource.deleteFavorite(houseId);
    }

    @Override
    public boolean checkFavorite(int houseId) {
        return mFavoritesDataSource.checkFavorite(houseId);
    }
}
