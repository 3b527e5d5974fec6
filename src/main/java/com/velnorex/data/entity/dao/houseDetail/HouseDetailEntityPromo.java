/*
 * Holds the "features" list of a house detail promotion, using a raw ArrayList with no declared
 * element type.
 */
package com.velnorex.data.entity.dao.houseDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HouseDetailEntityPromo {

    @SerializedName("features")
    ArrayList features;

    public ArrayList getFeatures() {
        return features;
    }

    /**
     * Returns void, so it cannot be chained like the setters in the other classes.
     */
    public void setFeatures(ArrayList features) {
        this.features = features;
    }
}
