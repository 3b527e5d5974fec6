/*
 * Describes one period inside a price table with a minNights value and dateInit and dateEnd
 * bounds, all held as unparsed strings. Setters return this for chaining, and nothing checks that
 * dateInit comes before dateEnd or that minNights is numeric.
 */
package com.velnorex.domain.business.houseDetail;

public class HouseDetailPriceDataPeriod {
    String minNights;
    String dateInit;
    String dateEnd;

    public String getMinNights() {
        return minNights;
    }

    public HouseDetailPriceDataPeriod setMinNights(String minNights) {
        this.minNights = minNights;
        return this;
    }

    public String getDateInit() {
        return dateInit;
    }

    public HouseDetailPriceDataPeriod setDateInit(String dateInit) {
        this.dateInit = dateInit;
        return this;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public HouseDetailPriceDataPeriod setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
        return this;
    }
}
