/*
 * Holds a single price as a primitive long that is 0 until set.
 */
package com.velnorex.domain.business.housePrice;

public class HousePrice {
    long price;

    public HousePrice() {
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
