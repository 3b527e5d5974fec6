/*
 * Callback receiving the location suggestion model chosen from a location search.
 */
package com.velnorex.presentation.ui.listeners;

import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;

public interface OnLocationClickListener {
    void onLocationSearchClick(LocationBySuggestionModel locationBySuggestionModel);
}
