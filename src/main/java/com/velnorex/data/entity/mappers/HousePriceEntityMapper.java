/*
 * Maps a house-price entity to the domain HousePrice, rounding the price with Math.round so 10.5
 * becomes 11, and returns null for a null entity.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.housePrice.HousePriceEntity;
import com.velnorex.domain.business.housePrice.HousePrice;

public class HousePriceEntityMapper {


    public HousePriceEntityMapper() {
    }

    public HousePrice transform (HousePriceEntity housePriceEntity) {
        if (housePriceEntity == null) {
            return null;
        }

        HousePrice housePrice = new HousePrice();
        housePrice.setPrice(Math.round(housePriceEntity.getPrice()));
        return housePrice;
    }
}
