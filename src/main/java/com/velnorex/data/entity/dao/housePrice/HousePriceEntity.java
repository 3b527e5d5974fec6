/*
 * Reads a total price string from the "data" object and exposes it as a double.
 */
package com.velnorex.data.entity.dao.housePrice;

public class HousePriceEntity {
    PriceEntity data;

    /**
     * Parses data.total; for "123.45" it returns 123.45. It throws a NullPointerException if data
     * or total is null, and a NumberFormatException if total is not numeric.
     */
    public double getPrice() {
        return Double.parseDouble(data.total);
    }

    public static class PriceEntity {
        String total;
    }
}
