/*
 * Domain-side holder for a house's agency, with the same five fields as the data layer's
 * HouseDetailEntityAgency but changeable through setters. No setter checks its value, so any field
 * may be null.
 */
package com.velnorex.domain.business.houseDetail;

/**
 * The agency that manages a house; isActive is text, "1" meaning active.
 */
public class HouseDetailAgency {

    String isActive;

    String name;

    String logo;

    /**
     * Boxed, so null stands for a value never set, kept apart from 0.
     */
    Integer blockBooking;

    Integer blockContacts;

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getBlockBooking() {
        return blockBooking;
    }

    public void setBlockBooking(Integer blockBooking) {
        this.blockBooking = blockBooking;
    }

    public Integer getBlockContacts() {
        return blockContacts;
    }

    public void setBlockContacts(Integer blockContacts) {
        this.blockContacts = blockContacts;
    }
}
