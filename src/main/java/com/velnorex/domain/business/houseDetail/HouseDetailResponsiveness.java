/*
 * Carries a responsiveness record as a text description, an Integer rate and a Double speed. Both
 * numbers are boxed, so either is null until set, and setters return this for chaining.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailResponsiveness {
    String description;
    Integer rate;
    Double speed;

    public String getDescription() {
        return description;
    }

    public HouseDetailResponsiveness setDescription(String description) {
        this.description = description;
        return this;
    }

    public Double getSpeed() {
        return speed;
    }

    public HouseDetailResponsiveness setSpeed(Double speed) {
        this.speed = speed;
        return this;
    }

    public Integer getRate() {
        return rate;
    }

    public HouseDetailResponsiveness setRate(Integer rate) {
        this.rate = rate;
        return this;
    }
}
