/*
 * Stand-in for Google Analytics v4's HitBuilders (play-services-analytics-impl, which the
 * registry does not serve): the members the app calls. Each builder builds a hit's field map
 * with GA's Measurement Protocol keys.
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> mFields = new HashMap<>();
        private final List<Product> mProducts = new ArrayList<>();
        private ProductAction mProductAction;

        @SuppressWarnings("unchecked")
        protected T set(String key, String value) {
            mFields.put(key, value);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addProduct(Product product) {
            mProducts.add(product);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setProductAction(ProductAction action) {
            mProductAction = action;
            return (T) this;
        }

        /**
         * Products are numbered from 1 in the order they were added ("&pr1id", "&pr2id", ...).
         */
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(mFields);
            if (mProductAction != null) {
                hit.putAll(mProductAction.build());
            }
            for (int i = 0; i < mProducts.size(); i++) {
                hit.putAll(mProducts.get(i).build("&pr" + (i + 1)));
            }
            return hit;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }
}
