/*
 * Holds four Integer values: notVerified, oldVerified, addressVerified and oldAddressVerified.
 * Being boxed Integers they start null rather than 0, so a reader must null-check before unboxing
 * any of them. Setters return this so several values can be set in one chain.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailVerified {
    /**
     * Null means never set, which a reader should treat differently from an explicit 0.
     */
    Integer notVerified;
    Integer oldVerified;
    Integer addressVerified;
    Integer oldAddressVerified;

    public Integer getNotVerified() {
        return notVerified;
    }

    public HouseDetailVerified setNotVerified(Integer notVerified) {
        this.notVerified = notVerified;
        return this;
    }

    public Integer getOldVerified() {
        return oldVerified;
    }

    public HouseDetailVerified setOldVerified(Integer oldVerified) {
        this.oldVerified = oldVerified;
        return this;
    }

    public Integer getAddressVerified() {
        return addressVerified;
    }

    public HouseDetailVerified setAddressVerified(Integer addressVerified) {
        this.addressVerified = addressVerified;
        return this;
    }

    public Integer getOldAddressVerified() {
        return oldAddressVerified;
    }

    public HouseDetailVerified setOldAddressVerified(Integer oldAddressVerified) {
        this.oldAddressVerified = oldAddressVerified;
        return this;
    }
}
