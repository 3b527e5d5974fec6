package com.velnorex.data.repository.housesSearch;

import com.google.gson.Gson;
import com.velnorex.data.entity.dao.housesSearch.HousesSearchEntity;
import com.velnorex.data.entity.mappers.HousesSearchEntityMapper;
import com.velnorex.data.entity.requests.housesSearch.HousesSearchRequestParamsEntity;
import com.velnorex.domain.business.housesSearch.HousesSearch;
import com.velnorex.domain.repository.HousesSearchRepository;
import com.velnorex.domain.request.HousesSearchRequestParams;
import com.velnorex.domain.utils.VelnorexLanguage;

/**
 * Repository implementation to obtain Collection of business houses from a provider
 *
 */
public class DataHousesRepository implements HousesSearchRepository {

    private DataHousesProvider mProvider;
    private HousesSearchEntityMapper mMapper;

    public DataHousesRepository(DataHousesProvider provider, HousesSearchEntityMapper mapper)
    {
        this.mProvider = provider;
        this.mMapper = mapper;
    }

    /**
     * Create entity params structure
     */
    private String createParameters(HousesSearchRequestParams params)
    {
        // The domain params are mapped to the entity form first, so the JSON field names come from
        // the entity class and not from the domain class.
        HousesSearchRequestParamsEntity entity = mMapper.transformParams(params);
        String json = new Gson().toJson(entity);
        // The serialized params are wrapped under a "params" key, e.g. {"a":1} becomes
        // {"params":{"a":1}}.
        json = "{\"params\":"+json+"}";
        return json;
    }

    /**
     * Manage the response for convert from entity to model
     */
    private HousesSearch manageResponse(HousesSearchEntity entity)
    {
        // A null entity means no connection or a failed request; null is returned without calling
        // the mapper.
        if(entity != null){
            return mMapper.transform(entity);
        }
        return null;
    }

    /**
     * Method to request for new houses grouped by location using provider
     * and mapper data into Collection of business model
     */
    @Override
    public HousesSearch obtainHousesByLocation(HousesSearchRequestParams searchRequestParams,
                                               VelnorexLanguage language) {

        // Both search kinds build the same JSON body; they differ only in which provider method
        // receives it.
        String data = createParameters(searchRequestParams);

        HousesSearchEntity housesEntity =
                mProvider.requestForHousesByLocation(language, data);

        return manageResponse(housesEntity);
    }

    /**
     * Method to request for new houses grouped by position using provider
     * and mapper data into Collection of business model
     */
    @Override
    public HousesSearch obtainHousesByPosition(HousesSearchRequestParams searchRequestParams,
                                               VelnorexLanguage language) {

        String data = createParameters(searchRequestParams);

        HousesSearchEntity housesEntity =
                mProvider.requestForHousesByPosition(language, data);

        return manageResponse(housesEntity);
    }
}
