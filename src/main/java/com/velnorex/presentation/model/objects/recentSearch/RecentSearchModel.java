/*
 * Pairs a chosen location with the filter used for a search, and parcels both as nested
 * Parcelables. Setters return this so calls can be chained.
 */
package com.velnorex.presentation.model.objects.recentSearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;

public class RecentSearchModel implements Parcelable {
    /**
     * Declared as the abstract LocationModel so it can hold a geo, zone or position location;
     * whichever concrete class is stored is the one written into the parcel.
     */
    LocationModel locationsSearch;
    HousesSearchFilterModel housesSearchFilter;

    public LocationModel getLocationsSearch() {
        return locationsSearch;
    }

    public RecentSearchModel setLocationsSearch(LocationModel locationsSearch) {
        this.locationsSearch = locationsSearch;
        return this;
    }

    public HousesSearchFilterModel getHousesSearchFilter() {
        return housesSearchFilter;
    }

    public RecentSearchModel setHousesSearchFilter(HousesSearchFilterModel housesSearchFilter) {
        this.housesSearchFilter = housesSearchFilter;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before its content, so reading picks the
        // matching CREATOR; a null field is written as a null marker and read back as null.
        dest.writeParcelable(this.locationsSearch, flags);
        dest.writeParcelable(this.housesSearchFilter, flags);
    }

    public RecentSearchModel() {
    }

    protected RecentSearchModel(Parcel in) {
        // The concrete location type comes from the class name stored in the parcel, not from the
        // class whose loader is passed here.
        this.locationsSearch = in.readParcelable(LocationBySuggestionModel.class.getClassLoader());
        this.housesSearchFilter = in.readParcelable(HousesSearchFilterModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RecentSearchModel> CREATOR = new Parcelable.Creator<RecentSearchModel>() {
        @Override
        public RecentSearchModel createFromParcel(Parcel source) {
            return new RecentSearchModel(source);
        }

        @Override
        public RecentSearchModel[] newArray(int size) {
            return new RecentSearchModel[size];
        }
    };
}
