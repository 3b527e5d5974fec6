/*
 * Describes the geographic area of a search: its name, its parent's name and description, and a
 * nested parent level-and-id pair. Setters return this for chaining.
 */
package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

/**
 * parentIds holds the level and id of the parent geo, read from "parent_ids".
 */
public class HousesSearchGeoEntity {

    @SerializedName("name")
    String name;
    /**
     * Holds the parent as plain text, separate from the structured ids in parentIds.
     */
    @SerializedName("parent")
    String parent;
    @SerializedName("parent_ids")
    HousesGeoParentEntity parentIds;
    @SerializedName("parent_description")
    String parentDescription;

    public String getParent() {
        return parent;
    }

    public HousesSearchGeoEntity setParent(String parent) {
        this.parent = parent;
        return this;
    }

    /**
     * Returns null when "parent_ids" was absent, so check before calling getLevel or getGeo.
     */
    public HousesGeoParentEntity getParentIds() {
        return parentIds;
    }

    public HousesSearchGeoEntity setParentIds(HousesGeoParentEntity parentIds) {
        this.parentIds = parentIds;
        return this;
    }

    public String getName() {
        return name;
    }

    public HousesSearchGeoEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getParentDescription() {
        return parentDescription;
    }

    public HousesSearchGeoEntity setParentDescription(String parentDescription) {
        this.parentDescription = parentDescription;
        return this;
    }
}
