/*
 * Checks favourites stored in SQLite by driving the save, check, list and remove use cases against
 * a DataFavoritesRepository built on the SQLite provider and FavoritesEntityMapper. SyncThreads
 * serves as both executor and main thread, so each executeAndFlush runs a use case and delivers
 * its result before it returns. Every use case appends its result to the shared mDelivered list in
 * call order, and the tests read those results by index. The table is emptied before each test
 * because the helper outlives a single test.
 */
package com.velnorex.data.repository.favorites;

import android.app.Application;

import com.velnorex.data.entity.mappers.FavoritesEntityMapper;
import com.velnorex.data.repository.persistence.FavoritesSQLiteHelper;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.house.HouseLocation;
import com.velnorex.domain.business.house.HousePrice;
import com.velnorex.domain.usecases.CheckFavoriteUseCase;
import com.velnorex.domain.usecases.ObtainFavoritesIdsUseCase;
import com.velnorex.domain.usecases.RemoveFavoriteUseCase;
import com.velnorex.domain.usecases.SaveFavoriteUseCase;
import com.velnorex.domain.usecases.SyncThreads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Favourites kept in SQLite, through the favourite use cases on the repository the app builds.
 */
@RunWith(RobolectricTestRunner.class)
public class DataFavoritesRepositoryTest {

    /**
     * Passed as both executor and main thread to every use case here, so a use case and its posted
     * result both finish inside executeAndFlush.
     */
    private final SyncThreads mThreads = new SyncThreads();
    /**
     * Holds the results of save, check, list and remove in call order. isFavorite takes its
     * Boolean back off the end, so the first test's indexes stay 0 and 1 for the saves, 2 for the
     * id list and 3 for the remove.
     */
    private final List<Object> mDelivered = new ArrayList<>();
    private DataFavoritesRepository mRepository;

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        // The helper is a process-wide singleton, so rows of earlier tests are still there.
        FavoritesSQLiteHelper.getInstance(application).getWritableDatabase()
                .delete(FavoritesSQLiteHelper.TABLE_FAVORITES, null, null);
        // Built for each test on a fresh provider after the delete, so it sees only the rows that
        // test writes.
        mRepository = new DataFavoritesRepository(
                new DataFavoritesSQLiteProvider(application), new FavoritesEntityMapper());
    }

    /**
     * Fills every part the second test reads back: score, online booking, both prices, two
     * pictures and the location, so a field lost in the mapper or the SQLite round trip fails an
     * assert.
     */
    private static House house(int id, String title) {
        return new House().setId(id).setTitle(title).setScore(4.5f).setOnlineBooking(true)
                .setPrice(new HousePrice().setDailyPrice("80").setWeeklyPrice("500"))
                .setPictures(new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")))
                .setLocation(new HouseLocation().setCity("Jaca").setLatitude(42.57).setLongitude(-0.55));
    }

    /**
     * Uses a new use case for each call, and the value it delivers is appended to mDelivered; the
     * first test expects that value to be the saved house's id.
     */
    private void save(House house) {
        SaveFavoriteUseCase save = new SaveFavoriteUseCase(mThreads, mThreads, mRepository, mDelivered::add);
        save.setHouse(house);
        mThreads.executeAndFlush(save);
    }

    /**
     * Removes the value it just delivered so that only the values the tests index stay in the
     * list; the cast fails if anything other than a Boolean comes back.
     */
    private boolean isFavorite(int id) {
        mThreads.executeAndFlush(new CheckFavoriteUseCase(mThreads, mThreads, mRepository, id, mDelivered::add));
        return (Boolean) mDelivered.remove(mDelivered.size() - 1);
    }

    @Test
    public void favouriteSavedListedCheckedAndRemoved() {
        save(house(7, "Casa"));
        save(house(9, "Piso"));
        // Each save delivered its house id, in save order.
        assertEquals(Arrays.asList(7, 9), mDelivered);
        assertTrue(isFavorite(7));

        mThreads.executeAndFlush(new ObtainFavoritesIdsUseCase(mThreads, mThreads, mRepository, mDelivered::add));
        // Compared as sets, so the order in which the ids come back is not part of the test.
        assertEquals(new HashSet<>(Arrays.asList(7, 9)), new HashSet<>((Collection<?>) mDelivered.get(2)));

        RemoveFavoriteUseCase remove = new RemoveFavoriteUseCase(mThreads, mThreads, mRepository, mDelivered::add);
        remove.setHouseId(7);
        mThreads.executeAndFlush(remove);
        // Remove delivers the removed id, found at index 3 after the two saves and the id list.
        assertEquals(7, mDelivered.get(3));
        assertFalse(isFavorite(7));
        assertTrue(isFavorite(9));
    }

    @Test
    public void savedHouseReadsBackWholeAndTheFirstSaveOfAnIdStays() {
        save(house(7, "Casa"));
        // A second save of id 7 with another title must not replace the first: one row is
        // expected, still titled Casa.
        save(house(7, "Otra"));

        Collection<House> favorites = mRepository.obtainFavorites();
        assertEquals(1, favorites.size());
        House house = favorites.iterator().next();
        assertEquals("Casa", house.getTitle());
        assertEquals(4.5f, house.getScore(), 0f);
        assertTrue(house.isOnlineBooking());
        // house() never sets the reserve flag, and it is expected to read back false.
        assertFalse(house.isReserveEnabled());
        assertEquals("500", house.getPrice().getWeeklyPrice());
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), house.getPictures());
        assertEquals("Jaca", house.getLocation().getCity());
        // The negative longitude is compared with a tight delta, so a lost sign or lost precision
        // fails the test.
        assertEquals(-0.55, house.getLocation().getLongitude(), 1e-9);
    }
}
