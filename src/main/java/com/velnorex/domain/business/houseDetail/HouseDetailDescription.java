/*
 * Holds three free-text description sections, accommodation, settings and attractions, each
 * nullable and set through chainable setters with no formatting or length checks.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailDescription {

    String accommodation;
    String settings;
    String attractions;


    public String getAccommodation() {
        return accommodation;
    }

    public HouseDetailDescription setAccommodation(String accommodation) {
        this.accommodation = accommodation;
        return this;
    }

    public String getSettings() {
        return settings;
    }

    public HouseDetailDescription setSettings(String settings) {
        this.settings = settings;
        return this;
    }

    public String getAttractions() {
        return attractions;
    }

    public HouseDetailDescription setAttractions(String attractions) {
        this.attractions = attractions;
        return this;
    }
}
