/*
 * Holds a municipality name with its geo level and geo id, set only through the public constructor
 * because the class has no setters. Parcel order is name, geoLevel, geoId.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelMunicipality implements Parcelable {
    String name;
    Integer geoLevel;
    Integer geoId;

    /**
     * Any argument may be null. The Integer fields are written with writeValue, so null values
     * survive parceling.
     */
    public HouseDetailModelMunicipality(String name, Integer geoLevel, Integer geoId) {
        this.name = name;
        this.geoLevel = geoLevel;
        this.geoId = geoId;
    }

    public String getName() {
        return name;
    }

    public Integer getGeoLevel() {
        return geoLevel;
    }

    public Integer getGeoId() {
        return geoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeValue(this.geoLevel);
        dest.writeValue(this.geoId);
    }

    /**
     * Reads the three fields in the order writeToParcel writes them. Code outside the package or
     * its subclasses rebuilds instances through CREATOR.
     */
    protected HouseDetailModelMunicipality(Parcel in) {
        this.name = in.readString();
        this.geoLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.geoId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * HouseDetailModelLocation's constructor reaches this CREATOR through readParcelable with this
     * class's loader.
     */
    public static final Parcelable.Creator<HouseDetailModelMunicipality> CREATOR = new Parcelable.Creator<HouseDetailModelMunicipality>() {
        @Override
        public HouseDetailModelMunicipality createFromParcel(Parcel source) {
            return new HouseDetailModelMunicipality(source);
        }

        @Override
        public HouseDetailModelMunicipality[] newArray(int size) {
            return new HouseDetailModelMunicipality[size];
        }
    };
}
