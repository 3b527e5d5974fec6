/*
 * Stand-in for Google Analytics v4's ecommerce ProductAction (play-services-analytics-impl, which
 * the registry does not serve): the members the app calls. It holds the action and transaction
 * fields for the hit it is set on.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {

    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> mFields = new HashMap<>();

    public ProductAction(String action) {
        mFields.put("&pa", action);
    }

    private ProductAction put(String key, String value) {
        mFields.put(key, value);
        return this;
    }

    public ProductAction setTransactionId(String transactionId) {
        return put("&ti", transactionId);
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return put("&ta", affiliation);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return put("&tr", String.valueOf(revenue));
    }

    public ProductAction setTransactionTax(double tax) {
        return put("&tt", String.valueOf(tax));
    }

    public ProductAction setTransactionShipping(double shipping) {
        return put("&ts", String.valueOf(shipping));
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        return put("&tcc", couponCode);
    }

    public Map<String, String> build() {
        return new HashMap<>(mFields);
    }

    @Override
    public String toString() {
        return mFields.toString();
    }
}
