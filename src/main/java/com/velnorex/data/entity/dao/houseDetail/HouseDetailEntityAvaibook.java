/*
 * Holds the booking block of a listing: a string id and two boxed flags for reservations and
 * antifraud, each filled by Gson from its key and settable through chaining setters.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityAvaibook {

    @SerializedName("id")
    String id;
    @SerializedName("reserve_enabled")
    Boolean reserveEnabled;
    @SerializedName("antifraud")
    Boolean antifraud;

    public String getId() {
        return id;
    }

    public HouseDetailEntityAvaibook setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Null when "reserve_enabled" was absent, so use Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getReserveEnabled() {
        return reserveEnabled;
    }

    public HouseDetailEntityAvaibook setReserveEnabled(Boolean reserveEnabled) {
        this.reserveEnabled = reserveEnabled;
        return this;
    }

    public Boolean getAntifraud() {
        return antifraud;
    }

    public HouseDetailEntityAvaibook setAntifraud(Boolean antifraud) {
        this.antifraud = antifraud;
        return this;
    }
}
