/*
 * Represents the result of a house search: a total count, the houses returned, and the params and
 * geo objects describing the search. The constructor creates empty params and geo objects and an
 * empty ArrayList, so the getters return non-null values unless a setter replaces one with null.
 * Setters return this for chaining.
 */
package com.velnorex.domain.business.housesSearch;

import com.velnorex.domain.business.house.House;

import java.util.ArrayList;
import java.util.Collection;

public class HousesSearch {

    /**
     * Stored on its own and not derived from houses.size(), so the two can differ.
     */
    private int total;
    private Collection<House> houses;
    private HousesSearchParams housesSearchParams;
    private HousesSearchGeo housesSearchGeo;

    public HousesSearch() {
        this.housesSearchParams = new HousesSearchParams();
        this.housesSearchGeo = new HousesSearchGeo();
        this.houses = new ArrayList<House>();
    }

    public int getTotal() {
        return total;
    }

    public Collection<House> getHouses() {
        return houses;
    }

    public HousesSearch setTotal(int total) {
        this.total = total;
        return this;
    }

    public HousesSearch setHouses(Collection<House> houses) {
        this.houses = houses;
        return this;
    }

    public HousesSearchParams getHousesSearchParams() {
        return housesSearchParams;
    }

    public HousesSearch setHousesSearchParams(HousesSearchParams housesSearchParams) {
        this.housesSearchParams = housesSearchParams;
        return this;
    }

    public HousesSearchGeo getHousesSearchGeo() {
        return housesSearchGeo;
    }

    public HousesSearch setHousesSearchGeo(HousesSearchGeo housesSearchGeo) {
        this.housesSearchGeo = housesSearchGeo;
        return this;
    }
}
