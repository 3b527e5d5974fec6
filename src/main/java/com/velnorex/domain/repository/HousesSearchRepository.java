/*
 * Runs a house search from shared request params in one of two ways, by location or by position.
 * Both take a language passed as defaultLanguage and return one HousesSearch.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.housesSearch.HousesSearch;
import com.velnorex.domain.request.HousesSearchRequestParams;
import com.velnorex.domain.utils.VelnorexLanguage;

public interface HousesSearchRepository {
    HousesSearch obtainHousesByLocation(HousesSearchRequestParams requestParams, VelnorexLanguage defaultLanguage);
    HousesSearch obtainHousesByPosition(HousesSearchRequestParams requestParams, VelnorexLanguage defaultLanguage);
}
