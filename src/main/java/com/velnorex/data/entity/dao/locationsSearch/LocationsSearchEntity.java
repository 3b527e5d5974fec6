/*
 * Holds one location search result that Gson maps to and from JSON under the keys id, name,
 * geolevel and type. Instances come from the builder, from the id-only constructor, or from
 * chained setters. equals and hashCode use the same four fields, so equal entities always hash
 * alike.
 */
package com.velnorex.data.entity.dao.locationsSearch;

import com.google.gson.annotations.SerializedName;

public class LocationsSearchEntity {

	@SerializedName("id")
	private int mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("geolevel")
	private int mGeoLevel;

	@SerializedName("type")
	private String mType;


	public LocationsSearchEntity(LocationSearchEntityBuilder mBuilder) {
		mId = mBuilder.getId();
		mGeoLevel = mBuilder.getGeoLevel();
		mName = mBuilder.getName();
		mType = mBuilder.getType();
	}

	/**
	 * Leaves name and type null and geo level 0.
	 */
	public LocationsSearchEntity(int id) {
		mId = id;
	}

	public int getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public int getGeoLevel() {
		return mGeoLevel;
	}

	public String getType() {
		return mType;
	}

	public LocationsSearchEntity setName(String mName) {
		this.mName = mName;
		return this;
	}

	public LocationsSearchEntity setGeoLevel(int mGeoLevel) {
		this.mGeoLevel = mGeoLevel;
		return this;
	}

	public LocationsSearchEntity setId(int mId) {
		this.mId = mId;
		return this;
	}

	public LocationsSearchEntity setType(String mType) {
		this.mType = mType;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LocationsSearchEntity that = (LocationsSearchEntity) o;

		if (mGeoLevel != that.mGeoLevel) return false;
		if (mId != that.mId) return false;
		if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
		return mType != null ? mType.equals(that.mType) : that.mType == null;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals; for example, name and type null, geo level 2 and id 5
		// give 31*0+2 = 2, then 31*2+5 = 67, then 31*67+0 = 2077.
		int result = mName != null ? mName.hashCode() : 0;
		result = 31 * result + mGeoLevel;
		result = 31 * result + mId;
		result = 31 * result + (mType != null ? mType.hashCode() : 0);
		return result;
	}
}
