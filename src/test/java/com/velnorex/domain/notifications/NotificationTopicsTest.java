/*
 * Checks push notification topics: the topics a search registers for its characteristics, dates
 * and place, the removal of stored topics older than a year, and the location and filter that a
 * push's extras open. The test class itself acts as the registration service, the storage service
 * and both callbacks. It records each register as a plus-prefixed name and each unregister as a
 * minus-prefixed name in mTopics, and it keeps stored topics in mStored. Topic names end with the
 * default locale's language, so tests set the default locale and the @After method restores the
 * one captured when the class loaded.
 */
package com.velnorex.domain.notifications;

import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchPriceEnum;
import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.business.notifications.NotificationExtras;
import com.velnorex.domain.request.HousesSearchLocationParams;
import com.velnorex.domain.request.HousesSearchLocationParamsByGeo;
import com.velnorex.domain.request.HousesSearchLocationParamsByZone;
import com.velnorex.domain.services.TopicRegistrationService;
import com.velnorex.domain.services.TopicStorageService;
import com.velnorex.domain.usecases.ClearExpiredTopicsUseCase;
import com.velnorex.domain.usecases.ManageNotificationTopicUseCase;
import com.velnorex.domain.usecases.SyncThreads;
import com.velnorex.domain.usecases.callbacks.NotificationSearchCallback;
import com.velnorex.domain.usecases.callbacks.RegisterTopicCallback;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Push topics: those a search registers, the expiry of old ones, and the search a push opens.
 */
public class NotificationTopicsTest implements RegisterTopicCallback, TopicRegistrationService,
        TopicStorageService, NotificationSearchCallback {

    /**
     * Captured when the class loads, before any test changes the default, so restoreLocale can put
     * it back for later tests in the same JVM.
     */
    private static final Locale DEFAULT_LOCALE = Locale.getDefault();

    private final SyncThreads mThreads = new SyncThreads();
    /**
     * Register and unregister calls in the order they happen, marked with + or -.
     */
    private final List<String> mTopics = new ArrayList<>();
    /**
     * Stored topics, each with a date; the clear-expired use case reads and updates them through
     * the storage methods below.
     */
    private final HashMap<String, Date> mStored = new HashMap<>();
    private LocationSearch mLocation;
    private HousesSearchFilter mFilter;

    @After
    public void restoreLocale() {
        Locale.setDefault(DEFAULT_LOCALE);
    }

    /**
     * Runs TopicsRegistrationManager directly rather than as a use case, under the es locale and
     * with only the dates set on the filter. It returns a copy of the topics registered. A null
     * checkIn leaves check-in unset, while check-out is always set.
     */
    private List<String> topicsFor(String checkIn, String checkOut, HousesSearchLocationParams location) {
        Locale.setDefault(Locale.forLanguageTag("es"));
        HousesSearchFilter filter = new HousesSearchFilter();
        filter.setCheckInDay(checkIn == null ? null : new Day(checkIn));
        filter.setCheckOutDay(new Day(checkOut));
        mTopics.clear();
        new TopicsRegistrationManager(this).registerSearchTopics(filter, location);
        return new ArrayList<>(mTopics);
    }

    @Test
    public void searchRegistersTheTopicsOfItsCharacteristicsDatesAndPlace() {
        // The fr default locale makes every topic in this test end in fr.
        Locale.setDefault(Locale.forLanguageTag("fr"));
        HousesSearchFilter filter = new HousesSearchFilter();
        filter.setCharacteristics(new ArrayList<>(Arrays.asList("49", "57")));
        filter.setCheckInDay(new Day("05/12/2025"));
        filter.setCheckOutDay(new Day("09/12/2025"));
        new TopicsRegistrationManager(this).registerSearchTopics(filter, new HousesSearchLocationParamsByGeo(3, 14));
        // The two characteristic ids, the 5 to 9 December stay and geo id 14 at level 3 give three
        // topics, expected in this order: characteristic, date, place.
        assertEquals(Arrays.asList("+mascotas-fr", "+puenteconsti-fr", "+madrid-fr"), mTopics);
    }

    @Test
    public void dateTopicsNeedTheirWholeSpan() {
        assertEquals(Collections.singletonList("+nochevieja-es"), topicsFor("30/12/2024", "02/01/2025", null));
        assertEquals(Collections.singletonList("+semanasanta18-es"), topicsFor("28/03/2018", "31/03/2018", null));
        // As the test name says, a stay must cover a date topic's whole span. These two stays, and
        // the search without a check-in below, register no topic, while the two stays above do.
        assertTrue(topicsFor("07/12/2025", "09/12/2025", null).isEmpty());
        assertTrue(topicsFor("30/03/2018", "02/04/2018", null).isEmpty());
        assertTrue(topicsFor(null, "09/12/2025", null).isEmpty());
    }

    @Test
    public void placeTopicsMatchIdAndLevel() {
        // Geo id 14 maps to different topics by level: level 3 gave madrid in the first test,
        // level 2 gives andorra here, and level 5 and zone 14 below give none. Both the id and the
        // level or zone kind must therefore match.
        assertEquals(Collections.singletonList("+andorra-es"),
                topicsFor("01/06/2025", "02/06/2025", new HousesSearchLocationParamsByGeo(2, 14)));
        assertEquals(Collections.singletonList("+sierranevada-es"),
                topicsFor("01/06/2025", "02/06/2025", new HousesSearchLocationParamsByGeo(6, 21291)));
        assertEquals(Collections.singletonList("+vallearan-es"),
                topicsFor("01/06/2025", "02/06/2025", new HousesSearchLocationParamsByZone(553)));
        assertTrue(topicsFor("01/06/2025", "02/06/2025", new HousesSearchLocationParamsByGeo(5, 14)).isEmpty());
        assertTrue(topicsFor("01/06/2025", "02/06/2025", new HousesSearchLocationParamsByZone(14)).isEmpty());
    }

    @Test
    public void topicsOlderThanAYearAreUnregisteredAndTheRestKept() {
        // Both dates are measured back from the current clock: the topic 364 days old is kept and
        // the one 366 days old is removed, so the cut-off lies between them.
        long now = System.currentTimeMillis();
        Date recent = new Date(now - TimeUnit.DAYS.toMillis(364));
        mStored.put("madrid-es", recent);
        mStored.put("nochevieja-es", new Date(now - TimeUnit.DAYS.toMillis(366)));

        // This object is passed as both the registration and the storage service. The expired
        // topic must show up as one unregister in mTopics, and mStored must end with only the
        // recent entry.
        mThreads.executeAndFlush(new ClearExpiredTopicsUseCase(mThreads, mThreads, this, this));
        assertEquals(Collections.singletonList("-nochevieja-es"), mTopics);
        assertEquals(Collections.singletonMap("madrid-es", recent), mStored);
    }

    /**
     * Clears mLocation first, so a push that delivers nothing shows up as null. Every push made
     * here carries the name Pirineo and check-in 05/12/2025, and the extras not passed in stay
     * null.
     */
    private void push(String geoId, String geoLevel, String zoneId, String checkOut, String people) {
        mLocation = null;
        mThreads.executeAndFlush(new ManageNotificationTopicUseCase(mThreads, mThreads, new NotificationExtras(
                "Pirineo", geoId, geoLevel, zoneId, null, "05/12/2025", checkOut, null, null, people), this));
    }

    @Test
    public void pushExtrasBuildTheFilterAndGeoWinsOverZone() {
        // Geo id 14, level 3 and zone 553 are all given, and the expected result is a g location
        // for the geo id, so geo takes precedence over zone.
        mThreads.executeAndFlush(new ManageNotificationTopicUseCase(mThreads, mThreads, new NotificationExtras(
                "Madrid", "14", "3", "553", "57", "05/12/2025", "09/12/2025", "90", "20", "4"), this));
        assertEquals("g", mLocation.getType());
        assertEquals(14, mLocation.getId());
        assertEquals(3, mLocation.getGeoLevel());
        assertEquals("Madrid", mLocation.getName());
        assertEquals(Collections.singletonList("57"), mFilter.getCharacteristics());
        assertEquals(new Day(9, 12, 2025), mFilter.getCheckOutDay());
        assertEquals(HousesSearchPriceEnum.PRICE_PER_DAY, mFilter.getPriceType());
        assertEquals(Integer.valueOf(90), mFilter.getMaxPriceValue());
        assertEquals(Integer.valueOf(4), mFilter.getTravelers());

        // Without a geo id the zone id 553 is used, giving a z location. The push still carries
        // check-in 05/12/2025, yet the filter's check-in is expected to be null.
        push(null, "3", "553", null, null);
        assertEquals("z", mLocation.getType());
        assertEquals(553, mLocation.getId());
        assertNull(mFilter.getCheckInDay());
    }

    @Test
    public void pushWithoutPlaceSearchesTheLanguageCountryOnlyWithFilters() {
        // With no place, a push that carries a filter value opens the country of the default
        // language: here people under fr gives France with id 19.
        Locale.setDefault(Locale.forLanguageTag("fr"));
        push(null, null, null, null, "3");
        assertEquals("France", mLocation.getName());
        assertEquals(19, mLocation.getId());

        Locale.setDefault(Locale.forLanguageTag("de"));
        // Under de, with only a check-out, the expected country is Spain with id 1.
        push(null, null, null, "09/12/2025", null);
        assertEquals("Spain", mLocation.getName());
        assertEquals(1, mLocation.getId());

        // With neither a place nor any filter value, nothing is delivered, so mLocation stays
        // null.
        push(null, null, null, null, null);
        assertNull(mLocation);
    }

    /**
     * Records the topic instead of registering it anywhere, with + marking a register.
     */
    @Override
    public void registerTopic(String topic) {
        mTopics.add("+" + topic);
    }

    @Override
    public void unregisterTopic(String topic) {
        mTopics.add("-" + topic);
    }

    /**
     * Returns the live map, so any change the use case makes to it shows directly in mStored.
     */
    @Override
    public HashMap<String, Date> obtainRegisteredTopics() {
        return mStored;
    }

    /**
     * Replaces the contents rather than the field, so mStored stays the same map object for the
     * asserts.
     */
    @Override
    public void updateRegisteredTopics(HashMap<String, Date> topics) {
        mStored.clear();
        mStored.putAll(topics);
    }

    /**
     * Keeps the last delivered search for the asserts; push resets mLocation to null before each
     * run.
     */
    @Override
    public void notificationSearchReceived(LocationSearch location, HousesSearchFilter filter) {
        mLocation = location;
        mFilter = filter;
    }
}
