/*
 * Holds a detailed house address: street, postcode, city, region and country code, two coordinate
 * pairs, a flag for showing the exact address, and a municipality object. Setters return this for
 * chaining, and every field is an object type, so any of them may be null.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailLocation {

    String streetName;

    /**
     * Kept as a string, so values with letters or ranges can be held as given.
     */
    String streetNumber;

    /**
     * A string, so leading zeros in a postcode are kept as given, unlike a numeric type.
     */
    String postcode;

    String city;

    String region;

    /**
     * A nullable Boolean here, while HouseLocation uses a primitive, so null, false and true are
     * three distinct states.
     */
    Boolean showExactAddress;

    /**
     * Latitude and longitude are a separate pair from geoLatitude and geoLongitude, and each is
     * set on its own.
     */
    Double latitude;

    Double longitude;

    Double geoLatitude;

    Double geoLongitude;

    /**
     * Stored as given, without checks on its case or length.
     */
    String countryCode;

    /**
     * References a HouseDetailLocationMunicipality, which exposes no setters, so a new
     * municipality is given by passing a new object.
     */
    HouseDetailLocationMunicipality municipality;

    public String getStreetName() {
        return streetName;
    }

    public HouseDetailLocation setStreetName(String streetName) {
        this.streetName = streetName;
        return this;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public HouseDetailLocation setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }

    public String getPostcode() {
        return postcode;
    }

    public HouseDetailLocation setPostcode(String postcode) {
        this.postcode = postcode;
        return this;
    }

    public String getCity() {
        return city;
    }

    public HouseDetailLocation setCity(String city) {
        this.city = city;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public HouseDetailLocation setRegion(String region) {
        this.region = region;
        return this;
    }

    public Boolean getShowExactAddress() {
        return showExactAddress;
    }

    public HouseDetailLocation setShowExactAddress(Boolean showExactAddress) {
        this.showExactAddress = showExactAddress;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public HouseDetailLocation setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public HouseDetailLocation setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public HouseDetailLocation setGeoLatitude(Double geoLatitude) {
        this.geoLatitude = geoLatitude;
        return this;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    public HouseDetailLocation setGeoLongitude(Double geoLongitude) {
        this.geoLongitude = geoLongitude;
        return this;
    }

    public HouseDetailLocationMunicipality getMunicipality() {
        return municipality;
    }

    public HouseDetailLocation setMunicipality(HouseDetailLocationMunicipality municipality) {
        this.municipality = municipality;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public HouseDetailLocation setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }
}
