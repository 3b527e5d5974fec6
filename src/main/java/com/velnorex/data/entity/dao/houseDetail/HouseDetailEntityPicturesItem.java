/*
 * Holds one picture's URL, read from the "picture_urlg" key. The no-argument constructor lets Gson
 * create instances before filling that field.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

public class HouseDetailEntityPicturesItem {

    @SerializedName("picture_urlg")
    String url;

    public HouseDetailEntityPicturesItem() {

    }

    public String getUrl() {
        return url;
    }

    public HouseDetailEntityPicturesItem setUrl(String url) {
        this.url = url;
        return this;
    }
}
