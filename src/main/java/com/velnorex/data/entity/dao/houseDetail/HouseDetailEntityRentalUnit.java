/*
 * Holds the id of a rental unit, mapped from "id".
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityRentalUnit {

    /**
     * Boxed Integer, so an absent key gives null, and unboxing it into an int would throw.
     */
    @SerializedName("id")
    Integer rentalUnitId;

    public Integer getRentalUnitId() {
        return rentalUnitId;
    }

    public HouseDetailEntityRentalUnit setRentalUnitId(Integer rentalUnitId) {
        this.rentalUnitId = rentalUnitId;
        return this;
    }
}
