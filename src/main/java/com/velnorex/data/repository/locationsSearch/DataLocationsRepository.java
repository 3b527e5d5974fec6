package com.velnorex.data.repository.locationsSearch;

import com.velnorex.data.entity.dao.locationsSearch.LocationsSearchEntity;
import com.velnorex.data.entity.mappers.LocationsSearchEntityMapper;
import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.repository.LocationsSearchRepository;
import com.velnorex.domain.utils.VelnorexLanguage;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Repository implementation to obtain Collection of business Locations from a provider
 *
 */
public class DataLocationsRepository implements LocationsSearchRepository {

    private DataLocationsProvider mProvider;
    private LocationsSearchEntityMapper mMapper;

    public DataLocationsRepository(DataLocationsProvider provider, LocationsSearchEntityMapper mapper)
    {
        this.mProvider = provider;
        this.mMapper = mapper;
    }

    /**
     * Method to request for new locations using repository and mapper data into
     * Collection of business model
     */
    @Override
    public Collection<LocationSearch> obtainLocations(String locationPattern, VelnorexLanguage language) {
        // The location pattern is sent as the provider's data argument.
        ArrayList<LocationsSearchEntity> locationsSearchEntity =
                mProvider.requestForLocations(language, locationPattern);

        // A null list means no connection or a failed request, and it stays null instead of
        // becoming an empty collection.
        if(locationsSearchEntity != null){
            return mMapper.transform(locationsSearchEntity);
        }
        return null;
    }
}
