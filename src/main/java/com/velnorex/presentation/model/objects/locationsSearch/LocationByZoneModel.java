package com.velnorex.presentation.model.objects.locationsSearch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location picked from a suggestion that names a zone by numeric id, with type code "z". Place
 * and description are inherited and normally set through setPlace, and the zone id is set through
 * the chaining setter.
 */
public class LocationByZoneModel extends LocationBySuggestionModel implements Parcelable {
    private int mZoneId;

    public LocationByZoneModel() {
        super("z");
    }

    public int getZoneId() {
        return mZoneId;
    }

    public LocationByZoneModel setZoneId(int mZoneId) {
        this.mZoneId = mZoneId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes first because the Parcel constructor hands the first string to the
        // superclass constructor; the remaining fields are read back in this same order.
        dest.writeString(this.mType);
        dest.writeString(this.mPlace);
        dest.writeString(this.mDescription);
        dest.writeInt(this.mZoneId);
    }

    protected LocationByZoneModel(Parcel in) {
        super(in.readString());
        this.mPlace = in.readString();
        this.mDescription = in.readString();
        this.mZoneId = in.readInt();
    }

    public static final Parcelable.Creator<LocationByZoneModel> CREATOR = new Parcelable.Creator<LocationByZoneModel>() {
        @Override
        public LocationByZoneModel createFromParcel(Parcel source) {
            return new LocationByZoneModel(source);
        }

        @Override
        public LocationByZoneModel[] newArray(int size) {
            return new LocationByZoneModel[size];
        }
    };
}
