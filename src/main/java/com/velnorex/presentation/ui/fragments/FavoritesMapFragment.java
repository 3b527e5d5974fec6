/*
 * Map variant for favorites: an empty result sets the NO_FAVORITES_ERROR feedback instead of the
 * generic one.
 */
package com.velnorex.presentation.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;

import com.velnorex.presentation.R;

public class FavoritesMapFragment extends HousesMapFragment {

    public FavoritesMapFragment(){
        super();
    }

    @Override
    public void setNoResultsFoundError(){
        mFeedback = HousesMapFeedback.NO_FAVORITES_ERROR;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        // The action menu is inflated only into an empty menu, so repeated calls add no duplicate
        // items.
        if (menu.size() < 1) {
            inflater.inflate(R.menu.map_actions, menu);
        }
    }

}
