/*
 * Remote house detail access: one method fetches the detail entity for a house in a language, the
 * other sends a request and returns nothing.
 */
package com.velnorex.data.repository.houseDetail;

import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntity;
import com.velnorex.domain.utils.VelnorexLanguage;

public interface DataHouseDetailProvider {
    public HouseDetailEntity requestForHouse(int houseID, VelnorexLanguage language);

    void hitHouseDetail(int houseID, VelnorexLanguage language);
}
