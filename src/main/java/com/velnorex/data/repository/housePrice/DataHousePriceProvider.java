package com.velnorex.data.repository.housePrice;

import com.velnorex.data.entity.dao.housePrice.HousePriceEntity;

/**
 * Interface that defines a contract to implement for obtaining house price entities since the data
 * layer
 *
 */
public interface DataHousePriceProvider {

    /**
     * Method to request for house prices
     */
    HousePriceEntity requestForHousePrice(String checkIn, String checkOut, int capacity, int rentalUnitId);
}
