package com.velnorex.data.entity.dao.recentSearch;

/**
 * Location of a recent search, carrying coordinates and a radius besides the id, name, geo level
 * and type.
 */
public class RecentSearchLocationEntity {

	private int mId;

	private String mName;

	private int mGeoLevel;

	private String mType;

	private double latitude;

	private double longitude;

	private int radius;

	public RecentSearchLocationEntity() {
	}

	public void setId(int id) {
		this.mId = id;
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

	public RecentSearchLocationEntity setName(String mName) {
		this.mName = mName;
		return this;
	}

	public RecentSearchLocationEntity setGeoLevel(int mGeoLevel) {
		this.mGeoLevel = mGeoLevel;
		return this;
	}

	public RecentSearchLocationEntity setType(String mType) {
		this.mType = mType;
		return this;
	}

	public double getLatitude() {
		return latitude;
	}

	public RecentSearchLocationEntity setLatitude(double latitude) {
		this.latitude = latitude;
		return this;
	}

	public double getLongitude() {
		return longitude;
	}

	public RecentSearchLocationEntity setLongitude(double longitude) {
		this.longitude = longitude;
		return this;
	}

	public int getRadius() {
		return radius;
	}

	public RecentSearchLocationEntity setRadius(int radius) {
		this.radius = radius;
		return this;
	}

	/**
	 * Hashes the geo level, id and type, and the name only when the type is "p". Latitude,
	 * longitude and radius are ignored. A null type throws a NullPointerException here, as does a
	 * null name when the type is "p". There is no equals override, so equality stays by identity.
	 */
	@Override
	public int hashCode() {
		int result = mGeoLevel;
		result = 31 * result + mId;
		result = 31 * result + mType.hashCode();
		if (mType.equals("p")) {
			result = 31 * result + mName.hashCode();
		}
		return result;
	}
}
