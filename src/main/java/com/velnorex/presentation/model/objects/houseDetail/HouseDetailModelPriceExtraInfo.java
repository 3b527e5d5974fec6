/*
 * Holds nine string values, named for deposit, reservation, remaining, cleaning and utilities
 * charges, and writes them to and rebuilds them from an Android Parcel. Each setter returns the
 * same instance, so values can be set in one chained expression. writeToParcel and the Parcel
 * constructor must agree on field order. Both walk the fields from depositCurrency to utilities,
 * so reordering or adding a field on one side only shifts every later value into the wrong field.
 * CREATOR is what the platform calls to rebuild instances.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelPriceExtraInfo implements Parcelable {


    /**
     * Every field is a package-private String with no default, so each stays null until a setter
     * or the Parcel constructor assigns it. Amounts are kept as text and never parsed here.
     */
    String depositCurrency;
    String depositQuantity;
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

    /**
     * Returning this allows chaining, e.g. new
     * HouseDetailModelPriceExtraInfo().setDepositCurrency(c).setDepositQuantity(q).
     */
    public HouseDetailModelPriceExtraInfo setDepositCurrency(String depositCurrency) {
        this.depositCurrency = depositCurrency;
        return this;
    }

    public String getDepositQuantity() {
        return depositQuantity;
    }

    public HouseDetailModelPriceExtraInfo setDepositQuantity(String depositQuantity) {
        this.depositQuantity = depositQuantity;
        return this;
    }

    public String getReservationType() {
        return reservationType;
    }

    public HouseDetailModelPriceExtraInfo setReservationType(String reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    public String getReservationQuantity() {
        return reservationQuantity;
    }

    public HouseDetailModelPriceExtraInfo setReservationQuantity(String reservationQuantity) {
        this.reservationQuantity = reservationQuantity;
        return this;
    }

    public String getRemainingType() {
        return remainingType;
    }

    public HouseDetailModelPriceExtraInfo setRemainingType(String remainingType) {
        this.remainingType = remainingType;
        return this;
    }

    public String getRemaining() {
        return remaining;
    }

    public HouseDetailModelPriceExtraInfo setRemaining(String remaining) {
        this.remaining = remaining;
        return this;
    }

    public String getCleaningType() {
        return cleaningType;
    }

    public HouseDetailModelPriceExtraInfo setCleaningType(String cleaningType) {
        this.cleaningType = cleaningType;
        return this;
    }

    public String getCleaningQuantity() {
        return cleaningQuantity;
    }

    public HouseDetailModelPriceExtraInfo setCleaningQuantity(String cleaningQuantity) {
        this.cleaningQuantity = cleaningQuantity;
        return this;
    }

    public String getUtilities() {
        return utilities;
    }

    public HouseDetailModelPriceExtraInfo setUtilities(String utilities) {
        this.utilities = utilities;
        return this;
    }


    @Override
    public int describeContents() {
        // Zero means no field holds a file descriptor.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field is written as null and read back as null.
        dest.writeString(this.depositCurrency);
        dest.writeString(this.depositQuantity);
        dest.writeString(this.reservationType);
        dest.writeString(this.reservationQuantity);
        dest.writeString(this.remainingType);
        dest.writeString(this.remaining);
        dest.writeString(this.cleaningType);
        dest.writeString(this.cleaningQuantity);
        dest.writeString(this.utilities);
    }

    /**
     * No-argument constructor for filling the object through its setters; every field starts null.
     */
    public HouseDetailModelPriceExtraInfo() {
    }

    protected HouseDetailModelPriceExtraInfo(Parcel in) {
        // Reads must follow writeToParcel exactly; if one write were skipped, every later read
        // would take its neighbour's value.
        this.depositCurrency = in.readString();
        this.depositQuantity = in.readString();
        this.reservationType = in.readString();
        this.reservationQuantity = in.readString();
        this.remainingType = in.readString();
        this.remaining = in.readString();
        this.cleaningType = in.readString();
        this.cleaningQuantity = in.readString();
        this.utilities = in.readString();
    }

    /**
     * Parcel looks up a public static field with this exact name. For example, newArray(3) returns
     * an array of three null slots.
     */
    public static final Parcelable.Creator<HouseDetailModelPriceExtraInfo> CREATOR = new Parcelable.Creator<HouseDetailModelPriceExtraInfo>() {
        @Override
        public HouseDetailModelPriceExtraInfo createFromParcel(Parcel source) {
            return new HouseDetailModelPriceExtraInfo(source);
        }

        @Override
        public HouseDetailModelPriceExtraInfo[] newArray(int size) {
            return new HouseDetailModelPriceExtraInfo[size];
        }
    };
}
