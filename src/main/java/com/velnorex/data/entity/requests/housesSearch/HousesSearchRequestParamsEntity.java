package com.velnorex.data.entity.requests.housesSearch;

import com.google.gson.annotations.SerializedName;

/**
 * The "params" of a houses search request. Every field is boxed, so the unset ones are left out of
 * the JSON: a location is given by geo level and id, by zone, or by position and radius (metres).
 */
public class HousesSearchRequestParamsEntity {

    /**
     * Gson leaves null fields out by default, so any new field must stay boxed. A primitive would
     * always be sent, as 0 when unset. For example, page 1, glevel 2 and gid 13 give
     * {"page":1,"glevel":2,"gid":13}.
     */
    @SerializedName("page")
    Integer page;
    @SerializedName("glevel")
    Integer geoLevel;
    @SerializedName("gid")
    Integer geoId;
    @SerializedName("zone")
    Integer zoneId;
    @SerializedName("lat")
    Double latitude;
    @SerializedName("lon")
    Double longitude;
    @SerializedName("radius")
    Integer radius;
    /**
     * Dates as dd/MM/yyyy.
     */
    @SerializedName("checkin")
    String checkIn;
    @SerializedName("checkout")
    String checkOut;
    @SerializedName("travelers")
    Integer travelers;
    @SerializedName("rooms")
    Integer rooms;
    @SerializedName("house_type")
    HouseTypeEnum houseType;
    /**
     * "d" for a maximum price per day, "w" per week.
     */
    @SerializedName("price_type")
    String priceType;
    @SerializedName("max_price")
    Integer maxPrice;
    /**
     * Comma-separated characteristic ids; 185 asks for online booking.
     */
    @SerializedName("characteristics")
    String characteristics;
    @SerializedName("order")
    String order;

    /**
     * Takes an int, so once set the field can never go back to null and be left out again. The
     * same holds for the other int setters.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setGeoLevel(int geoLevel) {
        this.geoLevel = geoLevel;
    }

    public void setGeoId(int geoId) {
        this.geoId = geoId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Accepts null, which drops lat from the JSON again; setLongitude does the same for lon.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public void setTravelers(Integer travelers) {
        this.travelers = travelers;
    }

    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    public void setHouseType(HouseTypeEnum houseType) {
        this.houseType = houseType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
