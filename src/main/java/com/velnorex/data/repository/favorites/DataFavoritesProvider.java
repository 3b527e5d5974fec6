/*
 * Storage operations for favorite houses, keyed by house ID for removal and lookup. Mutators
 * report success as a boolean.
 */
package com.velnorex.data.repository.favorites;

import com.velnorex.data.entity.dao.favorites.FavoriteEntity;

import java.util.Collection;

public interface DataFavoritesProvider {
    Collection<FavoriteEntity> obtainFavorites();
    boolean addFavorite(FavoriteEntity favorite);
    boolean removeFavorite(int houseId);
    boolean checkFavorite(int houseId);
}
