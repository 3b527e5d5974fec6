/*
 * Aggregates everything known about one house for its detail view: scalar fields, nested objects
 * such as price, location, partner and promo, and lists of opinions, pictures, characteristics,
 * places and busy days. Each setter assigns its field and returns this, so a HouseDetail is
 * assembled by one chain of calls and then read through the matching getters. Nothing is validated
 * or defaulted, so any field not set stays null. Lists and nested objects are kept by reference,
 * so later changes to them show through this object.
 */
package com.velnorex.domain.business.houseDetail;

import com.velnorex.domain.business.dates.Day;

import java.util.ArrayList;

public class HouseDetail {

    /**
     * A nullable Integer, unlike the int id in House, so a missing id can be told apart from 0.
     */
    Integer id;
    String title;
    String subtitle;
    Integer rooms;
    HouseDetailDescription description;
    HouseDetailPrice price;
    HouseDetailCapacity capacity;
    HouseDetailLocation location;
    HouseDetailVerified verified;
    String phone;
    String phonePrefix;
    String email;
    String contact;
    HouseDetailResponsiveness responsiveness;
    /**
     * An Integer here, while House keeps a float score, so values copied between the two lose any
     * fraction.
     */
    Integer score;
    /**
     * Each list setter stores the caller's list itself, and each getter hands the same list back,
     * so neither side owns a private copy.
     */
    ArrayList<HouseDetailOpinion> opinions;
    ArrayList<String> pictures;
    String registration;
    ArrayList<HouseDetailCharacteristic> characteristics;
    ArrayList<HouseDetailInterestingPlace> interestingPlaces;
    HouseDetailAvaibook avaibook;
    HouseDetailAgency agency;
    String url;
    Integer beds;
    /**
     * Holds Day values whose equals compares day, month and year, so contains on this list matches
     * by calendar day, not by instance.
     */
    ArrayList<Day> busyDays;
    /**
     * Kept as a raw string and never parsed here, so its format is whatever the caller supplied.
     */
    String availLastUpdate;
    /**
     * Its setter takes an int and autoboxes it, so the only way for this field to be null is that
     * setRentalUnitId was never called.
     */
    Integer rentalUnitId;
    HouseDetailPartner partner;
    /**
     * A second phone and prefix pair, stored separately from phone and phonePrefix, with nothing
     * linking the two pairs.
     */
    String phoneOpt;
    String phonePrefixOpt;
    Integer environment;
    String offer;
    /**
     * Its accessors are setActive and getActive rather than names built from isActive, and a null
     * value means the flag was never set.
     */
    Boolean isActive;

    /**
     * Declared apart from the other fields but set and read the same way, through setPromo and
     * getPromo.
     */
    HouseDetailPromo promo;

    public HouseDetail setActive(Boolean active) {
        isActive = active;
        return this;
    }

    public HouseDetail setPromo(HouseDetailPromo promo) {
        this.promo = promo;
        return this;
    }

    public HouseDetail setId(Integer id) {
        this.id = id;
        return this;
    }

    public HouseDetail setTitle(String title) {
        this.title = title;
        return this;
    }

    public HouseDetail setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public HouseDetail setRooms(Integer rooms) {
        this.rooms = rooms;
        return this;
    }

    public HouseDetail setDescription(HouseDetailDescription description) {
        this.description = description;
        return this;
    }

    public HouseDetail setPrice(HouseDetailPrice price) {
        this.price = price;
        return this;
    }

    public HouseDetail setCapacity(HouseDetailCapacity capacity) {
        this.capacity = capacity;
        return this;
    }

    public HouseDetail setLocation(HouseDetailLocation location) {
        this.location = location;
        return this;
    }

    public HouseDetail setVerified(HouseDetailVerified verified) {
        this.verified = verified;
        return this;
    }

    public HouseDetail setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public HouseDetail setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
        return this;
    }

    public HouseDetail setEmail(String email) {
        this.email = email;
        return this;
    }

    public HouseDetail setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public HouseDetail setResponsiveness(HouseDetailResponsiveness responsiveness) {
        this.responsiveness = responsiveness;
        return this;
    }

    public HouseDetail setScore(Integer score) {
        this.score = score;
        return this;
    }

    public HouseDetail setOpinions(ArrayList<HouseDetailOpinion> opinions) {
        this.opinions = opinions;
        return this;
    }

    public HouseDetail setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
        return this;
    }

    public HouseDetail setRegistration(String registration) {
        this.registration = registration;
        return this;
    }

    public HouseDetail setCharacteristics(ArrayList<HouseDetailCharacteristic> characteristics) {
        this.characteristics = characteristics;
        return this;
    }

    public HouseDetail setInterestingPlaces(ArrayList<HouseDetailInterestingPlace> interestingPlaces) {
        this.interestingPlaces = interestingPlaces;
        return this;
    }

    public HouseDetail setAvaibook(HouseDetailAvaibook avaibook) {
        this.avaibook = avaibook;
        return this;
    }

    public HouseDetail setAgency(HouseDetailAgency agency) {
        this.agency = agency;
        return this;
    }

    public HouseDetail setUrl(String url) {
        this.url = url;
        return this;
    }

    public HouseDetail setBeds(Integer beds) {
        this.beds = beds;
        return this;
    }

    /**
     * Replaces the whole busy-day list with the given reference; nothing merges it with a previous
     * list or removes duplicate days.
     */
    public HouseDetail setBusyDays(ArrayList<Day> busyDays) {
        this.busyDays = busyDays;
        return this;
    }

    public HouseDetail setAvailLastUpdate(String availLastUpdate) {
        this.availLastUpdate = availLastUpdate;
        return this;
    }

    /**
     * Passing a primitive makes null impossible through this setter, and the getter below returns
     * the boxed value.
     */
    public HouseDetail setRentalUnitId(int rentalUnitId) {
        this.rentalUnitId = rentalUnitId;
        return this;
    }

    public HouseDetail setPartner(HouseDetailPartner partner) {
        this.partner = partner;
        return this;
    }

    public HouseDetail setPhoneOpt(String phoneOpt) {
        this.phoneOpt = phoneOpt;
        return this;
    }

    public HouseDetail setPhonePrefixOpt(String phonePrefixOpt) {
        this.phonePrefixOpt = phonePrefixOpt;
        return this;
    }

    /**
     * Environment is a plain Integer whose values are not checked against any range here.
     */
    public HouseDetail setEnvironment(Integer environment) {
        this.environment = environment;
        return this;
    }

    public HouseDetail setOffer(String offer) {
        this.offer = offer;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getRooms() {
        return rooms;
    }

    public HouseDetailDescription getDescription() {
        return description;
    }

    public HouseDetailPrice getPrice() {
        return price;
    }

    public HouseDetailCapacity getCapacity() {
        return capacity;
    }

    public HouseDetailLocation getLocation() {
        return location;
    }

    public HouseDetailVerified getVerified() {
        return verified;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    public HouseDetailResponsiveness getResponsiveness() {
        return responsiveness;
    }

    public Integer getScore() {
        return score;
    }

    public ArrayList<HouseDetailOpinion> getOpinions() {
        return opinions;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public String getRegistration() {
        return registration;
    }

    public ArrayList<HouseDetailCharacteristic> getCharacteristics() {
        return characteristics;
    }

    public ArrayList<HouseDetailInterestingPlace> getInterestingPlaces() {
        return interestingPlaces;
    }

    public HouseDetailAvaibook getAvaibook() {
        return avaibook;
    }

    public HouseDetailAgency getAgency() {
        return agency;
    }

    public String getUrl() {
        return url;
    }

    public Integer getBeds() {
        return beds;
    }

    public ArrayList<Day> getBusyDays() {
        return busyDays;
    }

    public String getAvailLastUpdate() {
        return this.availLastUpdate;
    }

    public HouseDetailPartner getPartner() {
        return partner;
    }

    public HouseDetailPromo getPromo() {
        return promo;
    }

    /**
     * Returns null if setRentalUnitId was never called, so unboxing the result without a check can
     * throw.
     */
    public Integer getRentalUnitId() {
        return rentalUnitId;
    }

    public String getPhoneOpt() {
        return phoneOpt;
    }

    public String getPhonePrefixOpt() {
        return phonePrefixOpt;
    }

    public Integer getEnvironment() {
        return environment;
    }

    public String getOffer() {
        return offer;
    }

    /**
     * Returns the nullable flag as it is; code that unboxes it must handle null, which throws on
     * unboxing.
     */
    public Boolean getActive() {
        return isActive;
    }
}
