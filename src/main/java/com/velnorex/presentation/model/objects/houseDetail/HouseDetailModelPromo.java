/*
 * Holds the strings typePromo, str, statusPromo and autoRenove plus a list of feature strings, and
 * round-trips them through an Android Parcel. Unlike the other models in this package, its setters
 * return nothing and cannot be chained. The four strings are written first and the list last, and
 * the Parcel constructor reads them back in that order.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HouseDetailModelPromo implements Parcelable {


    String typePromo;
    String str;
    String statusPromo;
    String autoRenove;
    /**
     * The list is kept by reference: setFeatures stores the caller's list and getFeatures returns
     * that same list, so changes made outside show up here.
     */
    ArrayList<String> features;

    public HouseDetailModelPromo() {
    }

    public String getTypePromo() {
        return typePromo;
    }

    public void setTypePromo(String typePromo) {
        this.typePromo = typePromo;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStatusPromo() {
        return statusPromo;
    }

    public void setStatusPromo(String statusPromo) {
        this.statusPromo = statusPromo;
    }

    public String getAutoRenove() {
        return autoRenove;
    }

    public void setAutoRenove(String autoRenove) {
        this.autoRenove = autoRenove;
    }

    public ArrayList getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<String> features) {
        this.features = features;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typePromo);
        dest.writeString(this.str);
        dest.writeString(this.statusPromo);
        dest.writeString(this.autoRenove);
        dest.writeList(this.features);
    }

    public HouseDetailModelPromo(Parcel in) {
        this.typePromo = in.readString();
        this.str = in.readString();
        this.statusPromo = in.readString();
        this.autoRenove = in.readString();
        // The list is created before readList fills it, so features is never null on an instance
        // rebuilt from a Parcel, even when no elements were read.
        this.features = new ArrayList<>();
        in.readList(this.features, String.class.getClassLoader());
    }

    public static final Parcelable.Creator<HouseDetailModelPromo> CREATOR = new Parcelable.Creator<HouseDetailModelPromo>() {
        @Override
        public HouseDetailModelPromo createFromParcel(Parcel source) {
            return new HouseDetailModelPromo(source);
        }

        @Override
        public HouseDetailModelPromo[] newArray(int size) {
            return new HouseDetailModelPromo[size];
        }
    };
}
