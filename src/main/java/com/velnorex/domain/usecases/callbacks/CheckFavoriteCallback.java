/*
 * Reports back whether the checked item is currently marked as favorite.
 */
package com.velnorex.domain.usecases.callbacks;

public interface CheckFavoriteCallback {
    void isFavorite(boolean isFavorite);
}
