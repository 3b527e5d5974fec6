/*
 * Requests a price for one rental unit, given start and end dates as strings and a capacity.
 */
package com.velnorex.domain.repository;

import com.velnorex.domain.business.housePrice.HousePrice;

public interface HousePriceRepository {
    HousePrice requestForHousePrice(String startDateStr, String endDateStr, int capacity, int rentalUnitId);
}
