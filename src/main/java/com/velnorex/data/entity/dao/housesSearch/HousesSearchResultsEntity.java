/*
 * Holds one page of search results: a summary with a count and the collection of houses from
 * "list".
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class HousesSearchResultsEntity {

    @SerializedName("summary")
    HousesSearchResultsSummaryEntity summary;
    /**
     * Declared as a Collection, so callers get no index access or guaranteed order from this type,
     * and it is null if "list" is absent.
     */
    @SerializedName("list")
    Collection<HouseSearchEntity> houses;

    public HousesSearchResultsSummaryEntity getSummary() {
        return summary;
    }

    public Collection<HouseSearchEntity> getHouses() {
        return houses;
    }

    public HousesSearchResultsEntity setSummary(HousesSearchResultsSummaryEntity summary) {
        this.summary = summary;
        return this;
    }

    public HousesSearchResultsEntity setHouses(Collection<HouseSearchEntity> houses) {
        this.houses = houses;
        return this;
    }
}
