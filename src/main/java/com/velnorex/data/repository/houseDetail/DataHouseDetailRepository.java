/*
 * Backs the domain HouseDetailRepository with a detail provider and an entity mapper.
 * obtainHouseDetail fetches the entity and maps it to a HouseDetail, returning null when the
 * provider returns null. hitHouseDetail is forwarded unchanged and gives no result.
 */
package com.velnorex.data.repository.houseDetail;

import com.velnorex.data.entity.dao.houseDetail.HouseDetailEntity;
import com.velnorex.data.entity.mappers.HouseDetailEntityMapper;
import com.velnorex.domain.business.houseDetail.HouseDetail;
import com.velnorex.domain.repository.HouseDetailRepository;
import com.velnorex.domain.utils.VelnorexLanguage;

public class DataHouseDetailRepository implements HouseDetailRepository {

    private DataHouseDetailProvider mProvider;
    private HouseDetailEntityMapper mMapper;

    public DataHouseDetailRepository(DataHouseDetailProvider provider,
                                     HouseDetailEntityMapper mapper) {
        mProvider = provider;
        mMapper = mapper;
    }

    @Override
    public HouseDetail obtainHouseDetail(int houseID, VelnorexLanguage language) {
        HouseDetailEntity houseDetailEntity = mProvider.requestForHouse(houseID, language);

        // The Retrofit provider returns null when offline or on any failure. A null entity is not
        // mapped.
        if (houseDetailEntity != null)
            return mMapper.transform(houseDetailEntity);
        return null;
    }

    @Override
    public void hitHouseDetail(int houseID, VelnorexLanguage language) {
        mProvider.hitHouseDetail(houseID, language);
    }
}
