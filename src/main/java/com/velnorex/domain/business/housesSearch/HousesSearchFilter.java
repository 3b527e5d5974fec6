/*
 * Collects the filters that can narrow a house search: check-in and check-out as both Date and Day
 * values, traveler and room counts, online booking, house type, a price limit with its type, and a
 * list of characteristics. Fields start null, setters return void, and hasFiltersApplied reads the
 * fields to decide whether any filter narrows the search.
 */
package com.velnorex.domain.business.housesSearch;

import com.velnorex.domain.business.dates.Day;

import java.util.ArrayList;
import java.util.Date;

public class HousesSearchFilter {
    Date checkInDate;
    Date checkOutDate;
    Day checkInDay;
    Day checkOutDay;
    Integer travelers;
    Integer rooms;
    Boolean onlineBooking;
    /**
     * Counts as an applied filter whenever it is non-null, whatever its value.
     */
    HousesSearchTypeEnum houseType;
    /**
     * Reached through setPriceType and getPriceType, whose names do not match the field name.
     */
    HousesSearchPriceEnum maxPriceType;
    Integer maxPriceValue;
    ArrayList<String> characteristics;

    public HousesSearchFilter() {}

    public void setCheckInDate(Date checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(Date checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setCheckInDay(Day checkInDay) {
        this.checkInDay = checkInDay;
    }

    public void setCheckOutDay(Day checkOutDay) {
        this.checkOutDay = checkOutDay;
    }

    public void setTravelers(Integer travelers) {
        this.travelers = travelers;
    }

    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    public void setOnlineBooking(Boolean onlineBooking) {
        this.onlineBooking = onlineBooking;
    }

    public void setHouseType(HousesSearchTypeEnum houseType) {
        this.houseType = houseType;
    }

    public void setPriceType(HousesSearchPriceEnum maxPriceType) {
        this.maxPriceType = maxPriceType;
    }

    public void setMaxPriceValue(Integer maxPriceValue) {
        this.maxPriceValue = maxPriceValue;
    }

    public void setCharacteristics(ArrayList<String> characteristics) {
        this.characteristics = characteristics;
    }

    public Date getCheckInDate() {
        return checkInDate;
    }

    public Date getCheckOutDate() {
        return checkOutDate;
    }

    public Day getCheckInDay() {
        return checkInDay;
    }

    public Day getCheckOutDay() {
        return checkOutDay;
    }

    public Integer getTravelers() {
        return travelers;
    }

    public Integer getRooms() {
        return rooms;
    }

    public Boolean getOnlineBooking() {
        return onlineBooking;
    }

    public HousesSearchTypeEnum getHouseType() {
        return houseType;
    }

    public HousesSearchPriceEnum getPriceType() {
        return maxPriceType;
    }

    public Integer getMaxPriceValue() {
        return maxPriceValue;
    }

    public ArrayList<String> getCharacteristics() {
        return characteristics;
    }

    /**
    * Sirve para saber si hay algun filtro activado en la búsqueda actual realizada
    */
    public boolean hasFiltersApplied() {
        // Any single true clause makes the result true. Dates count only when both checkInDay and
        // checkOutDay are set, and the Date fields are not checked; travelers and rooms count only
        // above 1, so 1 traveler and 1 room give false. The price limit needs a type and a value
        // above 0: PRICE_PER_DAY with 0 gives false, with 80 gives true. An empty characteristics
        // list counts as unset.
        return (
            (checkInDay != null && checkOutDay != null) ||
            (travelers != null && travelers > 1) ||
            (rooms != null && rooms > 1) ||
            (onlineBooking != null && onlineBooking == true) ||
            (houseType != null) ||
            (maxPriceType != null && maxPriceValue != null && maxPriceValue > 0) ||
            (characteristics != null && characteristics.size() > 0)
        );
    }
}
