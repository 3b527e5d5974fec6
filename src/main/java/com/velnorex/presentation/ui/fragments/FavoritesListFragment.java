/*
 * Specializes the houses list for favorites by showing the map action only while favorites exist.
 * mHasFavorites becomes true when addHouses receives a non-empty page and false when the
 * no-results error is set. Each change calls invalidateOptionsMenu so onCreateOptionsMenu runs
 * again and updates the action.
 */
package com.velnorex.presentation.ui.fragments;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

import java.util.Collection;

public class FavoritesListFragment extends HousesListFragment {

    boolean mHasFavorites = false;

    public FavoritesListFragment(){
        super();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);

        menu.findItem(R.id.action_show_map).setVisible(mHasFavorites);
    }

    @Override
    public void setNoResultsFoundError(HousesSearchGeo geoSearch){
        // The error view switches to the empty-favorites image and texts, and retry is hidden.
        mErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.rentalita_no_favorites));
        mErrorTitle.setText(R.string.app_alert_cero_favoritos);
        mErrorMessage.setText(R.string.app_texto_cero_favoritos);
        mErrorRetry.setVisibility(View.GONE);

        mHasFavorites = false;
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void addHouses(Collection<HouseModel> houses, boolean hasMorePages){
        super.addHouses(houses, hasMorePages);

        // An empty page leaves the flag as it was.
        if (houses.size() > 0){
            mHasFavorites = true;
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void removeHouse(int id){
        super.removeHouse(id);

        // The adapter is touched only while the fragment is added. When the last favorite goes,
        // the list switches to the empty-favorites error. Null is passed as geoSearch, which this
        // override does not read.
        if (isAdded()) {
            mHousesListAdapter.removeItem(id);

            if (mHousesListAdapter.getItemCount() == 0) {
                this.setNoResultsFoundError(null);
                this.showError();
            }
        }
    }

}
