/*
 * Holds the full detail of one house listing as read from JSON by Gson. Each @SerializedName key
 * fills the field below it, and nested objects map onto the other HouseDetailEntity types in this
 * package. The class stores data and nothing else: getters hand back the stored references, and
 * most setters assign one field and return this so several can be chained. No value is checked or
 * derived. Any field whose key is missing from the input stays null, including the Integer and
 * Boolean wrappers.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HouseDetailEntity {

    /**
     * Fields are package-private and have no initialisers, so a fresh instance has null
     * everywhere. Unboxing rooms, beds, score or environment into an int while it is still null
     * throws NullPointerException.
     */
    @SerializedName("id")
    Integer id;
    /**
     * The JSON key "geo_code" fills the location object. Renaming the Java field keeps parsing
     * working, but changing the annotation string stops the value from being read.
     */
    @SerializedName("geo_code")
    HouseDetailEntityLocation location;
    @SerializedName("agency")
    HouseDetailEntityAgency agency;
    @SerializedName("registration")
    HouseDetailEntityRegistration registration;
    @SerializedName("beds")
    Integer beds;
    @SerializedName("rooms")
    Integer rooms;
    @SerializedName("price")
    HouseDetailEntityPrice price;
    /**
     * Guest capacity arrives as its own object with a min and a max, not as a single number beside
     * beds and rooms.
     */
    @SerializedName("capacity")
    HouseDetailEntityCapacity capacity;
    @SerializedName("title")
    String title;
    @SerializedName("subtitle")
    String subtitle;
    @SerializedName("url")
    String url;
    @SerializedName("verified")
    HouseDetailEntityVerified verified;
    /**
     * Each list entry is a wrapper holding one picture item, not a bare URL, so reaching a URL
     * takes two steps: getPicture() and then getUrl().
     */
    @SerializedName("pictures")
    ArrayList<HouseDetailEntityPictures> pictures;
    @SerializedName("descriptions")
    HouseDetailEntityDescriptions descriptions;
    /**
     * Phones come in two number-and-prefix pairs. The keys "tlf1" and "pref1" fill the main pair,
     * and "tlf2" and "pref2" fill the optional pair. All four are kept as strings, so no numeric
     * conversion is applied to them.
     */
    @SerializedName("tlf1")
    String phone;
    @SerializedName("pref1")
    String phonePrefix;
    @SerializedName("tlf2")
    String phoneOpt;
    @SerializedName("pref2")
    String phonePrefixOpt;
    @SerializedName("email")
    String email;
    @SerializedName("responsiveness")
    HouseDetailEntityResponsiveness responsiveness;
    /**
     * This score is an Integer, while each opinion in the list below stores its own score as a
     * String. The two cannot be compared until the opinion value is parsed.
     */
    @SerializedName("score")
    Integer score;
    @SerializedName("opinions")
    ArrayList<HouseDetailEntityOpinion> opinions;
    @SerializedName("characteristics")
    HouseDetailEntityCharacteristics characteristics;
    /**
     * The "avaibook" key maps to an object holding a string id and two boxed flags, each of which
     * may be null on its own.
     */
    @SerializedName("avaibook")
    HouseDetailEntityAvaibook avaibook;
    @SerializedName("contact")
    String contact;
    /**
     * The availability timestamp stays as the raw string from "avail_lastupdate"; no date parsing
     * happens here.
     */
    @SerializedName("avail_lastupdate")
    String availLastUpdate;
    @SerializedName("avail")
    HouseDetailEntityAvailability availability;
    @SerializedName("partner")
    HouseDetailEntityPartner partner;
    @SerializedName("rental_units")
    ArrayList<HouseDetailEntityRentalUnit> rentalUnits;
    @SerializedName("promo")
    HouseDetailEntityPromo promo;
    @SerializedName("environment")
    Integer environment;
    @SerializedName("is_active")
    Boolean isActive;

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

    public HouseDetailEntityDescriptions getDescriptions() {
        return descriptions;
    }

    public HouseDetailEntityPrice getPrice() {
        return price;
    }

    public HouseDetailEntityCapacity getCapacity() {
        return capacity;
    }

    public HouseDetailEntityLocation getLocation() {
        return location;
    }

    public HouseDetailEntityVerified getVerified() {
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

    public HouseDetailEntityResponsiveness getResponsiveness() {
        return responsiveness;
    }

    public Integer getScore() {
        return score;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through it changes this
     * entity, and it is null when the opinions key was absent.
     */
    public ArrayList<HouseDetailEntityOpinion> getOpinions() {
        return opinions;
    }

    public ArrayList<HouseDetailEntityPictures> getPictures() {
        return pictures;
    }

    public HouseDetailEntityRegistration getRegistration() {
        return registration;
    }

    public HouseDetailEntityCharacteristics getCharacteristics() {
        return characteristics;
    }

    public HouseDetailEntityAvaibook getAvaibook() {
        return avaibook;
    }

    public HouseDetailEntityAgency getAgency() {
        return agency;
    }

    public String getUrl() {
        return url;
    }

    public Integer getBeds() {
        return beds;
    }

    public HouseDetailEntityAvailability getAvailability() {
        return availability;
    }

    public HouseDetailEntityPartner getPartner() {
        return partner;
    }

    public String getAvailLastUpdate() {
        return availLastUpdate;
    }

    public HouseDetailEntityPromo getPromo() {
        return promo;
    }

    public ArrayList<HouseDetailEntityRentalUnit> getRentalUnits() {
        return rentalUnits;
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

    /**
     * Returns a boxed Boolean that is null when "is_active" was absent. Test it for null, or use
     * Boolean.TRUE.equals, before using it in a condition.
     */
    public Boolean isActive() {
        return isActive;
    }

    /**
     * Setters of this shape assign the field and return this, so a builder can chain them, e.g.
     * new HouseDetailEntity().setId(7).setRooms(3).setBeds(4) yields id 7, rooms 3, beds 4.
     */
    public HouseDetailEntity setId(Integer id) {
        this.id = id;
        return this;
    }

    public HouseDetailEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public HouseDetailEntity setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public HouseDetailEntity setRooms(Integer rooms) {
        this.rooms = rooms;
        return this;
    }

    public HouseDetailEntity setDescriptions(HouseDetailEntityDescriptions descriptions) {
        this.descriptions = descriptions;
        return this;
    }

    public HouseDetailEntity setPrice(HouseDetailEntityPrice price) {
        this.price = price;
        return this;
    }

    public HouseDetailEntity setCapacity(HouseDetailEntityCapacity capacity) {
        this.capacity = capacity;
        return this;
    }

    public HouseDetailEntity setLocation(HouseDetailEntityLocation location) {
        this.location = location;
        return this;
    }

    public HouseDetailEntity setVerified(HouseDetailEntityVerified verified) {
        this.verified = verified;
        return this;
    }

    public HouseDetailEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public HouseDetailEntity setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
        return this;
    }

    public HouseDetailEntity setEmail(String email) {
        this.email = email;
        return this;
    }

    public HouseDetailEntity setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public HouseDetailEntity setResponsiveness(HouseDetailEntityResponsiveness responsiveness) {
        this.responsiveness = responsiveness;
        return this;
    }

    public HouseDetailEntity setScore(Integer score) {
        this.score = score;
        return this;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getOpinions().
     */
    public HouseDetailEntity setOpinions(ArrayList<HouseDetailEntityOpinion> opinions) {
        this.opinions = opinions;
        return this;
    }

    public HouseDetailEntity setPictures(ArrayList<HouseDetailEntityPictures> pictures) {
        this.pictures = pictures;
        return this;
    }

    public HouseDetailEntity setRegistration(HouseDetailEntityRegistration registration) {
        this.registration = registration;
        return this;
    }

    public HouseDetailEntity setCharacteristics(HouseDetailEntityCharacteristics characteristics) {
        this.characteristics = characteristics;
        return this;
    }

    public HouseDetailEntity setAvaibook(HouseDetailEntityAvaibook avaibook) {
        this.avaibook = avaibook;
        return this;
    }

    public HouseDetailEntity setAgency(HouseDetailEntityAgency agency) {
        this.agency = agency;
        return this;
    }

    public HouseDetailEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public HouseDetailEntity setBeds(Integer beds) {
        this.beds = beds;
        return this;
    }

    public HouseDetailEntity setAvailability(HouseDetailEntityAvailability availability) {
        this.availability = availability;
        return this;
    }

    public HouseDetailEntity setAvailLastUpdate(String availLastUpdate) {
        this.availLastUpdate = availLastUpdate;
        return this;
    }

    public HouseDetailEntity setPartner(HouseDetailEntityPartner partner) {
        this.partner = partner;
        return this;
    }

    public HouseDetailEntity setPromo(HouseDetailEntityPromo promo) {
        this.promo = promo;
        return this;
    }

    public HouseDetailEntity setRentalUnits(ArrayList<HouseDetailEntityRentalUnit> rentalUnits) {
        this.rentalUnits = rentalUnits;
        return this;
    }

    /**
     * Returns void, unlike the setters around it, so it cannot sit in the middle of a chain and
     * must be called as its own statement.
     */
    public void setPhonePrefixOpt(String phonePrefixOpt) {
        this.phonePrefixOpt = phonePrefixOpt;
    }

    public void setPhoneOpt(String phoneOpt) {
        this.phoneOpt = phoneOpt;
    }

    public HouseDetailEntity setEnvironment(Integer environment) {
        this.environment = environment;
        return this;
    }
}
