/*
 * Receives notice that the house with the given id left the favorites.
 */
package com.velnorex.domain.usecases.callbacks;

public interface RemoveFavoriteCallback {
    void favoriteRemoved(int houseId);
}
