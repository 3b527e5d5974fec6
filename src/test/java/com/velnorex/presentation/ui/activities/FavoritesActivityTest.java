/*
 * Robolectric tests of the favourites screen. Each test first empties the favourites table, then
 * hearts houses through the real results screen or detail, opens favourites from home's button and
 * checks the list order, the houses held by the map fragment, the map action and the empty state.
 * drainUseCases must follow every heart or unheart so that the write has finished before anything
 * reads or deletes. heartMadrid puts a second between its two hearts so the rows get distinct
 * times and newest-first order can be seen. The list and title helpers come from
 * HousesSearchActivityTest.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.velnorex.presentation.ui.activities.HousesSearchActivityTest.MALASANA;
import static com.velnorex.presentation.ui.activities.HousesSearchActivityTest.RETIRO;
import static com.velnorex.presentation.ui.activities.HousesSearchActivityTest.list;
import static com.velnorex.presentation.ui.activities.HousesSearchActivityTest.titles;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.data.repository.persistence.FavoritesSQLiteHelper;
import com.velnorex.domain.usecases.AbstractUseCase;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.housesSearch.HouseInfoModel;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.fragments.HousesMapFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Favourites, opened from home's button, with houses hearted on the results of the city of
 * Madrid (the stand-in's 1001 Malasaña and 1002 Retiro).
 */
@Config(qualifiers = "h1000dp")
public class FavoritesActivityTest extends StandInApi {

    /**
     * Title of house 1003, which the detail test below hearts last and therefore expects at the
     * top of the list.
     */
    private static final String SIERRA = "Stone house in the Sierra de Guadarrama";

    /**
     * Returns once every use case started so far has ended: the pool's three workers (POOL_SIZE)
     * all reach this barrier. The favourites' shared database helper takes one call at a time.
     */
    private static void drainUseCases() throws InterruptedException {
        // Each task counts down and then waits for the others, so the latch opens only when three
        // tasks are running at the same moment; every worker must first be free of whatever use
        // case it held.
        CountDownLatch all = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            ThreadExecutor.getInstance().execute(new AbstractUseCase(null, null) {
                @Override
                public void run() {
                    all.countDown();
                    try {
                        all.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag on the worker thread; the task then simply
                        // ends.
                        Thread.currentThread().interrupt();
                    }
                }
            });
        }
        // Fails the test instead of hanging when the workers are still busy after ten seconds.
        assertTrue(all.await(10, TimeUnit.SECONDS));
    }

    @Before
    public void emptyFavourites() throws InterruptedException {
        // The helper is one for the process: rows of earlier tests are still there.
        drainUseCases();
        // A null selection deletes every row. It runs after the drain so that no pending insert
        // from an earlier test lands afterwards.
        FavoritesSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .delete(FavoritesSQLiteHelper.TABLE_FAVORITES, null, null);
    }

    private static Activity home() {
        // setup() runs create, start, resume and visible, so home's controls are laid out and can
        // take clicks.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Hearts Malasaña and then, a second later, Retiro on the results of the city of Madrid. */
    private static void heartMadrid() throws InterruptedException {
        Activity from = home();
        // These are the level, id and place that HouseDetailActivityTest reads back for Madrid;
        // the search returns the two houses that the waitFor below expects.
        LocationByGeoModel madrid = new LocationByGeoModel().setGeoLevel(5).setGeoId(28079);
        madrid.setPlace("Madrid");
        // The Navigator only records the intent on home's shadow. The next line builds the results
        // screen from that intent, as the platform would.
        Navigator.getInstance().navigateToProperties(from, madrid, new HousesSearchFilterModel());
        HousesSearchActivity results = Robolectric.buildActivity(HousesSearchActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // Both rows must exist before children 0 and 1 are touched: child 0 is Malasaña (1001) and
        // child 1 is Retiro (1002).
        waitFor(() -> titles(results).size() == 2);

        click(list(results).getChildAt(0).findViewById(R.id.button_favorite));
        // The insert must be committed before the sleep, so that the next heart is stamped in a
        // later second.
        drainUseCases();
        // Favourites are dated to the second.
        Thread.sleep(1000);
        click(list(results).getChildAt(1).findViewById(R.id.button_favorite));
        drainUseCases();
    }

    /** Opens favourites with home's button, as a user does. */
    private static FavoritesActivity open() {
        Activity from = home();
        // Going through home's button also covers the intent that home builds, rather than
        // starting FavoritesActivity directly.
        click(from.findViewById(R.id.favorite_layout));
        return Robolectric.buildActivity(FavoritesActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
    }

    private static FavoritesActivity openBoth() {
        FavoritesActivity activity = open();
        // Callers rely on both hearted houses being loaded before they touch list children 0 and
        // 1.
        waitFor(() -> titles(activity).size() == 2);
        return activity;
    }

    /** The houses the map fragment would pin. */
    @SuppressWarnings("unchecked")
    private static List<Integer> pinned(FavoritesActivity activity) throws ReflectiveOperationException {
        // Reads the fragment's private mHouses field by reflection. If the field is renamed,
        // getDeclaredField throws and the test fails.
        Field houses = HousesMapFragment.class.getDeclaredField("mHouses");
        houses.setAccessible(true);
        List<Integer> ids = new ArrayList<>();
        // Each house becomes its id, so the map's order can be compared with the list's order.
        for (HouseModel house : (List<HouseModel>) houses.get(activity.mMapFragment)) {
            ids.add(house.getId());
        }
        return ids;
    }

    private static MenuItem mapAction(Activity activity) {
        // The map action is looked up in the menu of the view with id toolbar.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_show_map);
    }

    private static void assertNoFavourites(Activity activity) {
        // The empty state: the error layout shows the zero-favourites text with no retry button,
        // and the map action is hidden.
        assertTrue(activity.findViewById(R.id.errorLayout).isShown());
        assertEquals(activity.getString(R.string.app_alert_cero_favoritos),
                ((TextView) activity.findViewById(R.id.errorTitle)).getText().toString());
        assertFalse(activity.findViewById(R.id.errorRetry).isShown());
        assertFalse(mapAction(activity).isVisible());
    }

    @Test
    public void housesHeartedInTheResultsAreListedNewestFirst() throws Exception {
        heartMadrid();

        FavoritesActivity activity = openBoth();

        // Retiro was hearted a second after Malasaña, so newest-first puts it on top, and the
        // map's ids 1002 and 1001 follow the same order.
        assertEquals(Arrays.asList(RETIRO, MALASANA), titles(activity));
        assertEquals(Arrays.asList(1002, 1001), pinned(activity));
        // With favourites present, the map action is offered.
        assertTrue(mapAction(activity).isVisible());
    }

    @Test
    public void anEmptyDeviceShowsTheNoFavouritesState() {
        FavoritesActivity activity = open();
        // Nothing was hearted after @Before emptied the table, so the error layout is the loaded
        // state.
        waitFor(() -> activity.findViewById(R.id.errorLayout).isShown());

        assertNoFavourites(activity);
        // The adapter holds no rows behind the empty state.
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void theHeartRemovesAFavouriteInPlaceAndTheLastLeavesTheNoFavouritesState() throws Exception {
        heartMadrid();
        FavoritesActivity activity = openBoth();

        // Child 0 is Retiro. Its heart removes the row in place, without reopening the screen.
        click(list(activity).getChildAt(0).findViewById(R.id.button_favorite));
        waitFor(() -> titles(activity).equals(Arrays.asList(MALASANA)));
        // The map fragment drops 1002 as well.
        assertEquals(Arrays.asList(1001), pinned(activity));
        // Draining the delete and then opening a fresh screen checks that the removal reached the
        // database, not only the adapter.
        drainUseCases();
        FavoritesActivity again = open();
        waitFor(() -> titles(again).equals(Arrays.asList(MALASANA)));

        // Back on the first screen, removing Malasaña, the last row, must switch to the empty
        // state.
        click(list(activity).getChildAt(0).findViewById(R.id.button_favorite));
        waitFor(() -> titles(activity).isEmpty());
        assertNoFavourites(activity);
    }

    @Test
    public void aHouseOpensItsDetailOnThePictureShowing() throws Exception {
        heartMadrid();
        FavoritesActivity activity = openBoth();

        // In newest-first order child 1 is Malasaña (1001). Its pager is moved to picture 1
        // without animation, so the click carries that position.
        View malasana = list(activity).getChildAt(1);
        ((ViewPager) malasana.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        click(malasana);

        ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HouseDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The detail is started for a result under LIST_TO_DETAIL, so favourites can act on its
        // answer.
        assertEquals(Navigator.LIST_TO_DETAIL, detail.requestCode);
        assertEquals(1001, ((HouseInfoModel) detail.intent.getParcelableExtra(Navigator.HOUSE_EXTRA)).getId());
        // The position extra is 1, the page shown; -1 would mean the extra was missing.
        assertEquals(1, detail.intent.getIntExtra(Navigator.IMAGE_POSITION_SHOWING_EXTRA, -1));
    }

    /**
     * A house hearted in the detail is listed first; opened from the list and unfavourited in
     * its detail, it leaves the list and the map once the detail's answer comes back.
     */
    @Test
    public void aHouseHeartedInTheDetailIsListedAndUnfavouritedThereLeavesTheListAndTheMap() throws Exception {
        heartMadrid();
        // Another second keeps 1003's row newer than Retiro's, so 1003 lists first.
        Thread.sleep(1000);
        HouseDetailActivity hearted = HouseDetailActivityTest.open(1003);
        shadowOf(hearted).clickMenuItem(R.id.button_favorite_detail);
        // The heart's save must be over before favourites reads the table.
        drainUseCases();

        FavoritesActivity activity = open();
        // Three rows: the two Madrid houses plus 1003.
        waitFor(() -> titles(activity).size() == 3);
        assertEquals(SIERRA, titles(activity).get(0));
        // Opens 1003's detail. The detail is built from the recorded intent, so it gets the same
        // extras the list sent.
        click(list(activity).getChildAt(0));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Navigator.LIST_TO_DETAIL, started.requestCode);
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, started.intent)
                .setup().get();
        waitFor(() -> detail.findViewById(R.id.detail_layout).isShown());
        // A second heart, in the detail opened from the list, unfavourites 1003; back then sets
        // the result that favourites reads.
        shadowOf(detail).clickMenuItem(R.id.button_favorite_detail);
        drainUseCases();
        detail.onBackPressed();

        // Hands the detail's code and intent back to favourites, as the platform would on return.
        shadowOf(activity).receiveResult(started.intent, shadowOf(detail).getResultCode(),
                shadowOf(detail).getResultIntent());
        // Advances the main clock by the removal delay, so that favourites' delayed removal of the
        // row runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FavoritesActivity.DELAY_TO_REMOVE_ITEM));

        // Both the list and the map are back to the two Madrid houses, newest first.
        waitFor(() -> titles(activity).equals(Arrays.asList(RETIRO, MALASANA)));
        assertEquals(Arrays.asList(1002, 1001), pinned(activity));
    }
}
