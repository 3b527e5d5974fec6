/*
 * Stand-in for Google Analytics v4's ecommerce Product (play-services-analytics-impl, which the
 * registry does not serve): the members the app calls. It holds the product's fields for the
 * hit it is added to.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> mFields = new HashMap<>();

    private Product put(String key, String value) {
        mFields.put(key, value);
        return this;
    }

    public Product setId(String id) {
        return put("id", id);
    }

    public Product setName(String name) {
        return put("nm", name);
    }

    public Product setCategory(String category) {
        return put("ca", category);
    }

    public Product setBrand(String brand) {
        return put("br", brand);
    }

    public Product setVariant(String variant) {
        return put("va", variant);
    }

    public Product setPrice(double price) {
        return put("pr", String.valueOf(price));
    }

    public Product setCouponCode(String couponCode) {
        return put("cc", couponCode);
    }

    public Product setQuantity(int quantity) {
        return put("qt", String.valueOf(quantity));
    }

    /**
     * The fields under the hit's product prefix, e.g. "&pr1" gives "&pr1id".
     */
    public Map<String, String> build(String prefix) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> field : mFields.entrySet()) {
            fields.put(prefix + field.getKey(), field.getValue());
        }
        return fields;
    }

    @Override
    public String toString() {
        return mFields.toString();
    }
}
