/*
 * Actions that a house list or map can ask its owner to perform: selecting a house at a position,
 * loading the first or the next page, retrying, adding or removing a favorite, and retrying the
 * search in a parent location.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

public interface HousesManager {

    void onPropertySelected(HouseModel houseModel, int position);

    void loadData();

    void loadNewDataPage();

    void retry();

    void addItemAsFavorite(HouseModel item);

    void removeItemAsFavorite(HouseModel item);

    void retryInParentLocation(HousesSearchGeo parentLocation);
}
