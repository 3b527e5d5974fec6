/*
 * Stores an id and two nullable Boolean flags, reserveEnabled and antifraud, with chainable
 * setters. A flag left unset is null, not false, so unboxing it directly throws.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailAvaibook {

    String id;

    Boolean reserveEnabled;

    Boolean antifraud;

    public String getId() {
        return id;
    }

    public HouseDetailAvaibook setId(String id) {
        this.id = id;
        return this;
    }

    public Boolean getReserveEnabled() {
        return reserveEnabled;
    }

    public HouseDetailAvaibook setReserveEnabled(Boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        return this;
    }

    public Boolean getAntifraud() {
        return antifraud;
    }

    public HouseDetailAvaibook setAntifraud(Boolean antifraud) {
        this.antifraud = antifraud;
        return this;
    }
}
