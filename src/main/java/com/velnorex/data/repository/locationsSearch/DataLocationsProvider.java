package com.velnorex.data.repository.locationsSearch;

import com.velnorex.data.entity.dao.locationsSearch.LocationsSearchEntity;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.util.ArrayList;

/**
 * Interface that defines a contract to implement for obtaining Locations Search Entities since the data
 * layer
 *
 */
public interface DataLocationsProvider {

    /**
     * Method to request to the repository server for locations
     */
    ArrayList<LocationsSearchEntity> requestForLocations(VelnorexLanguage language, String data);
}
