/*
 * Receives notice that the house with the given id became a favorite.
 */
package com.velnorex.domain.usecases.callbacks;

public interface AddFavoriteCallback {
    void favoriteAdded(int houseId);
}
