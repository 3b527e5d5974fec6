/*
 * Fixed set of sort orders for house search results, each tied to a constant string code returned
 * by getOrderCode.
 */
package com.velnorex.presentation.model.objects.housesSearchOrder;

public enum HousesSearchOrderModel {
    RELEVANCE("relevance"),
    RATE_DEC("rate_dec"),
    PRICE_INC("price_inc"),
    PRICE_DEC("price_dec"),
    ROOMS_DEC("rooms_dec");

    private String orderCode;

    HousesSearchOrderModel(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
