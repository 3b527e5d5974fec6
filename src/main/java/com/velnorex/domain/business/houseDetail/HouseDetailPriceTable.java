/*
 * Wraps the collection of HouseDetailPriceDataPeriod entries that HouseDetailPrice holds as its
 * price table. The setter keeps the caller's collection reference and returns this, and the getter
 * hands that same reference back.
 */
package com.velnorex.domain.business.houseDetail;

import java.util.Collection;

public class HouseDetailPriceTable {
    Collection<HouseDetailPriceDataPeriod> houseDetailPriceDataPeriod;

    public Collection<HouseDetailPriceDataPeriod> getHouseDetailPriceDataPeriod() {
        return houseDetailPriceDataPeriod;
    }

    public HouseDetailPriceTable setHouseDetailPriceDataPeriod(Collection<HouseDetailPriceDataPeriod> houseDetailPriceDataPeriod) {
        this.houseDetailPriceDataPeriod = houseDetailPriceDataPeriod;
        return this;
    }
}
