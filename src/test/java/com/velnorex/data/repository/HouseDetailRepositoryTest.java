/*
 * Checks the house detail repository against the base class's server: a full detail in Spanish,
 * the partner fields, hit counting, an unknown id and a device with no network, plus the app's
 * three detail parsers on awkward JSON. Each test uses mRepository, made from mFactory with
 * network(). The last test removes the active network through Robolectric's ConnectivityManager
 * shadow before calling, so any call that still reached the server would show up in its hit count.
 */
package com.velnorex.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.velnorex.data.entity.mappers.HouseDetailEntityMapper;
import com.velnorex.data.repository.houseDetail.DataHouseDetailRepository;
import com.velnorex.data.repository.parser.HouseDetailEntityAvailabilityParser;
import com.velnorex.data.repository.parser.HouseDetailEntityCharacteristicsParser;
import com.velnorex.data.repository.parser.HouseDetailEntityPriceDataParser;
import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.houseDetail.HouseDetail;
import com.velnorex.domain.business.houseDetail.HouseDetailCharacteristic;
import com.velnorex.domain.business.houseDetail.HouseDetailInterestingPlace;
import com.velnorex.domain.utils.VelnorexLanguage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

public class HouseDetailRepositoryTest extends StandInApi {

    /**
     * Built once per test instance, so each test gets a repository of its own.
     */
    private final DataHouseDetailRepository mRepository = mFactory.getDataHouseDetailRepository(network());

    @Test
    public void aHouseComesInTheLanguageAskedWithItsCharacteristicsPlacesAndBusyDays() {
        HouseDetail house = mRepository.obtainHouseDetail(1001, VelnorexLanguage.SPANISH);

        // The title is checked as the server holds it, while the description below is the Spanish
        // text asked for.
        assertEquals("Bright flat in Malasaña", house.getTitle());
        assertEquals("Piso soleado en un tercero con ascensor.", house.getDescription().getAccommodation());
        // Keys go into a set, so the check holds whatever order the characteristics arrive in;
        // Set.of equals any set with the same members.
        Set<String> keys = new TreeSet<>();
        for (HouseDetailCharacteristic characteristic : house.getCharacteristics()) {
            keys.add(characteristic.getKey());
        }
        assertEquals(Set.of("15", "25", "49"), keys);
        // The same set is reused for the interesting places, so it is emptied first.
        keys.clear();
        for (HouseDetailInterestingPlace place : house.getInterestingPlaces()) {
            keys.add(place.getKey());
        }
        assertEquals(Set.of("65", "66"), keys);
        // 10-20 July, 24-31 December and 1-2 January
        assertEquals(21, house.getBusyDays().size());
        // A January day of the following year, so a busy range that crosses the year's end is kept
        // whole: 11 July days, 8 December days and 2 January days make the 21 above.
        assertTrue(house.getBusyDays().contains(new Day(2, 1, 2027)));
        // The rental unit id 4101 is the one the price calls in the other tests ask about.
        assertEquals(Integer.valueOf(4101), house.getRentalUnitId());
        assertEquals(Integer.valueOf(28079), house.getLocation().getMunicipality().getGeoId());
        // Nine price periods, each one read by the price data parser.
        assertEquals(9, house.getPrice().getPriceTable().getHouseDetailPriceDataPeriod().size());
    }

    /** The parts of a detail that the app's own parsers read, as the API may send them. */
    @Test(timeout = 10000)
    public void anEmptyGroupANullPeriodAndNoGlobalAvailabilityLeaveTheRestOfTheDetail() throws IOException {
        // The equipment group comes with an empty array for its values while surroundings has one
        // value, so only one characteristic is left and the empty group adds nothing.
        assertEquals(1, new HouseDetailEntityCharacteristicsParser().fromJson("{\"equipment\": {\"values\": [],"
                + " \"name\": \"Equipment\"}, \"surroundings\": {\"values\": {\"65\": \"Supermarket\"}}}")
                .getCharacteristics().size());
        // The period list holds a null entry next to a real one; only the real one is kept, so the
        // size is 1.
        assertEquals(1, new HouseDetailEntityPriceDataParser().fromJson("{\"t1\": {\"data\": [null,"
                + " {\"nights_min\": \"2\", \"date_init\": \"01/01/2027\", \"date_end\": \"30/06/2027\"}]}}")
                .getDataPeriod().size());
        // The availability has an entry for one unit and one year only, and the mapper is expected
        // to give null for it, not to throw.
        assertNull(new HouseDetailEntityMapper().transform(new HouseDetailEntityAvailabilityParser()
                .fromJson("{\"4101\": {\"2027\": {\"1\": \"0110\"}}}")));
    }

    @Test
    public void everyFieldOfThePartnerReachesTheApp() {
        HouseDetail house = mRepository.obtainHouseDetail(2001, VelnorexLanguage.ENGLISH);

        // Each partner field is checked, including the flags, which stay the strings "1" and "0".
        assertEquals("Aran Homes", house.getPartner().getNamePartner());
        assertEquals("AH-2001", house.getPartner().getExternalId());
        assertEquals("1", house.getPartner().getShowBooking());
        assertEquals("0", house.getPartner().getShowContact());
    }

    @Test
    public void aHitIsCountedForTheHouse() {
        mRepository.hitHouseDetail(1002, VelnorexLanguage.ENGLISH);

        // One call gives exactly one hit on the server for that house.
        assertEquals(1, sServer.getHits(1002));
    }

    @Test
    public void anUnknownHouseIsNotFound() {
        // An id the server does not know gives null, not an exception.
        assertNull(mRepository.obtainHouseDetail(999, VelnorexLanguage.ENGLISH));
    }

    @Test
    public void withoutNetworkNothingIsAsked() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the repository has to answer without calling the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // With no network the detail is null, and the hit below must not reach the server either,
        // so its count stays 0.
        assertNull(mRepository.obtainHouseDetail(1003, VelnorexLanguage.ENGLISH));
        mRepository.hitHouseDetail(1003, VelnorexLanguage.ENGLISH);
        assertEquals(0, sServer.getHits(1003));
    }
}
