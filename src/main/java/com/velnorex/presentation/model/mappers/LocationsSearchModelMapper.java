/*
 * Maps location search results between the domain LocationSearch and the presentation
 * LocationModel subclasses, and turns a LocationModel into the request parameters for a houses
 * search. Each direction switches on a one-letter type string: "z" pairs with the zone model, "g"
 * with the geo model and "p" with the position model. Unknown types give null in the forward and
 * params directions, and an empty LocationSearch in the reverse direction. The list and
 * recent-search helpers run each item through the single-item transform and keep only non-null
 * results.
 */
package com.velnorex.presentation.model.mappers;

import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.request.HousesSearchLocationParams;
import com.velnorex.domain.request.HousesSearchLocationParamsByGeo;
import com.velnorex.domain.request.HousesSearchLocationParamsByPosition;
import com.velnorex.domain.request.HousesSearchLocationParamsByZone;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByZoneModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Singleton;

/**
 * This model mapper is responsible of transforming between {LocationSearch} and {LocationModel}
 */

@Singleton
public class LocationsSearchModelMapper {

    /**
     * Converts search results into suggestion models through transform(LocationSearch), casting
     * each result to LocationBySuggestionModel. Results of unknown type come back as null and are
     * skipped. The input must be non-null.
     */
    public List<LocationBySuggestionModel> transform(Collection<LocationSearch> locations) {
        List<LocationBySuggestionModel> locationViewModels = new ArrayList<>();
        for (LocationSearch location : locations) {
            LocationBySuggestionModel locationViewModel = (LocationBySuggestionModel) this.transform(location);
            if (locationViewModel != null) {
                locationViewModels.add(locationViewModel);
            }
        }
        return locationViewModels;
    }

    /**
     * This method transforms
     * {LocationSearch} to
     * {LocationModel}
     */
    public LocationModel transform(LocationSearch locationSearch) {
        // Picks the model subclass from the type code. The domain name becomes the place for zone
        // and geo models and the address for position models, and the domain id becomes the zone
        // id or the geo id.
        LocationModel locationModel;
        switch (locationSearch.getType()) {
            case "z" :
                locationModel = new LocationByZoneModel();
                ((LocationByZoneModel)locationModel).setZoneId(locationSearch.getId()).setPlace(locationSearch.getName());
                break;
            case "g" :
                locationModel = new LocationByGeoModel();
                ((LocationByGeoModel)locationModel).setGeoId(locationSearch.getId()).setGeoLevel(locationSearch.getGeoLevel()).setPlace(locationSearch.getName());
                break;
            case "p" :
                locationModel = new LocationByPositionModel();
                ((LocationByPositionModel)locationModel).setLatitude(locationSearch.getLatitude());
                ((LocationByPositionModel)locationModel).setLongitude(locationSearch.getLongitude());
                ((LocationByPositionModel)locationModel).setRadius(locationSearch.getRadius());
                ((LocationByPositionModel)locationModel).setAddress(locationSearch.getName());
                break;
            default :
                // An unrecognized type code yields null, which the collection helpers use to drop
                // the item.
                locationModel = null;
        }
        return locationModel;
    }

    /**
     * This method transforms
     * {LocationModel} to
     * {LocationSearch}
     */
    public LocationSearch transform(LocationModel locationModel) {
        // Starts from an empty LocationSearch. If the model's type matches no case, it is returned
        // with nothing set, not even the type.
        LocationSearch locationSearch = new LocationSearch();
        switch (locationModel.getType()) {
            case "z" :
                locationSearch.setType(locationModel.getType());
                // The name is taken from getFormattedName rather than from the place that the
                // forward mapping sets.
                locationSearch.setName(((LocationByZoneModel)locationModel).getFormattedName());
                locationSearch.setId(((LocationByZoneModel)locationModel).getZoneId());
                break;
            case "g" :
                locationSearch.setType(locationModel.getType());
                locationSearch.setName(((LocationByGeoModel)locationModel).getFormattedName());
                locationSearch.setId(((LocationByGeoModel)locationModel).getGeoId());
                locationSearch.setGeoLevel(((LocationByGeoModel)locationModel).getGeoLevel());
                break;
            case "p" :
                locationSearch.setType(locationModel.getType());
                locationSearch.setLatitude(((LocationByPositionModel)locationModel).getLatitude());
                locationSearch.setLongitude(((LocationByPositionModel)locationModel).getLongitude());
                locationSearch.setRadius(((LocationByPositionModel)locationModel).getRadius());
                // For positions the address is stored as the name, mirroring the forward mapping.
                locationSearch.setName(((LocationByPositionModel)locationModel).getAddress());
                break;
        }
        return locationSearch;
    }

    /**
     * This method transforms {LocationModel} to
     * {HousesSearchLocationParams}
     */
    public HousesSearchLocationParams transformToParams(LocationModel locationModel) {
        // Builds the HousesSearchLocationParams subclass that matches the type code: a zone id; a
        // geo level then a geo id; or a radius, latitude, longitude and address, in that
        // constructor order. An unknown type gives null.
        switch (locationModel.getType()) {
            case "z" :
                return new HousesSearchLocationParamsByZone(((LocationByZoneModel)locationModel).getZoneId());
            case "g" :
                return new HousesSearchLocationParamsByGeo(((LocationByGeoModel)locationModel).getGeoLevel(),
                        ((LocationByGeoModel) locationModel).getGeoId());
            case "p" :
                return new HousesSearchLocationParamsByPosition(((LocationByPositionModel)locationModel).getRadius(),
                        ((LocationByPositionModel)locationModel).getLatitude(), ((LocationByPositionModel) locationModel).getLongitude(),
                        ((LocationByPositionModel) locationModel).getAddress());
            default:
                return null;
        }
    }

    /**
     * Builds suggestion models from recent searches. A null collection gives an empty list. Only
     * location models that are LocationBySuggestionModel instances are kept, so unknown types,
     * which map to null, fail the instanceof check and are dropped.
     */
    public Collection<LocationBySuggestionModel> transformRecentSearches(Collection<RecentSearch> recentSearches) {
        Collection<LocationBySuggestionModel> recentSearchesModels = new ArrayList<>();
        if(recentSearches != null) {
            // Uses a separate mapper instance rather than this one. The class has no fields, so
            // both give the same results.
            LocationsSearchModelMapper locationsSearchModelMapper = new LocationsSearchModelMapper();
            for(RecentSearch recentSearch : recentSearches) {
                LocationModel locationModel = locationsSearchModelMapper.transform(recentSearch.getLocationSearch());
                if(locationModel instanceof LocationBySuggestionModel) {
                    recentSearchesModels.add((LocationBySuggestionModel) locationModel);
                }
            }
        }
        return recentSearchesModels;
    }
}
