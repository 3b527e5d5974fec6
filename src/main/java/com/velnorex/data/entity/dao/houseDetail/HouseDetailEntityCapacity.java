/*
 * Holds a listing's capacity range from the "min" and "max" keys. Both are boxed and may be null,
 * and nothing here enforces that min is at most max.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityCapacity {

    @SerializedName("min")
    Integer min;
    @SerializedName("max")
    Integer max;

    public Integer getMin() {
        return min;
    }

    public HouseDetailEntityCapacity setMin(Integer min) {
        this.min = min;
        return this;
    }

    public Integer getMax() {
        return max;
    }

    public HouseDetailEntityCapacity setMax(Integer max) {
        this.max = max;
        return this;
    }
}
