/*
 * Maps the house-search feature between domain objects and data-layer entities in both directions.
 * transformParams flattens a domain request into a HousesSearchRequestParamsEntity: the page is
 * copied, then three helpers fill location, filter and order fields into the same result. The
 * overloaded transform methods go the other way. They build a HousesSearch from a response entity
 * by chaining from the top-level result through the house list, each house, and its price and
 * location. The class holds no mutable state, so one instance can serve any number of calls.
 */
package com.velnorex.data.entity.mappers;

import com.velnorex.data.entity.dao.housesSearch.HouseSearchEntity;
import com.velnorex.data.entity.dao.housesSearch.HouseSearchLocationEntity;
import com.velnorex.data.entity.dao.housesSearch.HouseSearchPriceEntity;
import com.velnorex.data.entity.dao.housesSearch.HousesSearchEntity;
import com.velnorex.data.entity.dao.housesSearch.HousesSearchGeoEntity;
import com.velnorex.data.entity.dao.housesSearch.HousesSearchParamsEntity;
import com.velnorex.data.entity.requests.housesSearch.HouseTypeEnum;
import com.velnorex.data.entity.requests.housesSearch.HousesSearchRequestParamsEntity;
import com.velnorex.data.repository.persistence.UtilSerialize;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.house.HouseLocation;
import com.velnorex.domain.business.house.HousePrice;
import com.velnorex.domain.business.housesSearch.HousesSearch;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.domain.business.housesSearch.HousesSearchParams;
import com.velnorex.domain.business.housesSearch.HousesSearchPriceEnum;
import com.velnorex.domain.business.housesSearch.HousesSearchTypeEnum;
import com.velnorex.domain.request.HousesSearchLocationParamsByGeo;
import com.velnorex.domain.request.HousesSearchLocationParamsByPosition;
import com.velnorex.domain.request.HousesSearchLocationParamsByZone;
import com.velnorex.domain.request.HousesSearchRequestParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HousesSearchEntityMapper {

    /************************ CONSTANTS *************************/

    public final static int RURAL = 2000;

    public final static int BEACH = 2001;

    public final static int SKI = 2002;

    /**
     * Characteristic id added to the serialized characteristics whenever the filter asks for
     * online booking, so that option travels as one more characteristic.
     */
    private static final String ONLINE_BOOKING_CHAR_ID = "185";

    /************************* REQUEST *************************/

    public HousesSearchRequestParamsEntity transformParams(HousesSearchRequestParams params)
    {
        // A null request yields null rather than an empty entity, and this guard is what lets the
        // helpers below dereference params freely.
        if (params == null)
            return null;

        HousesSearchRequestParamsEntity result = new HousesSearchRequestParamsEntity();
        result.setPage(params.getPage());

        // Each helper writes a disjoint set of fields on the same result, so their order does not
        // change the outcome.
        transformLocationParams(params, result);
        transformFilterParams(params, result);
        transformOrderParams(params, result);

        return result;
    }

    private void transformOrderParams(HousesSearchRequestParams params, HousesSearchRequestParamsEntity result)
    {
        // With no order the entity's order field keeps whatever default it was constructed with.
        if (params.getOrder() != null)
            result.setOrder(params.getOrder().getOrder());
    }

    private void transformLocationParams(HousesSearchRequestParams params, HousesSearchRequestParamsEntity result)
    {
        // The concrete location subtype decides which fields are filled, and only one branch can
        // run. A null location, or any other subtype, fails every instanceof check and leaves all
        // location fields unset.
        if (params.getLocation() instanceof HousesSearchLocationParamsByGeo) {

            HousesSearchLocationParamsByGeo location = (HousesSearchLocationParamsByGeo) params.getLocation();

            result.setGeoId(location.getGeoId());
            result.setGeoLevel(location.getGeoLevel());

        } else if (params.getLocation() instanceof HousesSearchLocationParamsByZone) {

            HousesSearchLocationParamsByZone location = (HousesSearchLocationParamsByZone) params.getLocation();

            result.setZoneId(location.getZoneId());

        } else if (params.getLocation() instanceof HousesSearchLocationParamsByPosition) {

            HousesSearchLocationParamsByPosition search = (HousesSearchLocationParamsByPosition) params.getLocation();

            result.setLatitude(search.getLatitude());
            result.setLongitude(search.getLongitude());
            result.setRadius(search.getRadius());
        }
    }

    private void transformFilterParams(HousesSearchRequestParams params, HousesSearchRequestParamsEntity result) {

        HousesSearchFilter filter = params.getFilter();

        if (filter != null) {

            // Dates are sent only as a pair: if either day is missing, neither check-in nor
            // check-out is set.
            if ((filter.getCheckInDay() != null) && (filter.getCheckOutDay() != null)) {
                result.setCheckIn(filter.getCheckInDay().toString());
                result.setCheckOut(filter.getCheckOutDay().toString());
            }

            // Travelers, rooms and max price are copied as they are, null included. House type and
            // price type pass through mappers that turn unknown values into null.
            result.setTravelers(filter.getTravelers());
            result.setRooms(filter.getRooms());
            result.setHouseType(transformHouseType(filter.getHouseType()));
            result.setPriceType(transformPriceType(filter.getPriceType()));
            result.setMaxPrice(filter.getMaxPriceValue());

            result.setCharacteristics(transformCharacteristics(filter.getCharacteristics(), filter.getOnlineBooking()));
        }
    }

    /**
     * Converts the domain house type to the request enum; null, or any value other than the two
     * handled, yields null.
     */
    private HouseTypeEnum transformHouseType(HousesSearchTypeEnum type)
    {
        if (type != null) {

            if (type.equals(HousesSearchTypeEnum.FLATS)) {
                return HouseTypeEnum.FLATS;
            } else if (type.equals(HousesSearchTypeEnum.HOUSES_AND_VILLAS)) {
                return HouseTypeEnum.HOUSE_OR_VILLA;
            }
        }
        return null;
    }

    /**
     * Builds one string from the characteristic ids plus the online-booking id. For example, ids
     * serialized to S with online booking true give "S,185". No ids with online booking true give
     * "185". Nothing at all gives null.
     */
    private String transformCharacteristics(ArrayList<String> characteristics, Boolean onlineBooking)
    {
        String charString = new String();

        // Transform the characteristics ids
        if ((characteristics != null) && (!characteristics.isEmpty()))
        {
            charString = UtilSerialize.serialize(characteristics);
        }

        // Add on line booking if set
        if ((onlineBooking != null) && onlineBooking) {
            // A comma is needed only when serialized ids already precede the online-booking id.
            if(charString.length() > 0)
                charString = charString.concat(",");

            charString = charString.concat(ONLINE_BOOKING_CHAR_ID);
        }

        // An empty result becomes null so the request carries no characteristics field at all.
        if(charString.isEmpty())
            return null;
        else
            return charString;
    }

    /**
     * Encodes the price type as a one-letter code: per day becomes "d" and per week becomes "w";
     * null or any other value yields null.
     */
    private String transformPriceType(HousesSearchPriceEnum priceEnum) {

        if (priceEnum == null)
            return null;

        if (priceEnum.equals(HousesSearchPriceEnum.PRICE_PER_DAY)) {
            return "d";
        } else if (priceEnum.equals(HousesSearchPriceEnum.PRICE_PER_WEEK)) {
            return "w";
        }
        return null;
    }

    /************************* ENTITIES *************************/

    public HousesSearch transform(HousesSearchEntity housesSearchEntity)
    {
        // A non-null entity is expected to carry results and a summary. Only the geo, params and
        // houses parts are null-tolerant, through their own transforms.
        if (housesSearchEntity != null)
        {
            HousesSearch search = new HousesSearch();

            search.setTotal(housesSearchEntity.getResults().getSummary().getTotalItems());
            // Goes through the collection overload, so absent houses give an empty list rather
            // than null.
            search.setHouses(transform(housesSearchEntity.getResults().getHouses()));
            search.setHousesSearchParams(transform(housesSearchEntity.getParams()));
            search.setHousesSearchGeo(transform(housesSearchEntity.getGeo()));

            return search;
        }
        return null;
    }

    /**
     * Copies the geo description field by field. Unset fields are left untouched on the new object
     * instead of being overwritten with null.
     */
    private HousesSearchGeo transform(HousesSearchGeoEntity housesSearchGeoEntity)
    {
        if (housesSearchGeoEntity == null)
            return null;

        HousesSearchGeo housesSearchGeo = new HousesSearchGeo();

        if (housesSearchGeoEntity.getName() != null) {
            housesSearchGeo.setName(housesSearchGeoEntity.getName());
        }
        if (housesSearchGeoEntity.getParent() != null) {
            housesSearchGeo.setParentName(housesSearchGeoEntity.getParent());
        }
        // The parent description is gated on the parent name being present, not on the description
        // itself. A description without a parent name is therefore dropped.
        if (housesSearchGeoEntity.getParent() != null) {
            housesSearchGeo.setParentDescription(housesSearchGeoEntity.getParentDescription());
        }
        // Parent level and id come from the nested parent ids; each is copied only if both the
        // nested entity and that field are non-null.
        if ((housesSearchGeoEntity.getParentIds() != null)
            && (housesSearchGeoEntity.getParentIds().getLevel() != null)) {
            housesSearchGeo.setParentLevel(housesSearchGeoEntity.getParentIds().getLevel());
        }
        if ((housesSearchGeoEntity.getParentIds() != null)
            && (housesSearchGeoEntity.getParentIds().getGeo() != null)) {

            housesSearchGeo.setParentId(housesSearchGeoEntity.getParentIds().getGeo());
        }

        return housesSearchGeo;
    }

    /**
     * Always returns a list, empty for a null input. Null elements are skipped because the
     * per-house transform returns null for them.
     */
    public List<House> transform(Collection<HouseSearchEntity> houseSearchEntities)
    {
        List<House> items = new ArrayList<House>();

        if (houseSearchEntities != null)
        {
            for (HouseSearchEntity houseSearchEntity: houseSearchEntities) {
                House house = transform(houseSearchEntity);

                if (house != null)
                    items.add(house);
            }
        }
        return items;
    }

    /**
     * Geo id, level and page are copied directly. Radius and coordinates are converted with
     * valueOf only when present, so missing values stay unset on the domain object.
     */
    public HousesSearchParams transform(HousesSearchParamsEntity housesSearchParamsEntity)
    {
        if (housesSearchParamsEntity != null)
        {
            HousesSearchParams housesSearchParams = new HousesSearchParams();

            housesSearchParams.setGeoId(housesSearchParamsEntity.getGeoId());
            housesSearchParams.setGeoLevel(housesSearchParamsEntity.getGeoLevel());
            housesSearchParams.setPage(housesSearchParamsEntity.getPage());

            if (housesSearchParamsEntity.getRadius() != null)
                housesSearchParams.setRadius(Integer.valueOf(housesSearchParamsEntity.getRadius()));

            if (housesSearchParamsEntity.getLatitude() != null)
                housesSearchParams.setLatitude(Double.valueOf(housesSearchParamsEntity.getLatitude()));

            if (housesSearchParamsEntity.getLongitude() != null)
                housesSearchParams.setLongitude(Double.valueOf(housesSearchParamsEntity.getLongitude()));

            return housesSearchParams;
        }
        return null;
    }

    public House transform(HouseSearchEntity houseSearchEntity)
    {
        if (houseSearchEntity != null)
        {
            House house = new House();

            house.setId(houseSearchEntity.getId());
            house.setTitle(houseSearchEntity.getTitle());
            house.setSubtitle(houseSearchEntity.getSubtitle());
            house.setPrice(transform(houseSearchEntity.getPrice()));

            // The score is held as a float before dividing, so the division keeps the fraction: a
            // raw 87 becomes 8.7 rather than 8.
            float score = houseSearchEntity.getScore();
            house.setScore(score / 10);

            house.setNumberOfScores(houseSearchEntity.getNumberOfScores());

            house.setReserveEnabled(houseSearchEntity.isReserveEnabled());
            house.setAntifraudEnabled(houseSearchEntity.isAntifraudEnabled());
            house.setOnlineBooking(houseSearchEntity.isOnlineBooking());
            house.setPictures(houseSearchEntity.getPictures());
            house.setLocation(transform(houseSearchEntity.getLocation()));
            // The integer flag goes through the private int overload: 0 becomes false, and any
            // other value (1, -1, 5) becomes true.
            house.setApprox(transform(houseSearchEntity.getIsApprox()));

            return house;
        }
        return null;
    }

    public HouseLocation transform(HouseSearchLocationEntity houseSearchLocationEntity)
    {
        if (houseSearchLocationEntity != null)
        {
            HouseLocation houseLocation = new HouseLocation();

            houseLocation.setCity(houseSearchLocationEntity.getCity());
            houseLocation.setLatitude(houseSearchLocationEntity.getLatitude());
            houseLocation.setLongitude(houseSearchLocationEntity.getLongitude());
            houseLocation.setRegion(houseSearchLocationEntity.getRegion());
            houseLocation.setShowExactAddress(houseSearchLocationEntity.isShowExactAddress());
            houseLocation.setGeoLatitude(houseSearchLocationEntity.getGeoLatitude());
            houseLocation.setGeoLongitude(houseSearchLocationEntity.getGeoLongitude());

            return houseLocation;
        }
        return null;
    }

    /**
     * Prices and minimum stay are copied directly. The offer text is taken only when an offer
     * object exists, otherwise the offer stays unset.
     */
    public HousePrice transform(HouseSearchPriceEntity houseSearchPriceEntity)
    {
        if (houseSearchPriceEntity != null)
        {
            HousePrice housePrice = new HousePrice();

            housePrice.setDailyPrice(houseSearchPriceEntity.getDailyPrice());
            housePrice.setWeeklyPrice(houseSearchPriceEntity.getWeeklyPrice());
            housePrice.setPriceMinStay(houseSearchPriceEntity.getPriceMinStay());

            if (houseSearchPriceEntity.getPriceOffer() != null)
                housePrice.setOffer(houseSearchPriceEntity.getPriceOffer().getOfferText());

            return housePrice;
        }
        return null;
    }

    /**
     * Private overload that turns an integer flag into a boolean; it is used only for the
     * approximate-location flag.
     */
    private boolean transform(int isApprox)
    {
        return isApprox != 0;
    }
  }
