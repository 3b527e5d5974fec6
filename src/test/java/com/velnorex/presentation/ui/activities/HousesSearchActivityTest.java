/*
 * Drives HousesSearchActivity under Robolectric the way the app reaches it. Each test sets up a
 * HomeActivity, has the Navigator start the results for a location and a filter, and rebuilds the
 * results screen from the recorded intent. The houses come from the ApiServer in the static
 * sServer, and prices come from the repositories of mFactory, both inherited from StandInApi.
 * Tests seed, stop or replace that server as they need. Because loads finish asynchronously, each
 * step waits with waitFor until the laid-out cards or views match, then clicks, feeds back
 * activity results or broadcasts, and checks the intents started and the text shown.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.text;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.data.repository.persistence.FavoritesSQLiteHelper;
import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.repository.HousePriceRepository;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.housesSearch.HouseInfoModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByZoneModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.ui.fragments.OrderBottomSheet;
import com.velnorex.stub.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The results of a search, opened with the intent the Navigator builds for a location and a
 * filter, against the API stand-in. A tall screen lays out every card of a small result.
 */
@Config(qualifiers = "h1000dp")
public class HousesSearchActivityTest extends StandInApi {

    /**
     * Package-private, so other classes in this package can compare their card titles with these.
     */
    static final String MALASANA = "Bright flat in Malasaña";
    static final String RETIRO = "Loft next to the Retiro";
    private static final String SIERRA = "Stone house in the Sierra de Guadarrama";

    /**
     * The place is what the toolbar shows. Level 5 id 28079 and level 3 id 14 are both named
     * Madrid below, yet they load different sets: two houses and three.
     */
    private static LocationByGeoModel geo(int level, int id, String place) {
        LocationByGeoModel location = new LocationByGeoModel().setGeoLevel(level).setGeoId(id);
        location.setPlace(place);
        return location;
    }

    /**
     * Uses a freshly constructed filter, so only the location shapes the search.
     */
    private static HousesSearchActivity open(LocationModel location) {
        return open(location, new HousesSearchFilterModel());
    }

    /**
     * The Navigator launches from a running activity, so a home screen is set up first. Its
     * recorded intent is then replayed into a HousesSearchActivity that goes through setup, so the
     * screen reads exactly the extras the app would send.
     */
    private static HousesSearchActivity open(LocationModel location, HousesSearchFilterModel filter) {
        Activity from = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cast picks the LocationByPositionModel overload at compile time; without it a
        // position would take the general LocationModel one.
        if (location instanceof LocationByPositionModel) {
            // As home's locate starts it.
            Navigator.getInstance().navigateToProperties(from, (LocationByPositionModel) location, filter);
        } else {
            Navigator.getInstance().navigateToProperties(from, location, filter);
        }
        // This is the intent the navigation call just started; getNextStartedActivity also
        // consumes it from the home screen's record.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(HousesSearchActivity.class, intent).setup().get();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The titles of the cards laid out, top to bottom. */
    static List<String> titles(Activity activity) {
        // Reads only the children currently laid out, not every adapter item, so the class's tall
        // screen qualifier is what lets a small result lay out completely.
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // A child that has no title view adds nothing, so the result counts cards only.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The city of Madrid: its two houses, once they are shown. */
    private static HousesSearchActivity openMadrid() {
        HousesSearchActivity activity = open(geo(5, 28079, "Madrid"));
        // Waiting on two laid-out titles, rather than on the adapter count, makes sure the cards
        // exist before a test touches them.
        waitFor(() -> titles(activity).size() == 2);
        return activity;
    }

    private static ImageView heart(Activity activity) {
        // The first laid-out child is the first result, which holds while the list has not been
        // scrolled.
        return list(activity).getChildAt(0).findViewById(R.id.button_favorite);
    }

    private static int heartIcon(Activity activity) {
        // Compares the icon by the resource id its drawable was created from, not by its pixels.
        return shadowOf(heart(activity).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aSearchShowsTheFirstPageAndLoadsTheNextOnScroll() {
        // Copies house 3001 to PAGE_SIZE new ids starting at 3100, so Nerja has one full page plus
        // one house. With a PAGE_SIZE of 20, for example, that means ids 3100 to 3119 and 21
        // houses in all.
        for (int id = 3100; id < 3100 + ApiServer.PAGE_SIZE; id++) {
            sServer.copyHouse(3001, id);
        }
        HousesSearchActivity activity = open(geo(5, 29075, "Nerja"));
        RecyclerView list = list(activity);
        // After the first page the adapter holds PAGE_SIZE houses plus one trailing row, hence
        // PAGE_SIZE + 1.
        waitFor(() -> list.getAdapter().getItemCount() == ApiServer.PAGE_SIZE + 1);

        assertEquals("Nerja", text(activity, R.id.text_toolbar));
        assertEquals("Sea-view house in Nerja", titles(activity).get(0));
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Position PAGE_SIZE is that trailing row, and its view type differs from a house card's.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(ApiServer.PAGE_SIZE));

        // Scrolling to the trailing row loads the next page. That position then becomes a house
        // card of the first card's type, and the count stays PAGE_SIZE + 1 because one house
        // replaces the trailing row and no further row follows.
        list.scrollToPosition(ApiServer.PAGE_SIZE);
        waitFor(() -> adapter.getItemViewType(0) == adapter.getItemViewType(ApiServer.PAGE_SIZE));
        assertEquals(ApiServer.PAGE_SIZE + 1, adapter.getItemCount());
    }

    /** Val d'Aran's two houses in February 2027, for four travellers; the detail of one keeps its price. */
    @Test
    public void aSearchWithDatesShowsOnEachCardThePriceOfTheStayThatThePriceCallGives() {
        HousesSearchFilterModel filter = new HousesSearchFilterModel();
        // Check-in on the 8th and check-out on the 12th make four nights, which each card prints
        // as "4 noches".
        filter.setCheckInDay(new DayModel(8, 2, 2027));
        filter.setCheckOutDay(new DayModel(12, 2, 2027));
        filter.setTravelers(4);
        LocationByZoneModel aran = new LocationByZoneModel().setZoneId(553);
        aran.setPlace("Val d'Aran");
        HousesSearchActivity activity = open(aran, filter);
        waitFor(() -> titles(activity).size() == 2);

        // Asks the same price repository, over the test's network, for each house with these dates
        // in dd/MM/yy form and four travellers. The expected text thus follows whatever the server
        // prices.
        HousePriceRepository prices = mFactory.getDataHousePriceRepository(network());
        String chalet = prices.requestForHousePrice("08/02/27", "12/02/27", 4, 4201).getPrice() + "€ 4 noches";
        String apartment = prices.requestForHousePrice("08/02/27", "12/02/27", 4, 4202).getPrice() + "€ 4 noches";
        RecyclerView list = list(activity);
        // The cards come in server order, 4201 first and 4202 second.
        assertEquals(Arrays.asList(chalet, apartment),
                Arrays.asList(text(list.getChildAt(0), R.id.price), text(list.getChildAt(1), R.id.price)));
        // When a stay is priced, the "from" label stays hidden.
        assertFalse(list.getChildAt(0).findViewById(R.id.from_price).isShown());

        // The click starts the detail for result. Building it from that intent checks that the
        // detail keeps the card's stay price.
        click(list.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        HouseDetailActivity house = Robolectric.buildActivity(HouseDetailActivity.class, detail).setup().get();
        waitFor(() -> text(house, R.id.price).equals(chalet));
    }

    @Test
    public void aPositionFromHomesLocateShowsTheHousesAroundIt() {
        // The results show the houses within 3000 of this point, and the toolbar takes the address
        // rather than a place name.
        HousesSearchActivity activity = open(new LocationByPositionModel().setRadius(3000)
                .setLatitude(40.4168).setLongitude(-3.7038).setAddress("Puerta del Sol"));

        waitFor(() -> titles(activity).equals(Arrays.asList(MALASANA, RETIRO)));
        assertEquals("Puerta del Sol", text(activity, R.id.text_toolbar));
    }

    @Test
    public void changingTheOrderReloadsInThatOrder() {
        HousesSearchActivity activity = open(geo(3, 14, "Madrid"));
        // Level 3 id 14 returns three houses in this default order.
        waitFor(() -> titles(activity).equals(Arrays.asList(MALASANA, RETIRO, SIERRA)));

        shadowOf(activity).clickMenuItem(R.id.action_order);
        // Idling the main looper commits the sheet's fragment transaction, so it shows among the
        // manager's fragments.
        shadowOf(Looper.getMainLooper()).idle();
        OrderBottomSheet sheet = null;
        // The loop keeps the last OrderBottomSheet it finds.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderBottomSheet) {
                sheet = (OrderBottomSheet) fragment;
            }
        }
        // The cheaper order reloads as Retiro, Malasaña, Sierra and dismisses the sheet, so it is
        // no longer added.
        click(sheet.getDialog().findViewById(R.id.cheaper));

        waitFor(() -> titles(activity).equals(Arrays.asList(RETIRO, MALASANA, SIERRA)));
        assertFalse(sheet.isAdded());
    }

    /** Each screen reads the saved favourites before its results, as a user comes back to them. */
    @Test
    public void aHeartSavesTheFavouriteAndASecondTapRemovesIt() {
        // The favourites' helper is one for the process: rows of earlier tests are still there.
        FavoritesSQLiteHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .delete(FavoritesSQLiteHelper.TABLE_FAVORITES, null, null);
        // The first card here is Malasaña; the first tap turns its heart on and saves it.
        HousesSearchActivity first = openMadrid();
        click(heart(first));
        assertEquals(R.drawable.favoritos_activado, heartIcon(first));

        // A new screen reads the saved row and shows the heart on; a second tap turns it off and
        // removes the row.
        HousesSearchActivity second = openMadrid();
        assertEquals(R.drawable.favoritos_activado, heartIcon(second));
        click(heart(second));
        assertEquals(R.drawable.favoritos_desactivado, heartIcon(second));

        // A third screen confirms that the removal persisted.
        assertEquals(R.drawable.favoritos_desactivado, heartIcon(openMadrid()));
    }

    @Test
    public void noResultsOffersTheWiderAreaWhichSearchesIt() {
        // Móstoles has no houses, so the error layout names it and offers the wider area, Madrid,
        // in place of retry.
        HousesSearchActivity activity = open(geo(5, 28092, "Móstoles"));
        View error = activity.findViewById(R.id.errorLayout);
        waitFor(error::isShown);

        assertEquals("No hay alojamientos en Móstoles", text(activity, R.id.errorMessage));
        assertFalse(activity.findViewById(R.id.errorRetry).isShown());
        assertEquals("Buscar en Madrid", text(activity, R.id.retryInParent));

        // Searching the wider area replaces the location: three houses load, the error hides and
        // the toolbar turns to Madrid.
        click(activity.findViewById(R.id.retryInParent));
        waitFor(() -> titles(activity).size() == 3);
        assertFalse(error.isShown());
        assertEquals("Madrid", text(activity, R.id.text_toolbar));
    }

    @Test
    public void aNetworkFailureShowsRetryWhichRecovers() throws Exception {
        // Keeps the port so that a new server can listen on the same base URL the app already
        // uses.
        int port = URI.create(sServer.getBaseUrl()).getPort();
        sServer.stop();
        HousesSearchActivity activity = open(geo(5, 28079, "Madrid"));
        View error = activity.findViewById(R.id.errorLayout);
        waitFor(error::isShown);
        assertEquals(activity.getString(R.string.app_noconexion_alert), text(activity, R.id.errorTitle));

        // Replaces the shared static server, so later tests use this one.
        sServer = new ApiServer(port);
        sServer.start();
        click(activity.findViewById(R.id.errorRetry));

        waitFor(() -> titles(activity).equals(Arrays.asList(MALASANA, RETIRO)));
        assertFalse(error.isShown());
    }

    @Test
    public void theSearchIsSavedAsRecentAndItsTopicRegistered() {
        open(geo(3, 14, "Madrid"));

        // The topic comes after the search, which comes after the recent search is saved.
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("REGISTERED_TOPICS", "").contains("\"madrid-"));
        // The first recent search holds location id 14, the geo id that was searched; next()
        // throws if none was saved.
        RecentSearch recent = mFactory.getDataRecentSearchesRepository(RuntimeEnvironment.getApplication())
                .obtainRecentSearches().iterator().next();
        assertEquals(14, recent.getLocationSearch().getId());
    }

    @Test
    public void aHouseOpensItsDetailOnThePictureShowing() {
        HousesSearchActivity activity = openMadrid();

        // Clicks the second card, house 1002. It is started for result with LIST_TO_DETAIL, and
        // its image position is 1, where -1 would mean the extra is missing.
        click(list(activity).getChildAt(1));

        ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HouseDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(Navigator.LIST_TO_DETAIL, detail.requestCode);
        assertEquals(1002, ((HouseInfoModel) detail.intent.getParcelableExtra(Navigator.HOUSE_EXTRA)).getId());
        assertEquals(1, detail.intent.getIntExtra(Navigator.IMAGE_POSITION_SHOWING_EXTRA, -1));
    }

    @Test
    public void theFilterButtonOpensTheFilterAndItsAnswerNarrowsTheResults() {
        HousesSearchActivity activity = open(geo(3, 14, "Madrid"));
        waitFor(() -> titles(activity).size() == 3);

        click(activity.findViewById(R.id.filter_floating_button));
        ShadowActivity.IntentForResult filter = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(Navigator.REQUEST_FOR_FILTER, filter.requestCode);

        // Takes the filter the screen sent and sets four rooms. Returned as RESULT_OK, it narrows
        // Madrid to Sierra alone, and the info line counts one filter.
        HousesSearchFilterModel rooms = filter.intent.getParcelableExtra(Navigator.EXTRA_FILTER);
        rooms.setRooms(4);
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK,
                new Intent().putExtra(Navigator.EXTRA_FILTER, rooms));

        waitFor(() -> titles(activity).equals(Arrays.asList(SIERRA)));
        assertEquals("1 filtro aplicado", text(activity, R.id.filters_info));
    }

    @Test
    public void theTitleChangesTheLocationThroughTheLocationSearch() {
        HousesSearchActivity activity = openMadrid();

        // Tapping the toolbar title opens the location search for result, marked with the
        // change-location action.
        click(activity.findViewById(R.id.text_toolbar));
        ShadowActivity.IntentForResult locations = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LocationsSearchActivity.class.getName(), locations.intent.getComponent().getClassName());
        assertEquals(Navigator.CHANGE_LOCATION_REQUEST_CODE, locations.requestCode);
        assertEquals(Navigator.CHANGE_LOCATION_ACTION, locations.intent.getAction());

        // A CHANGE_LOCATION_SUCCESS result carrying a new location reloads the results: Rascafría
        // shows only Sierra, and the toolbar takes its name.
        shadowOf(activity).receiveResult(locations.intent, Navigator.CHANGE_LOCATION_SUCCESS,
                new Intent().putExtra(Navigator.EXTRA_LOCATION, geo(5, 28120, "Rascafría")));
        waitFor(() -> titles(activity).equals(Arrays.asList(SIERRA)));
        assertEquals("Rascafría", text(activity, R.id.text_toolbar));
    }

    @Test
    public void withoutPlayServicesTheMapActionAsksForThemAndTheListStays() {
        HousesSearchActivity activity = openMadrid();

        shadowOf(activity).clickMenuItem(R.id.action_show_map);
        // One snackbar shows at a time: the map's count, when it is up, slides away on the clock
        // first.
        String message = activity.getString(R.string.app_update_google_play_services_message);
        waitFor(() -> {
            // Each check moves the clock 50 ms, so a snackbar already up can time out and the Play
            // services message takes its place.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            TextView shown = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && message.equals(shown.getText().toString());
        });
        // The map is not opened; the list remains on screen.
        assertTrue(list(activity).isShown());
    }

    /** The detail reports its pager page first and the house second (HousesListView says otherwise). */
    @Test
    public void thePictureChosenInTheDetailShowsOnItsCard() {
        HousesSearchActivity activity = openMadrid();

        // Reports page 2 for house 1002, the second card. Idling delivers the broadcast on the
        // main looper.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
                new Intent(HouseDetailActivity.DETAIL_VIEW_PAGER_MOVED)
                        .putExtra(HouseDetailActivity.VIEW_PAGER_POSITION, 2)
                        .putExtra(HouseDetailActivity.DETAIL_HOUSE_ID, 1002));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((ViewPager) list(activity).getChildAt(1).findViewById(R.id.view_pager)).getCurrentItem());
        // Only card 1002 moves to page 2; the first card stays at page 1.
        assertEquals(1, ((ViewPager) list(activity).getChildAt(0).findViewById(R.id.view_pager)).getCurrentItem());
    }
}
