/*
 * Collects the extra charges attached to a price, with each charge kept as a pair of strings: one
 * from a "_type" key and one holding the amount. The deposit, reservation, remaining and cleaning
 * charges follow this pairing, while "utilities" stands alone. Each setter returns this, so calls
 * can be chained.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityPriceExtraInfo {

    /**
     * Read from "bail_type" and paired with depositQuantity from "bail"; the Java names differ
     * from the keys, so search by key when tracing the JSON.
     */
    @SerializedName("bail_type")
    String depositCurrency;
    /**
     * Kept as a string, so an amount such as "150" must be parsed before any arithmetic, and an
     * absent key gives null.
     */
    @SerializedName("bail")
    String depositQuantity;
    @SerializedName("reservation_type")
    String reservationType;
    @SerializedName("reservation")
    String reservationQuantity;
    /**
     * Pairs with remaining below in the same way as the deposit and reservation pairs above.
     */
    @SerializedName("remaining_type")
    String remainingType;
    @SerializedName("remaining")
    String remaining;
    @SerializedName("cleaning_type")
    String cleaningType;
    @SerializedName("cleaning")
    String cleaningQuantity;
    /**
     * Has no matching "_type" field, unlike the four charges above it.
     */
    @SerializedName("utilities")
    String utilities;

    public String getDepositCurrency() {
        return depositCurrency;
    }

    public HouseDetailEntityPriceExtraInfo setDepositCurrency(String depositCurrency) {
        this.depositCurrency = depositCurrency;
        return this;
    }

    public String getDepositQuantity() {
        return depositQuantity;
    }

    public HouseDetailEntityPriceExtraInfo setDepositQuantity(String depositQuantity) {
        this.depositQuantity = depositQuantity;
        return this;
    }

    public String getReservationType() {
        return reservationType;
    }

    public HouseDetailEntityPriceExtraInfo setReservationType(String reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    public String getReservationQuantity() {
        return reservationQuantity;
    }

    public HouseDetailEntityPriceExtraInfo setReservationQuantity(String reservationQuantity) {
        this.reservationQuantity = reservationQuantity;
        return this;
    }

    public String getRemainingType() {
        return remainingType;
    }

    public HouseDetailEntityPriceExtraInfo setRemainingType(String remainingType) {
        this.remainingType = remainingType;
        return this;
    }

    public String getRemaining() {
        return remaining;
    }

    public HouseDetailEntityPriceExtraInfo setRemaining(String remaining) {
        this.remaining = remaining;
        return this;
    }

    public String getCleaningType() {
        return cleaningType;
    }

    public HouseDetailEntityPriceExtraInfo setCleaningType(String cleaningType) {
        this.cleaningType = cleaningType;
        return this;
    }

    public String getCleaningQuantity() {
        return cleaningQuantity;
    }

    public HouseDetailEntityPriceExtraInfo setCleaningQuantity(String cleaningQuantity) {
        this.cleaningQuantity = cleaningQuantity;
        return this;
    }

    public String getUtilities() {
        return utilities;
    }

    public HouseDetailEntityPriceExtraInfo setUtilities(String utilities) {
        this.utilities = utilities;
        return this;
    }
}
