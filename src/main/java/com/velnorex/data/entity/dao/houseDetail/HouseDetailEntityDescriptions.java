/*
 * Wraps a listing's description texts. The JSON object nests them under a "txt" key, which Gson
 * maps onto the info object held here, so reading a text always takes that extra step.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityDescriptions {

    @SerializedName("txt")
    HouseDetailEntityDescriptionsInfo houseDetailEntityDescriptionsInfo;

    public HouseDetailEntityDescriptionsInfo getHouseDetailEntityDescriptionsInfo() {
        return houseDetailEntityDescriptionsInfo;
    }

    public HouseDetailEntityDescriptions setHouseDetailEntityDescriptionsInfo(HouseDetailEntityDescriptionsInfo houseDetailEntityDescriptionsInfo) {
        this.houseDetailEntityDescriptionsInfo = houseDetailEntityDescriptionsInfo;
        return this;
    }
}
