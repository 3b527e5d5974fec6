/*
 * Describes the place a search targets: a name plus its parent's name, id, level and description.
 * parentId and parentLevel are boxed Integers that stay null until set, unlike the primitive geoId
 * and geoLevel in HousesSearchParams. HousesSearch creates an empty instance in its constructor,
 * so every field there starts null. Setters return this for chaining.
 */
package com.velnorex.domain.business.housesSearch;

public class HousesSearchGeo {
    String parentName;
    Integer parentId;
    Integer parentLevel;
    String name;
    String parentDescription;

    public String getParentName() {
        return parentName;
    }

    public HousesSearchGeo setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public Integer getParentId() {
        return parentId;
    }

    public HousesSearchGeo setParentId(Integer parentId) {
        this.parentId = parentId;
        return this;
    }

    public Integer getParentLevel() {
        return parentLevel;
    }

    public HousesSearchGeo setParentLevel(Integer parentLevel) {
        this.parentLevel = parentLevel;
        return this;
    }

    public String getName() {
        return name;
    }

    public HousesSearchGeo setName(String name) {
        this.name = name;
        return this;
    }

    public String getParentDescription() {
        return parentDescription;
    }

    public HousesSearchGeo setParentDescription(String parentDescription) {
        this.parentDescription = parentDescription;
        return this;
    }
}
