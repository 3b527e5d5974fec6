/*
 * Holds three description texts, each taken from a short JSON key: "dl" fills accommodation, "de"
 * fills settings and "da" fills attractions. Any of them is null when its key is missing, and the
 * setters chain.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityDescriptionsInfo {

    @SerializedName("dl")
    String accommodation;
    @SerializedName("de")
    String settings;
    @SerializedName("da")
    String attractions;

    public String getAccommodation() {
        return accommodation;
    }

    public HouseDetailEntityDescriptionsInfo setAccommodation(String accommodation) {
        this.accommodation = accommodation;
        return this;
    }

    public String getSettings() {
        return settings;
    }

    public HouseDetailEntityDescriptionsInfo setSettings(String settings) {
        this.settings = settings;
        return this;
    }

    public String getAttractions() {
        return attractions;
    }

    public HouseDetailEntityDescriptionsInfo setAttractions(String attractions) {
        this.attractions = attractions;
        return this;
    }
}
