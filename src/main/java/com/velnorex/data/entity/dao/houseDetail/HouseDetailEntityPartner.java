/*
 * Holds the partner block of a house detail response. Gson sets it through the @SerializedName
 * keys, and callers read it only through the getters. Numbers and flags such as priority or
 * show_booking arrive as text, and any absent key stays null.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

/**
 * The partner site that lists the house, from "partner". Every value is kept as text.
 */
public class HouseDetailEntityPartner {

    @SerializedName("partner_id")
    String partnerId;
    @SerializedName("external_id")
    String externalId;
    /**
     * Priority is a String, so comparing two values directly compares text: "10" sorts before "9"
     * unless the caller parses them first.
     */
    @SerializedName("priority")
    String priority;
    @SerializedName("name_partner")
    String namePartner;
    @SerializedName("show_contact")
    String showContact;
    @SerializedName("show_booking")
    String showBooking;
    @SerializedName("link_etiq")
    String linkEtiq;
    @SerializedName("link_booking")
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
}
