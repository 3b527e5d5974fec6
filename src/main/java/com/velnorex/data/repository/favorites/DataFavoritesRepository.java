/*
 * Adapts a favorites storage provider to the domain FavoritesRepository. Reads convert each stored
 * FavoriteEntity to a House through the mapper, and saves convert the House back before storing.
 * Removal and lookup pass the house ID straight through.
 */
package com.velnorex.data.repository.favorites;

import com.velnorex.data.entity.dao.favorites.FavoriteEntity;
import com.velnorex.data.entity.mappers.FavoritesEntityMapper;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.repository.FavoritesRepository;

import java.util.ArrayList;
import java.util.Collection;

public class DataFavoritesRepository implements FavoritesRepository {
    DataFavoritesProvider mProvider;
    FavoritesEntityMapper mMapper;

    public DataFavoritesRepository(DataFavoritesProvider provider,
                                   FavoritesEntityMapper mapper){
        this.mProvider = provider;
        this.mMapper = mapper;
    }

    @Override
    public Collection<House> obtainFavorites() {
        Collection<FavoriteEntity> favoriteEntityCollection = this.mProvider.obtainFavorites();
        // A new list is built on each call, so changing the returned collection does not change
        // the provider's collection.
        Collection<House> result = new ArrayList<>();
        // Order follows the provider's iteration order. An empty collection gives an empty list.
        for (FavoriteEntity fe : favoriteEntityCollection)
        {
            House house = mMapper.transform(fe);
            result.add(house);
        }
        return result;
    }

    @Override
    public boolean saveAsFavorite(House house) {
        FavoriteEntity favoriteEntity = mMapper.transform(house);

        // Returns the provider's own success flag, so false means the favorite was not stored.
        return this.mProvider.addFavorite(favoriteEntity);
    }

    @Override
    public boolean removeAsFavorite(int houseId) {
        return this.mProvider.removeFavorite(houseId);
    }

    @Override
    public boolean checkFavorite(int houseId) {
        return this.mProvider.checkFavorite(houseId);
    }
}
