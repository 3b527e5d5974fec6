/*
 * Loads a house's detail in a given language, and separately records a hit on that detail without
 * returning anything.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.houseDetail.HouseDetail;
import com.velnorex.domain.utils.VelnorexLanguage;

public interface HouseDetailRepository {
    HouseDetail obtainHouseDetail(int houseId, VelnorexLanguage language);
    void hitHouseDetail(int houseId, VelnorexLanguage language);
}
