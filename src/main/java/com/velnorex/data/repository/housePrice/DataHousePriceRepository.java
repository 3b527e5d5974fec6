/*
 * Adapts a DataHousePriceProvider to the domain HousePriceRepository. Each request is forwarded to
 * the provider with its arguments unchanged, and the entity it returns is converted to a
 * HousePrice by the mapper. Both collaborators are given through the constructor and kept for the
 * repository's lifetime.
 */
package com.velnorex.data.repository.housePrice;

import com.velnorex.data.entity.dao.housePrice.HousePriceEntity;
import com.velnorex.data.entity.mappers.HousePriceEntityMapper;
import com.velnorex.domain.business.housePrice.HousePrice;
import com.velnorex.domain.repository.HousePriceRepository;

/**
 * Repository implementation to obtain a House Price business from a provider
 *
 */
public class DataHousePriceRepository implements HousePriceRepository{

    private DataHousePriceProvider mProvider;
    private HousePriceEntityMapper mMapper;

    public DataHousePriceRepository(DataHousePriceProvider provider, HousePriceEntityMapper mapper)
    {
        this.mProvider = provider;
        this.mMapper = mapper;
    }

    /**
     * Method to request to repository for house price prices
     */
    @Override
    public HousePrice requestForHousePrice(String checkIn, String checkOut, int capacity, int rentalUnitId) {
        // The entity goes straight to the mapper at the next step with no check of its own, so the
        // result is whatever the mapper returns for it.
        HousePriceEntity housePriceEntity =
                mProvider.requestForHousePrice(checkIn, checkOut, capacity, rentalUnitId);
        return mMapper.transform(housePriceEntity);
    }
}
