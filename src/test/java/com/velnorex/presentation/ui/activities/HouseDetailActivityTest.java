/*
 * Robolectric tests of the house detail. openLink resolves a view intent for a house id through
 * the package manager and launches the detail; open also waits for the loaded layout, and next
 * builds the screen named by the detail's last started intent. The tests check a house's fields
 * and the server's hit count, the price after dates and travellers, the result codes on back, the
 * More pages, the gallery's sync with the pager and its buttons, an inactive house, and recovery
 * after a failed load.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static com.velnorex.presentation.Screens.text;
import static com.velnorex.presentation.Screens.waitFor;
import static com.velnorex.presentation.ui.activities.HousesSearchActivityTest.MALASANA;
import static com.velnorex.presentation.ui.activities.HousesSearchActivityTest.RETIRO;
import static com.velnorex.presentation.ui.activities.HousesSearchActivityTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/**
 * The house detail as a user reaches it, against the API stand-in.
 */
public class HouseDetailActivityTest extends StandInApi {

    /** The detail that a link to the house opens, once the house has loaded. */
    static HouseDetailActivity openLink(int houseId) {
        // The manifest must map the link to the detail, so the intent filter is tested before the
        // screen is built.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("velnorex://house/" + houseId));
        assertEquals(HouseDetailActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(HouseDetailActivity.class, link).setup().get();
    }

    static HouseDetailActivity open(int houseId) {
        HouseDetailActivity detail = openLink(houseId);
        // detail_layout shows only once the house has loaded, so callers can read its fields.
        waitFor(() -> detail.findViewById(R.id.detail_layout).isShown());
        return detail;
    }

    /** The screen that the detail started last, as the platform would start it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes and removes the next started intent, and fails if it names another class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void tap(View view) {
        // A down and then an up 50 ms later, at the view's centre: a touch tap, for views such as
        // the pager that react to touches rather than to clicks.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aLinkOpensTheHouseAsTheStandInHoldsIt() {
        // The count is read first, so that exactly one extra request from this open can be waited
        // for below.
        int hits = sServer.getHits(1001);
        HouseDetailActivity detail = open(1001);

        assertEquals("Bright flat in Malasaña", text(detail, R.id.title));
        assertEquals("Flat for 4 in Madrid", text(detail, R.id.subtitle));
        assertEquals("2 opiniones", text(detail, R.id.number_of_ratings));
        assertEquals("80 €", text(detail, R.id.price));
        assertTrue(text(detail, R.id.description).contains("Sunny flat"));
        assertEquals("Lucía", text(detail, R.id.name_contact));
        assertTrue(detail.findViewById(R.id.book_button).isShown());
        waitFor(() -> sServer.getHits(1001) == hits + 1);
        // The photos beside the first page come through Picasso, which hands them over in
        // batches 200 ms apart on the clock.
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Each try moves the main clock on 50 ms so the batches can land; the wait ends once two
        // of the pager's children hold a drawable.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            int shown = 0;
            for (int i = 0; i < pager.getChildCount(); i++) {
                shown += ((ImageView) pager.getChildAt(i).findViewById(R.id.check)).getDrawable() != null ? 1 : 0;
            }
            return shown >= 2;
        });
    }

    @Test
    public void theDatesAndTravelersChosenShowThePriceTheStandInComputed() {
        HouseDetailActivity detail = open(1001);

        // The calendar's answer is given straight to the detail, under checkInDate and
        // checkOutDate.
        click(detail.findViewById(R.id.date_view));
        Intent calendar = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        shadowOf(detail).receiveResult(calendar, Activity.RESULT_OK, new Intent()
                .putExtra("checkInDate", new DayModel("14/12/2026"))
                .putExtra("checkOutDate", new DayModel("17/12/2026")));
        // Three nights at 80 for the house's two travellers at least, 10 more a night for a third.
        waitFor(() -> text(detail, R.id.price).equals("240€ 3 noches"));
        // The same text appears in the calculated price field.
        assertEquals("240€ 3 noches", text(detail, R.id.calculated_price));

        // A third traveller: 240 + 3 nights × 10 = 270.
        click(detail.findViewById(R.id.button_plus_travelers));
        // The price is asked once the travellers have stayed unchanged for 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitFor(() -> text(detail, R.id.price).equals("270€ 3 noches"));
    }

    @Test
    public void theHeartSavesTheHouseSoBackReturnsNothingAndOtherwise256() throws Exception {
        // A house that is not hearted: back sets result 256 with its id under
        // houseDetailFavouritedId.
        HouseDetailActivity notKept = open(1002);
        notKept.onBackPressed();
        assertEquals(256, shadowOf(notKept).getResultCode());
        assertEquals(1002, shadowOf(notKept).getResultIntent().getIntExtra("houseDetailFavouritedId", 0));

        HouseDetailActivity kept = open(1003);
        // The favourites' helper shares one connection that every call closes, so a read at the
        // moment of a save closes it under the save: the test reads once the save is over.
        shadowOf(kept).clickMenuItem(R.id.button_favorite_detail);
        Thread.sleep(500);
        // Read only after the wait, so that the save has finished.
        assertTrue(mFactory.getDataFavoritesRepository(kept).checkFavorite(1003));
        kept.onBackPressed();
        // For a house kept as a favourite, back gives RESULT_CANCELED and the detail finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(kept).getResultCode());
        assertTrue(kept.isFinishing());
    }

    @Test
    public void eachMoreOpensItsPageWithTheHousesData() {
        HouseDetailActivity detail = open(1001);

        // Each More opens its page with this house's data: its id on the description page, two
        // opinions, three characteristics and the contact.
        click(detail.findViewById(R.id.house_description_more));
        Activity description = next(detail, HouseDetailDescriptionActivity.class);
        assertTrue(text(description, R.id.description).contains("Sunny flat"));
        assertEquals("1001", text(description, R.id.identification));

        click(detail.findViewById(R.id.house_opinions_more));
        Activity opinions = next(detail, HouseDetailOpinionsActivity.class);
        assertEquals(2, ((LinearLayout) opinions.findViewById(R.id.opinions_list)).getChildCount());

        click(detail.findViewById(R.id.house_characteristics_more));
        Activity characteristics = next(detail, HouseDetailCharacteristicsActivity.class);
        assertEquals(3, ((GridView) characteristics.findViewById(R.id.characteristics_grid)).getCount());

        click(detail.findViewById(R.id.more_button_contact));
        Activity contact = next(detail, HouseDetailContactActivity.class);
        assertEquals("Lucía", text(contact, R.id.name_contact));

        // Each page's own button closes it again.
        click(contact.findViewById(R.id.more_button_contact));
        assertTrue(contact.isFinishing());
    }

    @Test
    public void theGalleryFollowsAndMovesThePagerAndItsButtonsReturnTheirCodes() {
        HouseDetailActivity detail = open(1001);
        ViewPager pager = detail.findViewById(R.id.view_pager);

        // A tap on the pager opens the gallery for a result. peek leaves the intent in place, so
        // next can still take it and the loop below can rebuild the gallery from it.
        tap(pager);
        Intent opened = shadowOf(detail).peekNextStartedActivityForResult().intent;
        HouseDetailGalleryActivity gallery = next(detail, HouseDetailGalleryActivity.class);
        ViewPager pictures = gallery.findViewById(R.id.images_pager);
        // The gallery has three pictures; moving it to index 2 must bring the detail's pager to
        // page 3.
        assertEquals(3, pictures.getAdapter().getCount());
        pictures.setCurrentItem(2);
        waitFor(() -> pager.getCurrentItem() == 3);

        int[] buttons = {R.id.phone_button, R.id.email_button, R.id.book_button};
        // A fresh gallery for each button: phone, email and book finish with 266, 267 and 268, in
        // that order.
        for (int i = 0; i < buttons.length; i++) {
            HouseDetailGalleryActivity shown = Robolectric.buildActivity(
                    HouseDetailGalleryActivity.class, opened).setup().get();
            click(shown.findViewById(buttons[i]));
            assertEquals(266 + i, shadowOf(shown).getResultCode());
            assertTrue(shown.isFinishing());
        }

        // The detail carries out the chosen action: a call.
        shadowOf(detail).receiveResult(opened, 266, null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
    }

    /** An inactive house shows only its title and offers the search in its municipality. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void anInactiveHouseOffersTheSearchInItsMunicipality() {
        // openLink rather than open, because an inactive house never shows detail_layout.
        HouseDetailActivity detail = openLink(1004);
        waitFor(() -> detail.findViewById(R.id.errorLayout).isShown());
        assertEquals("Attic in Lavapiés", text(detail, R.id.text_toolbar));
        assertFalse(detail.findViewById(R.id.detail_scroll).isShown());

        // Retry opens a results search. The location extra is checked with peek before next takes
        // the intent.
        click(detail.findViewById(R.id.retryInParent));
        Intent search = shadowOf(detail).peekNextStartedActivity();
        LocationByGeoModel madrid = search.getParcelableExtra(Navigator.EXTRA_LOCATION);
        assertEquals(Arrays.asList(5, 28079, "Madrid"),
                Arrays.asList(madrid.getGeoLevel(), madrid.getGeoId(), madrid.getPlace()));
        HousesSearchActivity results = next(detail, HousesSearchActivity.class);
        // Madrid's results list the two houses in this order.
        waitFor(() -> titles(results).equals(Arrays.asList(MALASANA, RETIRO)));
    }

    @Test
    public void anUnknownHouseShowsTheErrorAndRetryRecoversOnceTheNetworkIsBack() {
        // Id 999 matches no house, so the load ends in the error layout.
        HouseDetailActivity unknown = openLink(999);
        waitFor(() -> unknown.findViewById(R.id.layout_error).isShown());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the active network so it can be restored, then removes it so that 1002's load
        // fails too.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HouseDetailActivity detail = openLink(1002);
        waitFor(() -> detail.findViewById(R.id.layout_error).isShown());

        // With the network back, retry loads the house into the full detail.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(detail.findViewById(R.id.errorRetry));
        waitFor(() -> text(detail, R.id.title).equals("Loft next to the Retiro"));
        assertTrue(detail.findViewById(R.id.detail_layout).isShown());
    }
}
