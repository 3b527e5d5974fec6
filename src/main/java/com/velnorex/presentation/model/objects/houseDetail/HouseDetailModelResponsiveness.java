/*
 * Holds a description text, a Double speed and an Integer rate and moves them through an Android
 * Parcel. Setters return this for chaining. writeToParcel and the Parcel constructor handle
 * description, speed and rate in that order.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelResponsiveness implements Parcelable {


    String description;
    /**
     * Boxed types let speed and rate be absent, and nothing sets a default, so callers must check
     * for null before unboxing.
     */
    Double speed;
    Integer rate;



    public String getDescription() {
        return description;
    }

    public HouseDetailModelResponsiveness setDescription(String description) {
        this.description = description;
        return this;
    }

    public Double getSpeed() {
        return speed;
    }

    public HouseDetailModelResponsiveness setSpeed(Double speed) {
        this.speed = speed;
        return this;
    }

    public Integer getRate() {
        return rate;
    }

    public HouseDetailModelResponsiveness setRate(Integer rate) {
        this.rate = rate;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        // writeValue stores a type tag with each value, so a null speed or rate survives the round
        // trip as null rather than becoming 0.
        dest.writeValue(this.speed);
        dest.writeValue(this.rate);
    }

    public HouseDetailModelResponsiveness() {
    }

    protected HouseDetailModelResponsiveness(Parcel in) {
        this.description = in.readString();
        // Each cast matches the type written in that position. If the two readValue calls were
        // reordered, the Double cast would receive an Integer and throw ClassCastException.
        this.speed = (Double) in.readValue(Double.class.getClassLoader());
        this.rate = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<HouseDetailModelResponsiveness> CREATOR = new Parcelable.Creator<HouseDetailModelResponsiveness>() {
        @Override
        public HouseDetailModelResponsiveness createFromParcel(Parcel source) {
            return new HouseDetailModelResponsiveness(source);
        }

        @Override
        public HouseDetailModelResponsiveness[] newArray(int size) {
            return new HouseDetailModelResponsiveness[size];
        }
    };
}
