/*
 * Describes how responsive a host is: a text from "txt", a speed and a rate.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityResponsiveness {

    @SerializedName("txt")
    String description;
    /**
     * Both numbers are boxed, so absence reads as null rather than 0, and callers must check
     * before unboxing.
     */
    @SerializedName("speed")
    Double speed;
    /**
     * Rate is an Integer while speed is a Double, so the two are not interchangeable.
     */
    @SerializedName("rate")
    Integer rate;

    public String getDescription() {
        return description;
    }

    public HouseDetailEntityResponsiveness setDescription(String description) {
        this.description = description;
        return this;
    }

    public Double getSpeed() {
        return speed;
    }

    public HouseDetailEntityResponsiveness setSpeed(Double speed) {
        this.speed = speed;
        return this;
    }

    public Integer getRate() {
        return rate;
    }

    public HouseDetailEntityResponsiveness setRate(Integer rate) {
        this.rate = rate;
        return this;
    }
}
