/*
 * Pairs a recent search's location with its filter; both stay null until set, and the setters
 * return this so they can be chained.
 */
package com.velnorex.data.entity.dao.recentSearch;

public class RecentSearchEntity {

	RecentSearchLocationEntity location;

	RecentSearchFilterEntity filter;

	public RecentSearchLocationEntity getLocation() {
		return location;
	}

	public RecentSearchEntity setLocation(RecentSearchLocationEntity location) {
		this.location = location;
		return this;
	}

	public RecentSearchFilterEntity getFilter() {
		return filter;
	}

	public RecentSearchEntity setFilter(RecentSearchFilterEntity filter) {
		this.filter = filter;
		return this;
	}
}
