/*
 * Holds the agency block of a house detail response. Gson fills it from the JSON keys named in
 * each @SerializedName, and callers read it back only through the getters. Any key missing from
 * the JSON leaves its field null.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

/**
 * The agency that manages the house, from "agency". is_active is text, "1" meaning active.
 */
public class HouseDetailEntityAgency {

    @SerializedName("is_active")
    String isActive;
    @SerializedName("name")
    String name;
    @SerializedName("logo")
    String logo;
    /**
     * Boxed Integer, so a missing block_booking or block_contacts key reads as null rather than 0.
     */
    @SerializedName("block_booking")
    Integer blockBooking;
    @SerializedName("block_contacts")
    Integer blockContacts;

    public String getIsActive() {
        return isActive;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getBlockBooking() {
        return blockBooking;
    }

    public Integer getBlockContacts() {
        return blockContacts;
    }
}
