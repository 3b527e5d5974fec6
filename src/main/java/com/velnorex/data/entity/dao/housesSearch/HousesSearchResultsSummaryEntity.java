/*
 * Holds the result count read from "exact_count".
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

public class HousesSearchResultsSummaryEntity {

    /**
     * An int, so a missing key reads as 0, the same as no results.
     */
    @SerializedName("exact_count")
    int totalItems;

    public int getTotalItems() {
        return totalItems;
    }

    public HousesSearchResultsSummaryEntity setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        return this;
    }
}
