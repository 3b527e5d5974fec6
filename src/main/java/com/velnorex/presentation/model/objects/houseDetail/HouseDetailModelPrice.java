/*
 * Holds a house's weekly and daily prices as strings, an extra-info object and a list of price
 * table rows. Each setter returns this for chaining. Parcel order is weeklyPrice, dailyPrice,
 * extraInfo, priceTable, and the Parcel constructor near the top of the class reads in that same
 * order.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HouseDetailModelPrice implements Parcelable {
    String weeklyPrice;
    String dailyPrice;
    HouseDetailModelPriceExtraInfo extraInfo;
    /**
     * Starts as an empty list. After unparceling it is whatever createTypedArrayList returns.
     */
    ArrayList<HouseDetailModelPriceTable> priceTable = new ArrayList<>();

    public HouseDetailModelPrice() {
    }

    /**
     * extraInfo needs its class loader because writeParcelable stored its class name. The table
     * rows need HouseDetailModelPriceTable.CREATOR because writeTypedList stored no type for them.
     */
    protected HouseDetailModelPrice(Parcel in) {
        this.weeklyPrice = in.readString();
        this.dailyPrice = in.readString();
        this.extraInfo = in.readParcelable(HouseDetailModelPriceExtraInfo.class.getClassLoader());
        this.priceTable = in.createTypedArrayList(HouseDetailModelPriceTable.CREATOR);
    }

    /**
     * Returns the field itself, so changes the caller makes to the list change this price.
     */
    public ArrayList<HouseDetailModelPriceTable> getPriceTable() {
        return priceTable;
    }

    public HouseDetailModelPrice setPriceTable(ArrayList<HouseDetailModelPriceTable> priceTable) {
        this.priceTable = priceTable;
        return this;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public HouseDetailModelPrice setWeeklyPrice(String weeklyPrice) {
        this.weeklyPrice = weeklyPrice;
        return this;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public HouseDetailModelPrice setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
        return this;
    }

    public HouseDetailModelPriceExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public HouseDetailModelPrice setExtraInfo(HouseDetailModelPriceExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.weeklyPrice);
        dest.writeString(this.dailyPrice);
        dest.writeParcelable(this.extraInfo, flags);
        // Must stay the last write, so that it lines up with createTypedArrayList being the last
        // read in the constructor.
        dest.writeTypedList(this.priceTable);
    }

    /**
     * The framework looks up CREATOR by name to rebuild prices from a Parcel.
     */
    public static final Parcelable.Creator<HouseDetailModelPrice> CREATOR = new Parcelable.Creator<HouseDetailModelPrice>() {
        @Override
        public HouseDetailModelPrice createFromParcel(Parcel source) {
            return new HouseDetailModelPrice(source);
        }

        @Override
        public HouseDetailModelPrice[] newArray(int size) {
            return new HouseDetailModelPrice[size];
        }
    };
}
