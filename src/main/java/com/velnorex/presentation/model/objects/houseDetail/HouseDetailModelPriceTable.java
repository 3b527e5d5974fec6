/*
 * Carries a minimum-nights value and a start and end date, all as strings, through an Android
 * Parcel. Setters return this for chaining. writeToParcel and the Parcel constructor handle the
 * three fields in the same order: minNights, dateInit, dateEnd.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelPriceTable implements Parcelable {


    /**
     * Night counts and dates are stored as unparsed text. Nothing here checks that minNights is
     * numeric or that dateInit comes before dateEnd.
     */
    String minNights;

    String dateInit;
    String dateEnd;



    public String getMinNights() {
        return minNights;
    }

    public HouseDetailModelPriceTable setMinNights(String minNights) {
        this.minNights = minNights;
        return this;
    }

    public String getDateInit() {
        return dateInit;
    }

    public HouseDetailModelPriceTable setDateInit(String dateInit) {
        this.dateInit = dateInit;
        return this;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public HouseDetailModelPriceTable setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
        return this;
    }

    public HouseDetailModelPriceTable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.minNights);
        dest.writeString(this.dateInit);
        dest.writeString(this.dateEnd);
    }

    /**
     * Reads must follow writeToParcel's order; swapping the two date reads would silently exchange
     * start and end.
     */
    protected HouseDetailModelPriceTable(Parcel in) {
        this.minNights = in.readString();
        this.dateInit = in.readString();
        this.dateEnd = in.readString();
    }

    public static final Parcelable.Creator<HouseDetailModelPriceTable> CREATOR = new Parcelable.Creator<HouseDetailModelPriceTable>() {
        @Override
        public HouseDetailModelPriceTable createFromParcel(Parcel source) {
            return new HouseDetailModelPriceTable(source);
        }

        @Override
        public HouseDetailModelPriceTable[] newArray(int size) {
            return new HouseDetailModelPriceTable[size];
        }
    };
}
