/*
 * Wraps a single order string for a house search, set through a chainable setter.
 */
package com.velnorex.domain.business.housesSearch;

public class HousesSearchOrder {
    String order;

    public String getOrder() {
        return order;
    }

    public HousesSearchOrder setOrder(String order) {
        this.order = order;
        return this;
    }
}
