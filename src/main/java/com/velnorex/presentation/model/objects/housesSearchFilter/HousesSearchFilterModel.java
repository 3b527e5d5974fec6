/*
 * Holds the house-search filter criteria (stay dates, party size, rooms, online booking flag,
 * house type, price cap and characteristic strings) and carries them between Android components as
 * a Parcelable. Setters store values as given, and removeDatesIfNotValid prunes stale dates before
 * the filter is reused. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, because a Parcel is read back by position. The CREATOR hands each parcel to that
 * constructor.
 */
package com.velnorex.presentation.model.objects.housesSearchFilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.utils.HouseTypeSearchEnum;
import com.velnorex.presentation.utils.PriceSearchEnum;

import java.util.ArrayList;

public class HousesSearchFilterModel implements Parcelable {

    DayModel checkInDate;
    DayModel checkOutDate;
    Integer travelers;
    Integer rooms;
    Boolean onlineBooking;
    HouseTypeSearchEnum houseType;
    PriceSearchEnum maxPriceType;
    Integer maxPriceValue;
    /**
     * Starts as an empty list rather than null, but setCharacteristics can replace it with null or
     * with a caller's list, which is then shared, not copied.
     */
    ArrayList<String> characteristics = new ArrayList<>();


    public HousesSearchFilterModel() {
    }


    public DayModel getCheckInDay() {
        return checkInDate;
    }

    public void setCheckInDay(DayModel checkInDay) {
        this.checkInDate = checkInDay;
    }

    public DayModel getCheckOutDay() {
        return checkOutDate;
    }

    public void setCheckOutDay(DayModel checkOutDay) {
        this.checkOutDate = checkOutDay;
    }

    public Integer getTravelers() {
        return travelers;
    }

    public void setTravelers(Integer travelers) {
        this.travelers = travelers;
    }

    public Integer getRooms() {
        return rooms;
    }

    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    public Boolean isOnlineBooking() {
        return onlineBooking;
    }

    public void setOnlineBooking(Boolean immediateReservation) {
        this.onlineBooking = immediateReservation;
    }

    public HouseTypeSearchEnum getHouseType() {
        return houseType;
    }

    public void setHouseType(HouseTypeSearchEnum houseType) {
        this.houseType = houseType;
    }

    public PriceSearchEnum getMaxPriceType() {
        return maxPriceType;
    }

    public void setMaxPriceType(PriceSearchEnum maxPriceType) {
        this.maxPriceType = maxPriceType;
    }

    public Integer getMaxPriceValue() {
        return maxPriceValue;
    }

    public void setMaxPriceValue(Integer maxPriceValue) {
        this.maxPriceValue = maxPriceValue;
    }

    public ArrayList<String> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(ArrayList<String> characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Only the check-in date is tested. When checkInDate.isPastDay() is true, both dates are
     * dropped so the pair stays together. A null check-in, or a current check-in with any
     * check-out, leaves both dates untouched.
     */
    public void removeDatesIfNotValid() {
        if (checkInDate != null) {
            if (checkInDate.isPastDay()) {
                checkInDate = null;
                checkOutDate = null;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.checkInDate, flags);
        dest.writeParcelable(this.checkOutDate, flags);
        // writeValue tags each boxed value with its type, so a null Integer or Boolean survives
        // the round trip and readValue returns null for it.
        dest.writeValue(this.travelers);
        dest.writeValue(this.rooms);
        dest.writeValue(this.onlineBooking);
        // Enums travel as their ordinal, with -1 standing for null, so reordering or inserting
        // constants in HouseTypeSearchEnum or PriceSearchEnum changes which constant an already
        // parceled filter decodes to.
        dest.writeInt(this.houseType == null ? -1 : this.houseType.ordinal());
        dest.writeInt(this.maxPriceType == null ? -1 : this.maxPriceType.ordinal());
        dest.writeValue(this.maxPriceValue);
        dest.writeList(this.characteristics);
    }

    protected HousesSearchFilterModel(Parcel in) {
        this.checkInDate = in.readParcelable(DayModel.class.getClassLoader());
        this.checkOutDate = in.readParcelable(DayModel.class.getClassLoader());
        this.travelers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.onlineBooking = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Reads must mirror writeToParcel one for one; for example, the third and fourth reads are
        // travelers then rooms, and swapping them here would silently exchange the two counts.
        int tmpHouseType = in.readInt();
        this.houseType = tmpHouseType == -1 ? null : HouseTypeSearchEnum.values()[tmpHouseType];
        int tmpMaxPriceType = in.readInt();
        this.maxPriceType = tmpMaxPriceType == -1 ? null : PriceSearchEnum.values()[tmpMaxPriceType];
        this.maxPriceValue = (Integer) in.readValue(Integer.class.getClassLoader());
        // A fresh list is created first because readList appends into an existing list instead of
        // returning a new one.
        this.characteristics = new ArrayList<>();
        in.readList(this.characteristics, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<HousesSearchFilterModel> CREATOR = new Parcelable.Creator<HousesSearchFilterModel>() {
        @Override
        public HousesSearchFilterModel createFromParcel(Parcel source) {
            return new HousesSearchFilterModel(source);
        }

        @Override
        public HousesSearchFilterModel[] newArray(int size) {
            return new HousesSearchFilterModel[size];
        }
    };
}
