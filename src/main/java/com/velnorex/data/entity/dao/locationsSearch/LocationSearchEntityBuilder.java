/*
 * Collects a location search result's id, name, geo level and type through chained setters; build
 * hands the builder to the LocationsSearchEntity constructor, which copies all four values, so any
 * value never set arrives as 0 or null.
 */
package com.velnorex.data.entity.dao.locationsSearch;

public class LocationSearchEntityBuilder {

	private int id;
	private String name;
	private int geoLevel;
	private String type;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getGeoLevel() {
		return geoLevel;
	}

	public String getType() {
		return type;
	}

	public LocationSearchEntityBuilder setId(int id) {
		this.id = id;
		return this;
	}

	public LocationSearchEntityBuilder setName(String name) {
		this.name = name;
		return this;
	}

	public LocationSearchEntityBuilder setGeoLevel(int geoLevel) {
		this.geoLevel = geoLevel;
		return this;
	}

	public LocationSearchEntityBuilder setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Each call makes a new entity from the current values, so one builder can produce several
	 * entities.
	 */
	public LocationsSearchEntity build() {
		return new LocationsSearchEntity(this);
	}
}
