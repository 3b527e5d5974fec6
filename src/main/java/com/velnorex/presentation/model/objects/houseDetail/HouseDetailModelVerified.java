/*
 * Holds four nullable Integer values, a current and an old-prefixed pair for general and for
 * address verification, and passes them through an Android Parcel. Setters return this so they
 * chain. writeToParcel and the Parcel constructor both go notVerified, oldVerified,
 * addressVerified, oldAddressVerified. Because all four share one type, a mismatch in order would
 * not fail; it would silently move values between fields.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelVerified implements Parcelable {


    /**
     * Each Integer is boxed, so it can be null when unset. Nothing here limits the range, and
     * unboxing an unset value throws NullPointerException.
     */
    Integer notVerified;
    Integer oldVerified;
    Integer addressVerified;
    Integer oldAddressVerified;

    public Integer getNotVerified() {
        return notVerified;
    }

    public HouseDetailModelVerified setNotVerified(Integer notVerified) {
        this.notVerified = notVerified;
        return this;
    }

    public Integer getOldVerified() {
        return oldVerified;
    }

    public HouseDetailModelVerified setOldVerified(Integer oldVerified) {
        this.oldVerified = oldVerified;
        return this;
    }

    public Integer getAddressVerified() {
        return addressVerified;
    }

    public HouseDetailModelVerified setAddressVerified(Integer addressVerified) {
        this.addressVerified = addressVerified;
        return this;
    }

    public Integer getOldAddressVerified() {
        return oldAddressVerified;
    }

    public HouseDetailModelVerified setOldAddressVerified(Integer oldAddressVerified) {
        this.oldAddressVerified = oldAddressVerified;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value, including null, so a null addressVerified, for example, is
        // read back as null and not as 0.
        dest.writeValue(this.notVerified);
        dest.writeValue(this.oldVerified);
        dest.writeValue(this.addressVerified);
        dest.writeValue(this.oldAddressVerified);
    }

    public HouseDetailModelVerified() {
    }

    protected HouseDetailModelVerified(Parcel in) {
        // Casting to Integer holds because every field was written as an Integer or null, and
        // casting a null result succeeds.
        this.notVerified = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oldVerified = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addressVerified = (Integer) in.readValue(Integer.class.getClassLoader());
        this.oldAddressVerified = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<HouseDetailModelVerified> CREATOR = new Parcelable.Creator<HouseDetailModelVerified>() {
        @Override
        public HouseDetailModelVerified createFromParcel(Parcel source) {
            return new HouseDetailModelVerified(source);
        }

        @Override
        public HouseDetailModelVerified[] newArray(int size) {
            return new HouseDetailModelVerified[size];
        }
    };
}
