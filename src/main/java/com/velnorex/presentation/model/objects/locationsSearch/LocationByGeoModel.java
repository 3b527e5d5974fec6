package com.velnorex.presentation.model.objects.locationsSearch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location picked from a suggestion that identifies a geographic area by id and level. The
 * constructor fixes the type code "g", and the inherited place and description are filled through
 * setPlace. Setters return this so calls can be chained.
 */
public class LocationByGeoModel extends LocationBySuggestionModel implements Parcelable {
    private int mGeoId;
    private int mGeoLevel;

    public LocationByGeoModel() {
        super("g");
    }

    public int getGeoId() {
        return mGeoId;
    }

    public int getGeoLevel() {
        return mGeoLevel;
    }

    @Override
    public String getType() {
        return mType;
    }

    public LocationByGeoModel setGeoLevel(int mGeoLevel) {
        this.mGeoLevel = mGeoLevel;
        return this;
    }

    public LocationByGeoModel setGeoId(int mGeoId) {
        this.mGeoId = mGeoId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written first because the Parcel constructor passes the first string to the
        // superclass constructor. Place and description are written raw and restored directly,
        // without going through the splitting in setPlace.
        dest.writeString(this.mType);
        dest.writeString(this.mPlace);
        dest.writeString(this.mDescription);
        dest.writeInt(this.mGeoLevel);
        dest.writeInt(this.mGeoId);
    }

    protected LocationByGeoModel(Parcel in) {
        super(in.readString());
        this.mPlace = in.readString();
        this.mDescription = in.readString();
        // Level is read before id, matching the write order above.
        this.mGeoLevel = in.readInt();
        this.mGeoId = in.readInt();
    }

    public static final Parcelable.Creator<LocationByGeoModel> CREATOR = new Parcelable.Creator<LocationByGeoModel>() {
        @Override
        public LocationByGeoModel createFromParcel(Parcel source) {
            return new LocationByGeoModel(source);
        }

        @Override
        public LocationByGeoModel[] newArray(int size) {
            return new LocationByGeoModel[size];
        }
    };
}
