/*
 * Holds a partner's data for a listing: ids, priority, name, two show flags and two links. Every
 * field is a nullable String stored as given; the setters return this for chaining and the getters
 * return the stored value.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailPartner {

    /**
     * PartnerId and externalId are stored separately, and nothing relates or checks them.
     */
    String partnerId;

    String externalId;

    /**
     * A string, so ordering by priority compares text unless the caller parses it first.
     */
    String priority;

    String namePartner;

    /**
     * ShowContact and showBooking are strings, not Booleans, so callers must decide which text
     * counts as enabled.
     */
    String showContact;

    String showBooking;

    /**
     * LinkEtiq and linkBooking are kept as given, without checks on their form.
     */
    String linkEtiq;

    String linkBooking;

    public String getPartnerId() {
        return partnerId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getPriority() {
        return priority;
    }

    public String getNamePartner() {
        return namePartner;
    }

    public String getShowContact() {
        return showContact;
    }

    public String getShowBooking() {
        return showBooking;
    }

    public String getLinkEtiq() {
        return linkEtiq;
    }

    public String getLinkBooking() {
        return linkBooking;
    }

    public HouseDetailPartner setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public HouseDetailPartner setExternalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    public HouseDetailPartner setPriority(String priority) {
        this.priority = priority;
        return this;
    }

    public HouseDetailPartner setNamePartner(String namePartner) {
        this.namePartner = namePartner;
        return this;
    }

    public HouseDetailPartner setShowContact(String showContact) {
        this.showContact = showContact;
        return this;
    }

    public HouseDetailPartner setShowBooking(String showBooking) {
        this.showBooking = showBooking;
        return this;
    }

    public HouseDetailPartner setLinkEtiq(String linkEtiq) {
        this.linkEtiq = linkEtiq;
        return this;
    }

    /**
     * Like the other setters here, stores the value and returns this, so partner fields can be set
     * in one chain.
     */
    public HouseDetailPartner setLinkBooking(String linkBooking) {
        this.linkBooking = linkBooking;
        return this;
    }
}
