/*
 * Groups nine string fields of extra charges attached to a HouseDetailPrice: a deposit with its
 * currency and quantity, reservation, remaining and cleaning values each paired with a type, and a
 * utilities value. Each value is stored as given, without numeric parsing or checks, and each
 * setter returns this so the object can be filled in one chained expression.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailPriceExtraInfo {
    String depositCurrency;
    /**
     * Kept as a string, so any arithmetic on it must parse it first; the same holds for
     * reservationQuantity, remaining and cleaningQuantity.
     */
    String depositQuantity;
    /**
     * Each type field sits next to its quantity field, but nothing here requires both to be set
     * together, so either may be null while the other is filled.
     */
    String reservationType;
    String reservationQuantity;
    String remainingType;
    String remaining;
    String cleaningType;
    String cleaningQuantity;
    String utilities;

    public String getDepositCurrency() {
        return depositCurrency;
    }

    public HouseDetailPriceExtraInfo setDepositCurrency(String depositCurrency) {
        this.depositCurrency = depositCurrency;
        return this;
    }

    public String getDepositQuantity() {
        return depositQuantity;
    }

    public HouseDetailPriceExtraInfo setDepositQuantity(String depositQuantity) {
        this.depositQuantity = depositQuantity;
        return this;
    }

    public String getReservationType() {
        return reservationType;
    }

    public HouseDetailPriceExtraInfo setReservationType(String reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    public String getReservationQuantity() {
        return reservationQuantity;
    }

    public HouseDetailPriceExtraInfo setReservationQuantity(String reservationQuantity) {
        this.reservationQuantity = reservationQuantity;
        return this;
    }

    public String getRemainingType() {
        return remainingType;
    }

    public HouseDetailPriceExtraInfo setRemainingType(String remainingType) {
        this.remainingType = remainingType;
        return this;
    }

    public String getRemaining() {
        return remaining;
    }

    public HouseDetailPriceExtraInfo setRemaining(String remaining) {
        this.remaining = remaining;
        return this;
    }

    public String getCleaningType() {
        return cleaningType;
    }

    public HouseDetailPriceExtraInfo setCleaningType(String cleaningType) {
        this.cleaningType = cleaningType;
        return this;
    }

    public String getCleaningQuantity() {
        return cleaningQuantity;
    }

    public HouseDetailPriceExtraInfo setCleaningQuantity(String cleaningQuantity) {
        this.cleaningQuantity = cleaningQuantity;
        return this;
    }

    public String getUtilities() {
        return utilities;
    }

    public HouseDetailPriceExtraInfo setUtilities(String utilities) {
        this.utilities = utilities;
        return this;
    }
}
