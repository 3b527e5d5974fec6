/*
 * Stores and queries favorite houses. A house is saved whole but checked and removed by id, and
 * the boolean results report membership or success.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.house.House;

import java.util.Collection;

public interface FavoritesRepository {
    boolean checkFavorite(int houseId);
    boolean saveAsFavorite(House house);
    boolean removeAsFavorite(int houseId);
    Collection<House> obtainFavorites();
}
