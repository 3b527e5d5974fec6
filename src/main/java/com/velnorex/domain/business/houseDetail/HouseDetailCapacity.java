/*
 * Holds a minimum and maximum capacity as nullable Integers; nothing checks that min is at most
 * max.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailCapacity {

    Integer min;

    Integer max;

    public Integer getMin() {
        return min;
    }

    public HouseDetailCapacity setMin(Integer min) {
        this.min = min;
        return this;
    }

    public Integer getMax() {
        return max;
    }

    public HouseDetailCapacity setMax(Integer max) {
        this.max = max;
        return this;
    }
}
