/*
 * Opens LocationsSearchActivity under Robolectric through the Navigator from a home screen, with a
 * filter for three travellers. It checks the searches that typing runs against the server of
 * StandInApi. Before each test the recent-searches table is emptied and a fresh HomeActivity is
 * set up. The tests cover the location, recent-location and house-reference lists, the error
 * layout with and without retry, and where a choice leads: a new results screen when opened from
 * home, or a CHANGE_LOCATION result when opened from the results.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.text;
import static com.velnorex.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.data.repository.persistence.RecentSearchesSQLiteHelper;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.navigation.Navigator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.time.Duration;

/**
 * The location search as home and the results open it, against the API stand-in.
 */
public class LocationsSearchActivityTest extends StandInApi {

    private Activity mHome;

    @Before
    public void openHome() {
        // Recent searches are kept in a database that outlives one test, so the table is cleared
        // and each test sees only what it saves.
        RecentSearchesSQLiteHelper.getInstance(RuntimeEnvironment.getApplication())
                .getWritableDatabase().delete("recentSearches", null, null);
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The screen started with the intent that the Navigator builds, with a filter for 3 travellers.
     */
    private LocationsSearchActivity open(boolean fromResults) {
        HousesSearchFilterModel filter = new HousesSearchFilterModel();
        filter.setTravelers(3);
        // fromResults picks the Navigator call that the results screen makes. That call decides
        // whether a choice later starts the results or finishes with a result.
        if (fromResults) {
            Navigator.getInstance().navigateToLocationsFromProperties(mHome, filter);
        } else {
            Navigator.getInstance().navigateToLocationsFromHome(mHome, filter);
        }
        Intent intent = shadowOf(mHome).getNextStartedActivity();
        return Robolectric.buildActivity(LocationsSearchActivity.class, intent).setup().get();
    }

    /**
     * Types as a user does; the search starts once the typing has paused for half a second.
     */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.where_input)).setText(text);
        // Advancing the main looper's clock by the pause runs the search that typing scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static RecyclerView shownList(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // A list counts as shown only once it is visible and has laid out at least one row.
        waitFor(() -> list.isShown() && list.getChildCount() > 0);
        return list;
    }

    private static String errorShown(Activity screen) {
        waitFor(() -> screen.findViewById(R.id.errorLayout).isShown());
        // Reads the message through the window's decor view.
        return text(screen.getWindow().getDecorView(), R.id.errorMessage);
    }

    private static void chooseNerja(Activity screen) {
        // "nerj" puts Nerja first among the suggestions.
        type(screen, "nerj");
        click(shownList(screen, R.id.locationsSearchRecyclerView).getChildAt(0));
    }

    private static void assertNerjaFor3(Intent results) {
        assertEquals(HousesSearchActivity.class.getName(), results.getComponent().getClassName());
        // The extras are read under the keys "location" and "filter". The travellers must still be
        // the 3 that open set.
        LocationByGeoModel location = results.getParcelableExtra("location");
        assertEquals("Nerja", location.getPlace());
        assertEquals(29075, location.getGeoId());
        assertEquals(Integer.valueOf(3), ((HousesSearchFilterModel) results.getParcelableExtra("filter")).getTravelers());
    }

    @Test
    public void typedTextShowsTheStandInsMatches() {
        LocationsSearchActivity screen = open(false);

        type(screen, "mad");

        RecyclerView list = shownList(screen, R.id.locationsSearchRecyclerView);
        // "mad" gives three matches, with Madrid first and Comunidad de Madrid third.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Madrid", text(list.getChildAt(0), R.id.title));
        assertEquals("Comunidad de Madrid", text(list.getChildAt(2), R.id.title));
    }

    @Test
    public void aTextThatMatchesNothingSaysSoWithoutRetry() {
        LocationsSearchActivity screen = open(false);

        type(screen, "xyzzy");

        assertEquals(screen.getString(R.string.app_no_resultados), errorShown(screen));
        // No matches is not a failure, so the retry button stays gone.
        assertEquals(View.GONE, screen.findViewById(R.id.errorRetry).getVisibility());
    }

    @Test
    public void withTheStandInDownAnErrorOffersRetryWhichRecovers() throws Exception {
        LocationsSearchActivity screen = open(false);
        // Saves the RPC URL property and points it at a port freed as the socket closes, so
        // nothing listens there and the request fails to connect.
        String rpc = System.getProperty("velnorex.rpc.url");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("velnorex.rpc.url", "http://127.0.0.1:" + closed.getLocalPort() + "/rpc/");
        }
        try {
            type(screen, "nerj");
            assertEquals(screen.getString(R.string.app_problemas_conexion), errorShown(screen));
        } finally {
            // Restored in finally, so the retry and later tests reach the server even if the
            // assertion fails.
            System.setProperty("velnorex.rpc.url", rpc);
        }

        // With the URL restored, retry runs the same text again and Nerja appears.
        click(screen.findViewById(R.id.errorRetry));

        RecyclerView list = shownList(screen, R.id.locationsSearchRecyclerView);
        assertEquals("Nerja", text(list.getChildAt(0), R.id.title));
        assertEquals(View.GONE, screen.findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void choosingASuggestionStartsTheResultsWithItAndTheFilter() {
        LocationsSearchActivity screen = open(false);

        chooseNerja(screen);

        // Opened from home, a choice starts the results with Nerja and the 3 travellers, and the
        // screen finishes.
        assertNerjaFor3(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openedFromTheResultsChoosingReturnsTheLocationAndFilter() {
        LocationsSearchActivity screen = open(true);

        chooseNerja(screen);

        // Opened from the results, the same choice returns as CHANGE_LOCATION_SUCCESS with the
        // same extras, and nothing is started.
        assertEquals(Navigator.CHANGE_LOCATION_SUCCESS, shadowOf(screen).getResultCode());
        assertNerjaFor3(shadowOf(screen).getResultIntent());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openedFromTheResultsBackReturnsCancel() {
        LocationsSearchActivity screen = open(true);

        // Back from the results path finishes with CHANGE_LOCATION_CANCEL, so the results keep
        // their location.
        screen.onBackPressed();

        assertEquals(Navigator.CHANGE_LOCATION_CANCEL, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSavedSearchIsAmongTheRecentLocations() {
        // Saves a Nerja search with an empty filter. The chosen recent location still carries this
        // screen's 3 travellers.
        RecentSearchesActivityTest.saveNerja(new HousesSearchFilterModel());

        LocationsSearchActivity screen = open(false);

        RecyclerView recent = shownList(screen, R.id.recentLocationsRecyclerView);
        assertEquals("Nerja", text(recent.getChildAt(0), R.id.title));
        click(recent.getChildAt(0));
        assertNerjaFor3(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void typedDigitsShowThatHouseWhichOpensItsDetail() {
        LocationsSearchActivity screen = open(false);

        // Digits are searched as a house reference and fill the reference list rather than the
        // locations.
        type(screen, "1001");

        View row = shownList(screen, R.id.housesByReferenceRecyclerView).getChildAt(0);
        assertEquals("1001", text(row, R.id.house_reference));
        assertEquals("Bright flat in Malasaña", text(row, R.id.house_info));
        click(row);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets a HouseDetailModel for 1001 under "house_detail_extra", and the search
        // screen finishes.
        assertEquals(1001, ((HouseDetailModel) detail.getParcelableExtra("house_detail_extra")).getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownReferenceShowsNoResults() {
        LocationsSearchActivity screen = open(false);

        // A reference that matches no house shows the same no-results message as text that matches
        // nothing.
        type(screen, "999");

        assertEquals(screen.getString(R.string.app_no_resultados), errorShown(screen));
    }

    @Test
    public void nearYouWithoutPlayServicesEndsInItsMessage() {
        LocationsSearchActivity screen = open(false);

        // With no Play services, tapping near-you shows its snackbar, the label keeps its default
        // text, and the layout stays enabled for another try.
        click(screen.findViewById(R.id.near_you_are_layout));

        TextView snackbar = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(screen.getString(R.string.app_google_play_service), snackbar.getText().toString());
        assertEquals(screen.getString(R.string.app_cerca_tuyo), text(screen.getWindow().getDecorView(), R.id.location_text));
        assertTrue(screen.findViewById(R.id.near_you_are_layout).isEnabled());
    }
}
