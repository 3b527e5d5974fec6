/*
 * Converts recent searches between the domain RecentSearch and its stored entity, covering the
 * filter and the location in both directions. Unlike the other mappers, the single-item transforms
 * here return an empty object for null input instead of null, so callers always get something to
 * fill. The private entity-to-domain transform is the exception: it needs a non-null entity.
 * Default-like values are left out both when storing and when loading: travelers or rooms of one
 * or less, online booking not true, a max price that is absent or not positive, and empty
 * characteristics. Dates survive either as Day strings or as epoch milliseconds, with the Day form
 * checked first.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.recentSearch.RecentSearchEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchFilterEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchLocationEntity;
import com.velnorex.data.repository.persistence.UtilSerialize;
import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchPriceEnum;
import com.velnorex.domain.business.housesSearch.HousesSearchTypeEnum;
import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.business.recentSearch.RecentSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class RecentSearchEntityMapper {

    /**
     * A null recent search still produces an entity, with filter and location left unset.
     */
    public RecentSearchEntity transform(RecentSearch recentSearch)
    {
        RecentSearchEntity searchEntity = new RecentSearchEntity();

        if (recentSearch != null)
        {
            searchEntity.setFilter(transform(recentSearch.getHousesSearchFilter()));
            searchEntity.setLocation(transform(recentSearch.getLocationSearch()));
        }
        return searchEntity;
    }

    public Collection<RecentSearch> transform(Collection<RecentSearchEntity> recentSearchEntities)
    {
        Collection<RecentSearch> recentSearchs = new ArrayList<RecentSearch>();

        // Each stored entity is converted in iteration order. A null element would reach the
        // private transform, which dereferences it.
        if ((recentSearchEntities != null) && (recentSearchEntities.size() > 0)) {
            for (RecentSearchEntity item: recentSearchEntities) {
                recentSearchs.add(transform(item));
            }
        }

        return recentSearchs;
    }

    /**
     * Public so the filter can be restored on its own; a null entity yields a blank filter rather
     * than null.
     */
    public HousesSearchFilter transform(RecentSearchFilterEntity recentSearchFilterEntity)
    {
        HousesSearchFilter filter = new HousesSearchFilter();

        if (recentSearchFilterEntity != null) {

            // The Day pair wins when both are present. The millisecond pair is used only when both
            // values are above zero, so a stored 0 for either one leaves the filter with no dates.
            if (recentSearchFilterEntity.getCheckInDay() != null
                    && recentSearchFilterEntity.getCheckOutDay() != null) {
                filter.setCheckInDay(new Day(recentSearchFilterEntity.getCheckInDay()));
                filter.setCheckOutDay(new Day(recentSearchFilterEntity.getCheckOutDay()));

            } else if ((recentSearchFilterEntity.getCheckInDate() > 0)
                    && (recentSearchFilterEntity.getCheckOutDate() > 0)) {

                filter.setCheckInDate(new Date(recentSearchFilterEntity.getCheckInDate()));
                filter.setCheckOutDate(new Date(recentSearchFilterEntity.getCheckOutDate()));
            }

            // Only counts above one are restored. A stored 1, or null, leaves the filter's own
            // default in place, matching how the reverse transform skips those values.
            if (recentSearchFilterEntity.getTravelers() != null && recentSearchFilterEntity.getTravelers() > 1) {
                filter.setTravelers(recentSearchFilterEntity.getTravelers());
            }
            if (recentSearchFilterEntity.getRooms() != null && recentSearchFilterEntity.getRooms() > 1) {
                filter.setRooms(recentSearchFilterEntity.getRooms());
            }
            if (recentSearchFilterEntity.getOnlineBooking() != null && recentSearchFilterEntity.getOnlineBooking()) {
                filter.setOnlineBooking(recentSearchFilterEntity.getOnlineBooking());
            }
            if (recentSearchFilterEntity.getHouseType() != null) {
                // House type is stored as the enum's toString text and matched back the same way.
                // Text matching neither constant leaves the type unset.
                if (recentSearchFilterEntity.getHouseType().equals(HousesSearchTypeEnum.FLATS.toString())) {
                    filter.setHouseType(HousesSearchTypeEnum.FLATS);
                } else if (recentSearchFilterEntity.getHouseType().equals(HousesSearchTypeEnum.HOUSES_AND_VILLAS.toString())) {
                    filter.setHouseType(HousesSearchTypeEnum.HOUSES_AND_VILLAS);
                }
            }
            // Price type is restored only together with a positive max price, mirroring the write
            // side, which stores both under the same check.
            if (recentSearchFilterEntity.getMaxPriceValue() != null && recentSearchFilterEntity.getMaxPriceValue() > 0) {
                filter.setMaxPriceValue(recentSearchFilterEntity.getMaxPriceValue());
                if (recentSearchFilterEntity.getMaxPriceType() != null) {
                    if (recentSearchFilterEntity.getMaxPriceType().equals(HousesSearchPriceEnum.PRICE_PER_DAY.toString())) {
                        filter.setPriceType(HousesSearchPriceEnum.PRICE_PER_DAY);
                    } else if (recentSearchFilterEntity.getMaxPriceType().equals(HousesSearchPriceEnum.PRICE_PER_WEEK.toString())) {
                        filter.setPriceType(HousesSearchPriceEnum.PRICE_PER_WEEK);
                    }
                }
            }

            if (recentSearchFilterEntity.getCharacteristicsStrings() != null) {
                // Reverses the UtilSerialize.serialize call used when storing the characteristics.
                filter.setCharacteristics(UtilSerialize.unserializeToArray(recentSearchFilterEntity.getCharacteristicsStrings()));
            }
        }

        return filter;
    }

    /**
     * Requires a non-null entity, since its filter and location are read directly.
     */
    private RecentSearch transform(RecentSearchEntity entity)
    {
        RecentSearch recentSearch = new RecentSearch();
        recentSearch.setHousesSearchFilter(transform(entity.getFilter()));
        recentSearch.setLocationSearch(transform(entity.getLocation()));

        return recentSearch;
    }

    /**
     * A null location entity yields an empty LocationSearch rather than null.
     */
    private LocationSearch transform(RecentSearchLocationEntity locationEntity) {

        LocationSearch locationSearch = new LocationSearch();

        if (locationEntity != null) {
            locationSearch.setId(locationEntity.getId());
            locationSearch.setGeoLevel(locationEntity.getGeoLevel());
            locationSearch.setName(locationEntity.getName());
            locationSearch.setType(locationEntity.getType());
            locationSearch.setLatitude(locationEntity.getLatitude());
            locationSearch.setLongitude(locationEntity.getLongitude());
            locationSearch.setRadius(locationEntity.getRadius());
        }

        return locationSearch;
    }

    /**
     * Mirrors the reverse transform, copying the same seven fields, so a location can be stored
     * and reloaded whole.
     */
    private RecentSearchLocationEntity transform(LocationSearch locationSearch) {

        RecentSearchLocationEntity locationSearchEntity = new RecentSearchLocationEntity();

        if (locationSearch != null) {
            locationSearchEntity.setId(locationSearch.getId());
            locationSearchEntity.setGeoLevel(locationSearch.getGeoLevel());
            locationSearchEntity.setName(locationSearch.getName());
            locationSearchEntity.setType(locationSearch.getType());
            locationSearchEntity.setLatitude(locationSearch.getLatitude());
            locationSearchEntity.setLongitude(locationSearch.getLongitude());
            locationSearchEntity.setRadius(locationSearch.getRadius());
        }
        return locationSearchEntity;
    }

    private RecentSearchFilterEntity transform(HousesSearchFilter housesSearchFilter) {

        RecentSearchFilterEntity filterEntity = new RecentSearchFilterEntity();

        if (housesSearchFilter != null) {

            // Day values are written as their toString text. Failing that, a Date pair is written
            // as epoch milliseconds via getTime, which the reverse transform reads back through
            // new Date.
            if (housesSearchFilter.getCheckInDay() != null && housesSearchFilter.getCheckOutDay() != null) {
                filterEntity.setCheckInDay(housesSearchFilter.getCheckInDay().toString());
                filterEntity.setCheckOutDay(housesSearchFilter.getCheckOutDay().toString());
            } else if (housesSearchFilter.getCheckInDate() != null && housesSearchFilter.getCheckOutDate() != null) {
                filterEntity.setCheckInDate(housesSearchFilter.getCheckInDate().getTime());
                filterEntity.setCheckOutDate(housesSearchFilter.getCheckOutDate().getTime());
            }
            if (housesSearchFilter.getTravelers() != null && housesSearchFilter.getTravelers() > 1) {
                filterEntity.setTravelers(housesSearchFilter.getTravelers());
            }
            if (housesSearchFilter.getRooms() != null && housesSearchFilter.getRooms() > 1) {
                filterEntity.setRooms(housesSearchFilter.getRooms());
            }
            if (housesSearchFilter.getOnlineBooking() != null && housesSearchFilter.getOnlineBooking()) {
                filterEntity.setOnlineBooking(housesSearchFilter.getOnlineBooking());
            }
            if (housesSearchFilter.getHouseType() != null) {
                filterEntity.setHouseType(String.valueOf(housesSearchFilter.getHouseType()));
            }
            if (housesSearchFilter.getMaxPriceValue() != null && housesSearchFilter.getMaxPriceValue() > 0) {
                filterEntity.setMaxPriceValue(housesSearchFilter.getMaxPriceValue());
                // Written whenever the max price is positive. A null price type becomes the text
                // "null" through String.valueOf, which matches neither enum on reload, so the type
                // stays unset there.
                filterEntity.setMaxPriceType(String.valueOf(housesSearchFilter.getPriceType()));
            }
            // An empty list is not stored, so on reload the characteristics stay unset rather than
            // becoming an empty list.
            if (housesSearchFilter.getCharacteristics() != null && housesSearchFilter.getCharacteristics().size() > 0) {
                filterEntity.setCharacteristicsStrings(UtilSerialize.serialize(housesSearchFilter.getCharacteristics()));
            }
        }

        return filterEntity;
    }
}
