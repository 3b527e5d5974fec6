/*
 * Holds one offer text from the "offer_text" key. getText returns it, or null when the key was
 * absent.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityOffer {

    @SerializedName("offer_text")
    String offerText;

    public HouseDetailEntityOffer() {
    }

    public String getText() {
        return offerText;
    }
}
