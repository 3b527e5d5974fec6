/*
 * Delivers the collection of favorite houses once they are obtained.
 */
package com.velnorex.domain.usecases.callbacks;

import com.velnorex.domain.business.house.House;

import java.util.Collection;

public interface ObtainFavoritesCallback {
    void onFavoritesReceived(Collection<House> houses);
}
