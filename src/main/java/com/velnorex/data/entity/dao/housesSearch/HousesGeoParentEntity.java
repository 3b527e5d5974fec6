/*
 * Pairs a level and a geo id. Both are set in the constructor and have no setters afterwards.
 */
package com.velnorex.data.entity.dao.housesSearch;

public class HousesGeoParentEntity {

    Integer level;
    Integer geo;

    /**
     * The only constructor takes both values, so there is no no-argument constructor.
     */
    public HousesGeoParentEntity(Integer level, Integer geo) {
        this.level = level;
        this.geo = geo;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getGeo() {
        return geo;
    }
}
