/*
 * Holds a single registration code read from the "code" key, kept as a string.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityRegistration {

    @SerializedName("code")
    String code;

    public String getCode() {
        return code;
    }

    public HouseDetailEntityRegistration setCode(String code) {
        this.code = code;
        return this;
    }
}
