/*
 * Holds four verification indicators, each read as a boxed Integer from its own JSON key. Because
 * they are boxed, a key missing from the response leaves null, which is distinct from 0. Each
 * setter returns this for chaining.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityVerified {

    /**
     * Unboxing any of these into an int when the key was absent throws a NullPointerException, so
     * check for null first.
     */
    @SerializedName("no_verificado")
    Integer notVerified;
    @SerializedName("verif_antig")
    Integer oldVerified;
    @SerializedName("verif_direcc")
    Integer addressVerified;
    @SerializedName("verif_antig_direcc")
    Integer oldAddressVerified;

    public Integer getNotVerified() {
        return notVerified;
    }

    public HouseDetailEntityVerified setNotVerified(Integer notVerified) {
        this.notVerified = notVerified;
        return this;
    }

    public Integer getOldVerified() {
        return oldVerified;
    }

    public HouseDetailEntityVerified setOldVerified(Integer oldVerified) {
        this.oldVerified = oldVerified;
        return this;
    }

    public Integer getAddressVerified() {
        return addressVerified;
    }

    public HouseDetailEntityVerified setAddressVerified(Integer addressVerified) {
        this.addressVerified = addressVerified;
        return this;
    }

    public Integer getOldAddressVerified() {
        return oldAddressVerified;
    }

    public HouseDetailEntityVerified setOldAddressVerified(Integer oldAddressVerified) {
        this.oldAddressVerified = oldAddressVerified;
        return this;
    }
}
