/*
 * Top-level search response: it pairs the echoed parameters from "p" with the results from "res"
 * and the geo context from "geo".
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

public class HousesSearchEntity {

    /**
     * Short keys "p" and "res" differ from the field names, so keep the annotations when renaming.
     */
    @SerializedName("p")
    HousesSearchParamsEntity params;
    @SerializedName("res")
    HousesSearchResultsEntity results;
    @SerializedName("geo")
    HousesSearchGeoEntity geo;

    public HousesSearchResultsEntity getResults() {
        return results;
    }

    public HousesSearchEntity setResults(HousesSearchResultsEntity results) {
        this.results = results;
        return this;
    }

    public HousesSearchParamsEntity getParams() {
        return params;
    }

    public HousesSearchEntity setParams(HousesSearchParamsEntity params) {
        this.params = params;
        return this;
    }

    public HousesSearchGeoEntity getGeo() {
        return geo;
    }

    public HousesSearchEntity setGeo(HousesSearchGeoEntity geo) {
        this.geo = geo;
        return this;
    }
}
