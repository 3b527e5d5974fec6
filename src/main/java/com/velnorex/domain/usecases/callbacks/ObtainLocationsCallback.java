/*
 * Delivers location search results, or reports separately that none were found or that the search
 * failed.
 */
package com.velnorex.domain.usecases.callbacks;

import com.velnorex.domain.business.locationsSearch.LocationSearch;

import java.util.Collection;

public interface ObtainLocationsCallback {
    void onLocationsReceived(Collection<LocationSearch> locationsSearches);
    void onLocationsNotFound();
    void onLocationsError();
}
