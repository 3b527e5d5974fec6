package com.velnorex.data.entity.dao.housesSearch;

import com.google.gson.annotations.SerializedName;

/**
 * The field housesSearchGeoEntity actually holds a HousesGeoParentEntity read from "parent_ids",
 * not a nested geo entity.
 */
public class HousesSearchGeoEntity {

    @SerializedName("name")
    String name;
    @SerializedName("parent")
    String parent;
    @SerializedName("parent_ids")
    HousesGeoParentEntity housesSearchGeoEntity;
    @SerializedName("parent_description")
    String parentDescription;

    public String getParent() {
        return parent;
    }

    public HousesSearchGeoEntity setParent(String parent) {
        this.parent = parent;
        return this;
    }

    public HousesGeoParentEntity getHousesSearchGeoEntity() {
        return housesSearchGeoEntity;
    }

    public HousesSearchGeoEntity setHousesSearchGeoEntity(HousesGeoParentEntity housesSearchGeoEntity) {
        this.housesSearchGeoEntity = housesSearchGeoEntity;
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
