/*
 * Holds a house's postal address parts, a flag about showing the exact address, two separate
 * coordinate pairs (latitude/longitude and geoLatitude/geoLongitude), a country code and a nested
 * municipality. All fields are reference types that may be null, and each setter returns this for
 * chaining. writeToParcel and the Parcel constructor move all twelve fields in the order they are
 * declared, with the municipality last.
 */
package com.velnorex.presentation.model.objects.houseDetail;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseDetailModelLocation implements Parcelable {
    String streetName;
    String streetNumber;
    String postcode;
    String city;
    String region;
    /**
     * A Boolean wrapper keeps null as a third state apart from false, so callers must check for
     * null before unboxing it.
     */
    Boolean showExactAddress;
    /**
     * The two coordinate pairs are stored independently; nothing in this class relates them or
     * chooses between them.
     */
    Double latitude;
    Double longitude;
    Double geoLatitude;
    Double geoLongitude;
    String countryCode;
    HouseDetailModelMunicipality municipality;

    public String getStreetName() {
        return streetName;
    }

    public HouseDetailModelLocation setStreetName(String streetName) {
        this.streetName = streetName;
        return this;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public HouseDetailModelLocation setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }

    public String getPostcode() {
        return postcode;
    }

    public HouseDetailModelLocation setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    public String getCity() {
        return city;
    }

    public HouseDetailModelLocation setCity(String city) {
        this.city = city;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public HouseDetailModelLocation setRegion(String region) {
        this.region = region;
        return this;
    }

    public Boolean getShowExactAddress() {
        return showExactAddress;
    }

    public HouseDetailModelLocation setShowExactAddress(Boolean showExactAddress) {
        this.showExactAddress = showExactAddress;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public HouseDetailModelLocation setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public HouseDetailModelLocation setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public HouseDetailModelLocation setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
        return this;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public HouseDetailModelLocation setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public HouseDetailModelLocation setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public HouseDetailModelMunicipality getMunicipality() {
        return municipality;
    }

    public HouseDetailModelLocation setMunicipality(HouseDetailModelMunicipality municipality) {
        this.municipality = municipality;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.streetName);
        dest.writeString(this.streetNumber);
        dest.writeString(this.postcode);
        dest.writeString(this.city);
        dest.writeString(this.region);
        // writeValue tags each value with its type, so readValue returns the same boxed Boolean or
        // Double, or null; the primitive writers could not carry null.
        dest.writeValue(this.showExactAddress);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeValue(this.geoLatitude);
        dest.writeValue(this.geoLongitude);
        dest.writeString(this.countryCode);
        // The municipality is written last with its class name, so the matching readParcelable
        // must also come last and needs that class's loader.
        dest.writeParcelable(this.municipality, flags);
    }

    public HouseDetailModelLocation() {
    }

    /**
     * The read order must mirror writeToParcel exactly: five strings, the flag, four coordinates,
     * the country code, then the municipality. A missing or extra read shifts every later field.
     */
    protected HouseDetailModelLocation(Parcel in) {
        this.streetName = in.readString();
        this.streetNumber = in.readString();
        this.postcode = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        // The cast holds because writeValue wrote either a Boolean or null into this slot; if the
        // order changes, it fails with a ClassCastException.
        this.showExactAddress = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.geoLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.geoLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.countryCode = in.readString();
        this.municipality = in.readParcelable(HouseDetailModelMunicipality.class.getClassLoader());
    }

    /**
     * The framework looks up CREATOR to rebuild locations, including the one nested inside a
     * parcelled parent model.
     */
    public static final Parcelable.Creator<HouseDetailModelLocation> CREATOR = new Parcelable.Creator<HouseDetailModelLocation>() {
        @Override
        public HouseDetailModelLocation createFromParcel(Parcel source) {
            return new HouseDetailModelLocation(source);
        }

        @Override
        public HouseDetailModelLocation[] newArray(int size) {
            return new HouseDetailModelLocation[size];
        }
    };
}
