/*
 * Checks the houses search repository for each kind of location, by position, by geo and by zone,
 * and for the search filter. A request carries only its location unless a test adds an order or a
 * filter. Results are compared as id lists in the order the repository returns them, so a test
 * fails on a wrong order as well as on a wrong set of houses.
 */
package com.velnorex.data.repository;

import static org.junit.Assert.assertEquals;

import com.velnorex.data.repository.housesSearch.DataHousesRepository;
import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.housesSearch.HousesSearch;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchPriceEnum;
import com.velnorex.domain.request.HousesSearchLocationParams;
import com.velnorex.domain.request.HousesSearchLocationParamsByGeo;
import com.velnorex.domain.request.HousesSearchLocationParamsByPosition;
import com.velnorex.domain.request.HousesSearchLocationParamsByZone;
import com.velnorex.domain.request.HousesSearchRequestParams;
import com.velnorex.domain.utils.VelnorexLanguage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HousesSearchRepositoryTest extends StandInApi {

    private final DataHousesRepository mRepository = mFactory.getDataHousesRepository(network());

    /**
     * Only the location is set; order and filter stay at whatever HousesSearchRequestParams starts
     * with.
     */
    private static HousesSearchRequestParams request(HousesSearchLocationParams location) {
        HousesSearchRequestParams request = new HousesSearchRequestParams();
        request.setLocation(location);
        return request;
    }

    /**
     * Keeps the order of getHouses, which the order test depends on.
     */
    private static List<Integer> ids(HousesSearch search) {
        List<Integer> ids = new ArrayList<>();
        for (House house : search.getHouses()) {
            ids.add(house.getId());
        }
        return ids;
    }

    @Test
    public void aSearchByPositionFindsTheHousesInsideTheRadius() {
        // A 3000 m radius around the given point; only 1001 and 1002 lie inside it.
        HousesSearch search = mRepository.obtainHousesByPosition(request(
                new HousesSearchLocationParamsByPosition(3000, 40.4168, -3.7038, "Puerta del Sol")), VelnorexLanguage.ENGLISH);

        assertEquals(Arrays.asList(1001, 1002), ids(search));
        assertEquals(2, search.getTotal());
        // The search params come back with the radius and coordinates that were sent.
        assertEquals(3000, search.getHousesSearchParams().getRadius());
        assertEquals(-3.7038, search.getHousesSearchParams().getLongitude(), 0);
        House house = search.getHouses().iterator().next();
        // The daily price arrives already formatted as text with its currency.
        assertEquals("80 €", house.getPrice().getDailyPrice());
        assertEquals(4.5f, house.getScore(), 0);
        // The picture path is joined to the server's base URL, so pictures load from the same
        // server as the search.
        assertEquals(sServer.getBaseUrl() + "pictures/1001-living-room.png", house.getPictures().get(0));
    }

    @Test
    public void aSearchByGeoComesInTheOrderAskedWithTheParentOfThePlace() {
        // setOrder returns the request, so it chains; "price_dec" gives 1003, 1001, 1002 where
        // other orders may differ.
        HousesSearchRequestParams request = request(new HousesSearchLocationParamsByGeo(3, 14)).setOrder("price_dec");

        HousesSearch search = mRepository.obtainHousesByLocation(request, VelnorexLanguage.SPANISH);

        assertEquals(Arrays.asList(1003, 1001, 1002), ids(search));
        // The parent of the place asked for comes with its name, id and description in Spanish.
        assertEquals("Comunidad de Madrid", search.getHousesSearchGeo().getParentName());
        assertEquals(Integer.valueOf(13), search.getHousesSearchGeo().getParentId());
        assertEquals("(España)", search.getHousesSearchGeo().getParentDescription());
    }

    @Test
    public void theFilterLeavesOutBusyTooSmallAndTooDearHouses() {
        HousesSearchRequestParams request = request(new HousesSearchLocationParamsByZone(553));
        HousesSearchFilter filter = new HousesSearchFilter();
        // In zone 553, the houses busy on any night from 12 to 15 February are left out, and only
        // 2002 is free.
        filter.setCheckInDay(new Day("12/02/2026"));
        filter.setCheckOutDay(new Day("15/02/2026"));
        request.setFilter(filter);
        assertEquals(Arrays.asList(2002), ids(mRepository.obtainHousesByLocation(request, VelnorexLanguage.ENGLISH)));

        // A new filter, so the dates from the first search do not carry over into the second.
        filter = new HousesSearchFilter();
        filter.setTravelers(6);
        filter.setOnlineBooking(true);
        filter.setCharacteristics(new ArrayList<>(Arrays.asList("57")));
        filter.setPriceType(HousesSearchPriceEnum.PRICE_PER_WEEK);
        filter.setMaxPriceValue(1000);
        request.setFilter(filter);
        // The second search moves to geo (1, 1); only 2001 fits six travellers, online booking,
        // characteristic 57 and at most 1000 a week.
        request.setLocation(new HousesSearchLocationParamsByGeo(1, 1));
        assertEquals(Arrays.asList(2001), ids(mRepository.obtainHousesByLocation(request, VelnorexLanguage.ENGLISH)));
    }
}
