/*
 * Holds the short offer text from "offer_text_tiny", read-only since it has no setter.
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

public class HouseSearchPriceOfferEntity {

    @SerializedName("offer_text_tiny")
    String offerText;

    public String getOfferText() {
        return offerText;
    }
}
