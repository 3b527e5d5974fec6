/*
 * Looks up locations matching a name in a given language and returns them as a collection of
 * LocationSearch.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.util.Collection;

public interface LocationsSearchRepository {
    Collection<LocationSearch> obtainLocations(String name, VelnorexLanguage language);
}
