/*
 * Delivers the ids of favorite houses as a collection of integers.
 */
package com.velnorex.domain.usecases.callbacks;

import java.util.Collection;

public interface ObtainFavoritesIdsCallback {
    void onFavoritesIdsReceived(Collection<Integer> houseIds);
}
