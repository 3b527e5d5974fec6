package com.velnorex.data.repository.housesSearch;

import com.velnorex.data.entity.dao.housesSearch.HousesSearchEntity;
import com.velnorex.domain.utils.VelnorexLanguage;

/**
 * Interface that defines a contract to implement for obtaining houses entities since the
 * data layer
 *
 */
public interface DataHousesProvider {

    /**
     * Method to request to API server for houses
     */
    HousesSearchEntity requestForHousesByLocation(VelnorexLanguage language, String data);

    /**
     * Method to request to API server for houses
     */
    HousesSearchEntity requestForHousesByPosition(VelnorexLanguage language, String data);
}
