package com.velnorex.presentation.model.objects.locationsSearch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location given as a point with a search radius and an address, under type code "p". Unlike the
 * suggestion-based kinds it has no place or description. The chaining setters fill coordinates,
 * radius and address, and the Parcel methods write and read them in the same fixed order.
 */
public class LocationByPositionModel extends LocationModel implements Parcelable {
    private int mRadius;
    private Double mLatitude;
    private Double mLongitude;
    private String address;

    public LocationByPositionModel() {
        super("p");
    }

    public int getRadius() {
        return mRadius;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public LocationByPositionModel setRadius(int mRadius) {
        this.mRadius = mRadius;
        return this;
    }

    public LocationByPositionModel setLatitude(Double mLatitude) {
        this.mLatitude = mLatitude;
        return this;
    }

    public LocationByPositionModel setLongitude(Double mLongitude) {
        this.mLongitude = mLongitude;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public LocationByPositionModel setAddress(String address) {
        this.address = address;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mType);
        dest.writeInt(this.mRadius);
        // writeDouble takes a primitive, so latitude and longitude are unboxed here and must be
        // set before parceling; a null value throws a NullPointerException.
        dest.writeDouble(this.mLatitude);
        dest.writeDouble(this.mLongitude);
        dest.writeString(this.address);
    }

    protected LocationByPositionModel(Parcel in) {
        // The first string is the type written by writeToParcel, so an instance read from a parcel
        // keeps whatever type was stored rather than a fixed "p".
        super(in.readString());
        this.mRadius = in.readInt();
        // readDouble returns a primitive, so after a round trip these fields are always non-null.
        this.mLatitude = in.readDouble();
        this.mLongitude = in.readDouble();
        this.address = in.readString();
    }

    public static final Parcelable.Creator<LocationByPositionModel> CREATOR = new Parcelable.Creator<LocationByPositionModel>() {
        @Override
        public LocationByPositionModel createFromParcel(Parcel source) {
            return new LocationByPositionModel(source);
        }

        @Override
        public LocationByPositionModel[] newArray(int size) {
            return new LocationByPositionModel[size];
        }
    };
}
