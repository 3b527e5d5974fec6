/*
 * Callback through which a screen hands a chosen set of search filters, as a
 * HousesSearchFilterModel, to whoever implements it.
 */
package com.velnorex.presentation.ui.activities.interfaces;

import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;

public interface FilterManager {

    void onFilterClick(HousesSearchFilterModel filterModel);
}
