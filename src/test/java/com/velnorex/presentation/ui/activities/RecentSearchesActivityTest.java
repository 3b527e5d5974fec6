/*
 * Covers the recent-searches screen over the real persistence path. saveNerja stores a search
 * through SaveRecentSearchUseCase with the app's thread executor, main thread and repository. The
 * screen is reached by clicking home's searches row, so it gets the intent home builds. Before
 * each test the recentSearches table is emptied. One test checks the listed row's texts and icons,
 * and that choosing the row starts HousesSearchActivity with the saved location and filter; the
 * other checks the empty state.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.text;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.StandInApi;
import com.velnorex.data.repository.persistence.RecentSearchesSQLiteHelper;
import com.velnorex.domain.usecases.SaveRecentSearchUseCase;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.mappers.RecentSearchModelMapper;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.utils.HouseTypeSearchEnum;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Recent searches, saved as the results screen saves them and opened from home's "last search".
 */
public class RecentSearchesActivityTest extends StandInApi {

    /**
     * Passing null for both where and arguments makes SQLite delete every row of the table.
     */
    @Before
    public void clearRecentSearches() {
        // The helper is a process-wide singleton: rows of earlier tests are still there.
        RecentSearchesSQLiteHelper.getInstance(RuntimeEnvironment.getApplication())
                .getWritableDatabase().delete("recentSearches", null, null);
    }

    /**
     * Saves a search of Nerja the way HousesSearchPresenter does, and waits until it is stored.
     */
    static void saveNerja(HousesSearchFilterModel filter) {
        // The geo id and place set here are read back later: the place as the row title and the
        // geo id from the started intent.
        RecentSearchModel search = new RecentSearchModel()
                .setLocationsSearch(new LocationByGeoModel().setGeoId(29075).setGeoLevel(5).setPlace("Nerja"))
                .setHousesSearchFilter(filter);
        SaveRecentSearchUseCase save = new SaveRecentSearchUseCase(ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                new DataRepositoryFactory().getDataRecentSearchesRepository(RuntimeEnvironment.getApplication()));
        // The use case stores the mapped form, not the presentation model.
        save.setRecentSearch(new RecentSearchModelMapper().transform(search));
        save.execute();
        // execute runs on the thread executor. Polling isRunning holds the test until the search
        // is stored, so the screen cannot open before the row exists.
        waitFor(() -> !save.isRunning());
    }

    private RecentSearchesActivity openFromHome() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.searches_layout));
        // The intent home starts is reused, so the screen is built with whatever extras home gives
        // it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(RecentSearchesActivity.class, intent).setup().get();
    }

    @Test
    public void aSavedSearchIsListedWithItsFilterAndChoosingItRunsItAgain() {
        HousesSearchFilterModel filter = new HousesSearchFilterModel();
        // This filter has travelers, rooms, type, online booking and two characteristics, but no
        // dates; the row's summary texts come from it.
        filter.setTravelers(4);
        filter.setRooms(2);
        filter.setHouseType(HouseTypeSearchEnum.FLATS);
        filter.setOnlineBooking(true);
        filter.setCharacteristics(new ArrayList<>(Arrays.asList("49", "189")));
        saveNerja(filter);

        RecentSearchesActivity recent = openFromHome();
        RecyclerView list = recent.findViewById(R.id.recyclerView);
        // Rows load asynchronously. Exactly one child is expected once the saved search arrives,
        // since the table was emptied first.
        waitFor(() -> list.getChildCount() == 1);

        View row = list.getChildAt(0);
        assertEquals("Nerja", text(row, R.id.title));
        assertEquals("4 personas", text(row, R.id.travelers_and_dates));
        assertEquals("+1 filtro", text(row, R.id.others));
        RecyclerView icons = row.findViewById(R.id.characteristics_list);
        // The icon list reports four items for a filter with two characteristics. The loop checks
        // only the children already laid out, which may be fewer than that count.
        assertEquals(4, icons.getAdapter().getItemCount());
        for (int i = 0; i < icons.getChildCount(); i++) {
            assertNotNull(((android.widget.ImageView) icons.getChildAt(i)).getDrawable());
        }

        click(row);
        Intent results = shadowOf(recent).getNextStartedActivity();
        assertEquals(HousesSearchActivity.class.getName(), results.getComponent().getClassName());
        // The location and filter travel as parcelables under "location" and "filter". Reading
        // them back shows the chosen search is run again unchanged.
        assertEquals(29075, ((LocationByGeoModel) results.getParcelableExtra("location")).getGeoId());
        HousesSearchFilterModel sent = results.getParcelableExtra("filter");
        assertEquals(Integer.valueOf(4), sent.getTravelers());
        assertEquals(Arrays.asList("49", "189"), sent.getCharacteristics());
        // Choosing a search also closes the list.
        assertTrue(recent.isFinishing());
    }

    @Test
    public void noSavedSearchShowsTheEmptyState() {
        RecentSearchesActivity recent = openFromHome();

        // The loading view turning GONE marks the end of the query, and only then is the empty
        // state checked.
        waitFor(() -> recent.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertTrue(recent.findViewById(R.id.errorLayout).isShown());
        assertEquals(View.GONE, recent.findViewById(R.id.recyclerView).getVisibility());
    }
}
