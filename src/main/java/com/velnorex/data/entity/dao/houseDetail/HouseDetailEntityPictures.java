/*
 * Wraps one picture entry: the JSON key "picture" holds a nested object, which Gson maps onto the
 * item type that carries the URL.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityPictures {

    @SerializedName("picture")
    HouseDetailEntityPicturesItem picture;

    public HouseDetailEntityPictures() {

    }

    public HouseDetailEntityPicturesItem getPicture() {
        return picture;
    }

    public HouseDetailEntityPictures setPicture(HouseDetailEntityPicturesItem picture) {
        this.picture = picture;
        return this;
    }
}
