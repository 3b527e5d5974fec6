/*
 * Checks recent searches kept in SQLite through the save, list and recent-filter use cases on a
 * DataRecentSearchesRepository built as the app builds it. SyncThreads runs each use case and its
 * posted callback within executeAndFlush, so the helpers can return what the callbacks captured.
 * The tests pin down that searches come back newest first, that at most ten are kept and that a
 * location saved again moves to the top. They also check that a search without a location name is
 * dropped and that the newest search's filter is returned whole as the recent filter.
 */
package com.velnorex.data.repository.recentSearch;

import android.app.Application;

import com.velnorex.data.entity.mappers.RecentSearchEntityMapper;
import com.velnorex.data.repository.persistence.RecentSearchesSQLiteHelper;
import com.velnorex.domain.business.dates.Day;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchPriceEnum;
import com.velnorex.domain.business.housesSearch.HousesSearchTypeEnum;
import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.usecases.ObtainRecentFilterUseCase;
import com.velnorex.domain.usecases.ObtainRecentSearchesUseCase;
import com.velnorex.domain.usecases.SaveRecentSearchUseCase;
import com.velnorex.domain.usecases.SyncThreads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Recent searches kept in SQLite, through the recent search use cases on the repository the app
 * builds.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRecentSearchesRepositoryTest {

    /**
     * Serves as both executor and main thread, so a use case's callback has already run when
     * executeAndFlush returns.
     */
    private final SyncThreads mThreads = new SyncThreads();
    private DataRecentSearchesRepository mRepository;
    /**
     * Written by the callback in recentFilter and returned from there; it keeps whatever that
     * callback last delivered.
     */
    private HousesSearchFilter mRecentFilter;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        // The helper is a process-wide singleton, so rows of earlier tests are still there.
        RecentSearchesSQLiteHelper.getInstance(application).getWritableDatabase().delete("recentSearches", null, null);
        // Built after the delete, so the history starts empty in each test.
        mRepository = new DataRecentSearchesRepository(
                new DataRecentSearchesSQLiteProvider(application), new RecentSearchEntityMapper());
    }

    /**
     * Every saved location has type g and geo level 5, and only the id and name vary. The second
     * test repeats an id with a new name and expects the old entry to be gone.
     */
    private void save(int geoId, String name, HousesSearchFilter filter) {
        SaveRecentSearchUseCase save = new SaveRecentSearchUseCase(mThreads, mThreads, mRepository);
        save.setRecentSearch(new RecentSearch().setHousesSearchFilter(filter)
                .setLocationSearch(new LocationSearch().setType("g").setGeoLevel(5).setId(geoId).setName(name)));
        mThreads.executeAndFlush(save);
    }

    private List<String> recentNames() {
        List<String> names = new ArrayList<>();
        // The callback runs during the flush inside executeAndFlush, so names is already filled
        // when it is returned.
        mThreads.executeAndFlush(new ObtainRecentSearchesUseCase(mThreads, mThreads, mRepository, searches -> {
            for (RecentSearch search : searches) {
                names.add(search.getLocationSearch().getName());
            }
        }));
        return names;
    }

    private HousesSearchFilter recentFilter() {
        // Same pattern as recentNames: the value is captured by the callback before
        // executeAndFlush returns.
        mThreads.executeAndFlush(new ObtainRecentFilterUseCase(mThreads, mThreads, mRepository,
                filter -> mRecentFilter = filter));
        return mRecentFilter;
    }

    @Test
    public void searchesComeBackNewestFirstAndTheLastFilterIsTheRecentFilter() {
        HousesSearchFilter filter = new HousesSearchFilter();
        // Check-in and check-out are parsed from two different date formats, and both are expected
        // to read back equal to Day values built from numbers below.
        filter.setCheckInDay(new Day("05/12/2025"));
        filter.setCheckOutDay(new Day("2025-12-09"));
        filter.setTravelers(4);
        filter.setRooms(2);
        filter.setOnlineBooking(true);
        filter.setHouseType(HousesSearchTypeEnum.HOUSES_AND_VILLAS);
        filter.setPriceType(HousesSearchPriceEnum.PRICE_PER_WEEK);
        filter.setMaxPriceValue(700);
        filter.setCharacteristics(new ArrayList<>(Arrays.asList("57", "49")));
        // Madrid is saved first with an empty filter and Barcelona second with the full one, so
        // Barcelona is the newest and recentFilter must return its filter.
        save(28079, "Madrid", new HousesSearchFilter());
        save(8019, "Barcelona", filter);

        assertEquals(Arrays.asList("Barcelona", "Madrid"), recentNames());
        HousesSearchFilter recent = recentFilter();
        assertEquals(new Day(5, 12, 2025), recent.getCheckInDay());
        assertEquals(new Day(9, 12, 2025), recent.getCheckOutDay());
        assertEquals(Integer.valueOf(4), recent.getTravelers());
        assertEquals(Integer.valueOf(2), recent.getRooms());
        assertTrue(recent.getOnlineBooking());
        assertEquals(HousesSearchTypeEnum.HOUSES_AND_VILLAS, recent.getHouseType());
        assertEquals(HousesSearchPriceEnum.PRICE_PER_WEEK, recent.getPriceType());
        assertEquals(Integer.valueOf(700), recent.getMaxPriceValue());
        assertEquals(Arrays.asList("57", "49"), recent.getCharacteristics());
    }

    @Test
    public void tenAreKeptAndALocationSearchedAgainMovesToTheTop() {
        // Twelve saves with filter null, two more than the ten that are kept.
        for (int id = 1; id <= 12; id++) {
            save(id, "place " + id, null);
        }
        // The expected list is place 5 again, then place 12 down to place 6, then place 4 and
        // place 3: ten entries, with place 1, place 2 and the earlier place 5 gone, so index 9 is
        // place 3.
        save(5, "place 5 again", null);

        List<String> names = recentNames();
        assertEquals(10, names.size());
        assertEquals("place 5 again", names.get(0));
        assertEquals(Arrays.asList("place 12", "place 11"), names.subList(1, 3));
        assertEquals("place 3", names.get(9));
        assertFalse(names.contains("place 5"));
    }

    @Test
    public void namelessSearchIsNotStoredAndAnEmptyHistoryGivesNoFilter() {
        // A search whose location has no name; the test expects nothing to be stored.
        save(1, null, null);

        assertTrue(recentNames().isEmpty());
        HousesSearchFilter recent = recentFilter();
        // With an empty history the callback still delivers a filter, not null (the call here
        // would throw otherwise), and it has no filters applied and no check-in day.
        assertFalse(recent.hasFiltersApplied());
        assertNull(recent.getCheckInDay());
    }
}
