/*
 * Wraps the list of pricing periods for a house detail.
 */
package com.velnorex.data.entity.dao.houseDetail;

import java.util.ArrayList;

public class HouseDetailEntityPriceTables {

    /**
     * Starts as an empty list, so getDataPeriod returns an empty list rather than null until a
     * setter call or parsed data replaces it.
     */
    ArrayList<HouseDetailEntityPriceDataPeriod> dataPeriod = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller that edits it changes this object.
     */
    public ArrayList<HouseDetailEntityPriceDataPeriod> getDataPeriod() {
        return dataPeriod;
    }

    public HouseDetailEntityPriceTables setDataPeriod(ArrayList<HouseDetailEntityPriceDataPeriod> dataPeriod) {
        this.dataPeriod = dataPeriod;
        return this;
    }
}
