/*
 * Stores the filter half of a recent search: check-in and check-out dates and days, traveler and
 * room counts, booking and house options, a price cap, and characteristics held as one string.
 * Unlike the other entities, its setters return void and cannot be chained.
 */
package com.velnorex.data.entity.dao.recentSearch;

public class RecentSearchFilterEntity {

	/**
	 * The two dates are primitive longs and hold 0 until set.
	 */
	long checkInDate;
	long checkOutDate;
	String checkInDay;
	String checkOutDay;
	/**
	 * Boxed fields start as null, so their getters can return null, and unboxing that result into
	 * an int or boolean throws NullPointerException.
	 */
	Integer travelers;
	Integer rooms;
	Boolean onlineBooking;
	String houseType;
	String maxPriceType;
	Integer maxPriceValue;
	/**
	 * All characteristics are kept together in a single string.
	 */
	String characteristicsStrings;

	public RecentSearchFilterEntity() {

	}

	public void setCheckInDate(long checkInDate) {
		this.checkInDate = checkInDate;
	}

	public void setCheckOutDate(long checkOutDate) {
		this.checkOutDate = checkOutDate;
	}

	public void setCheckInDay(String checkInDay) {
		this.checkInDay = checkInDay;
	}

	public void setCheckOutDay(String checkOutDay) {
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

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	public void setMaxPriceType(String maxPriceType) {
		this.maxPriceType = maxPriceType;
	}

	public void setMaxPriceValue(Integer maxPriceValue) {
		this.maxPriceValue = maxPriceValue;
	}

	public void setCharacteristicsStrings(String characteristicsStrings) {
		this.characteristicsStrings = characteristicsStrings;
	}

	public long getCheckInDate() {
		return checkInDate;
	}

	public long getCheckOutDate() {
		return checkOutDate;
	}

	public String getCheckInDay() {
		return checkInDay;
	}

	public String getCheckOutDay() {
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

	public String getHouseType() {
		return houseType;
	}

	public String getMaxPriceType() {
		return maxPriceType;
	}

	public Integer getMaxPriceValue() {
		return maxPriceValue;
	}

	public String getCharacteristicsStrings() {
		return characteristicsStrings;
	}
}
