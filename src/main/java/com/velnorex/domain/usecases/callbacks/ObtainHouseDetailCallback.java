/*
 * Delivers a house's detail, or separately signals that no detail was found.
 */
package com.velnorex.domain.usecases.callbacks;

import com.velnorex.domain.business.houseDetail.HouseDetail;

public interface ObtainHouseDetailCallback {
    void onHouseDetailReceived(HouseDetail house);
    void onHouseDetailNotFound();
}
