/*
 * Converts location search results both ways between LocationsSearchEntity and the domain
 * LocationSearch, field by field, plus a collection form; null single items map to null.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.locationsSearch.LocationsSearchEntity;
import com.velnorex.domain.business.locationsSearch.LocationSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LocationsSearchEntityMapper {

    public LocationSearch transform(LocationsSearchEntity item)
    {
        if (item != null)
        {
            LocationSearch locationSearch = new LocationSearch();

            locationSearch.setId(item.getId());
            locationSearch.setName(item.getName());
            locationSearch.setType(item.getType());
            locationSearch.setGeoLevel(item.getGeoLevel());

            return locationSearch;
        }
        return null;
    }

    public LocationsSearchEntity transform(LocationSearch item)
    {
        if (item != null)
        {
            // The id travels through the entity's constructor, while the other fields are set
            // afterwards.
            LocationsSearchEntity locationsSearchEntity = new LocationsSearchEntity(item.getId());

            locationsSearchEntity.setName(item.getName());
            locationsSearchEntity.setType(item.getType());
            locationsSearchEntity.setGeoLevel(item.getGeoLevel());

            return locationsSearchEntity;
        }
        return null;
    }

    public List<LocationSearch> transform(Collection<LocationsSearchEntity> collection)
    {
        List<LocationSearch> items = new ArrayList<LocationSearch>();

        // The collection must be non-null, because iterating null throws. Null elements are
        // skipped through the single-item transform.
        for (LocationsSearchEntity item: collection) {
            LocationSearch locationSearch = transform(item);

            if (locationSearch != null)
                items.add(locationSearch);
        }
        return items;
    }

}
