/*
 * Robolectric tests of the filter screen. startFilter builds the intent through
 * Navigator.navigateToFilter and launches FilterActivity from it. The tests then set controls by
 * clicks and read back, through apply, the filter model returned as the result. In the first test
 * that model goes through HousesFilterSearchModelMapper into a request run against mFactory's
 * houses repository, so each field is checked from the screen down to the houses returned. The
 * other tests check that the scroll position survives the chosen dates, and that reset empties a
 * filter that was given in full.
 */
package com.velnorex.presentation.ui.activities;

import static com.velnorex.presentation.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velnorex.data.repository.StandInApi;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.request.HousesSearchLocationParamsByGeo;
import com.velnorex.domain.request.HousesSearchRequestParams;
import com.velnorex.domain.utils.VelnorexLanguage;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.mappers.HousesFilterSearchModelMapper;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.utils.HouseTypeSearchEnum;
import com.velnorex.presentation.utils.PriceSearchEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The filter as the results open it (Navigator.navigateToFilter, request 258), its answer, and
 * the stand-in's search with that answer, as the results reload with it.
 */
public class FilterActivityTest extends StandInApi {

    /** The intent that the Navigator builds from a screen, started as the platform would. */
    static Activity startFilter(HousesSearchFilterModel filter) {
        // A FilterActivity serves as the caller; the Navigator only needs an activity to start
        // from.
        Activity caller = Robolectric.buildActivity(FilterActivity.class).setup().get();
        Navigator.getInstance().navigateToFilter(caller, filter);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // The filter must be started for a result, with the code 258 that the tests rely on.
        assertEquals(258, started.requestCode);
        return Robolectric.buildActivity(FilterActivity.class, started.intent).setup().visible().get();
    }

    private static HousesSearchFilterModel apply(Activity filter) {
        click(filter.findViewById(R.id.apply_filters_button));
        // Apply must finish with RESULT_OK and put the model under the extra key filter.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        return shadowOf(filter).getResultIntent().getParcelableExtra("filter");
    }

    private List<Integer> standInResults(HousesSearchFilterModel filter) {
        HousesSearchRequestParams request = new HousesSearchRequestParams();
        // The location is fixed at level 1 and id 1, so the houses returned differ only by filter.
        request.setLocation(new HousesSearchLocationParamsByGeo(1, 1));
        request.setFilter(new HousesFilterSearchModelMapper().transform(filter));
        List<Integer> ids = new ArrayList<>();
        // Calls the repository directly, outside any use case, and keeps the ids in the order
        // returned.
        for (House house : mFactory.getDataHousesRepository(network())
                .obtainHousesByLocation(request, VelnorexLanguage.SPANISH).getHouses()) {
            ids.add(house.getId());
        }
        return ids;
    }

    private static void clickTimes(Activity activity, int id, int times) {
        // Each click on a plus button adds one to the current value.
        for (int i = 0; i < times; i++) {
            click(activity.findViewById(id));
        }
    }

    @Test
    public void eachFieldSetComesBackAndTheStandInsResultsHonourIt() {
        Activity filter = startFilter(new HousesSearchFilterModel());
        // Returned below as the calendar's answer, since the calendar screen itself is never run.
        DayModel checkIn = new DayModel(3, 8, 2026);
        DayModel checkOut = new DayModel(6, 8, 2026);

        click(filter.findViewById(R.id.date_view));
        ShadowActivity.IntentForResult calendar = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(CalendarActivity.class.getName(), calendar.intent.getComponent().getClassName());
        // Answers the calendar request directly, with the two days under checkInDate and
        // checkOutDate.
        shadowOf(filter).receiveResult(calendar.intent, Activity.RESULT_OK, new Intent()
                .putExtra("checkInDate", checkIn).putExtra("checkOutDate", checkOut));
        // Five clicks from the starting one give six travellers, and two clicks give three rooms,
        // as asserted below.
        clickTimes(filter, R.id.button_plus_travelers, 5);
        clickTimes(filter, R.id.button_plus_rooms, 2);
        click(filter.findViewById(R.id.switch_online_reservation));
        click(filter.findViewById(R.id.houses_villas_icon));
        // The per-night price type is chosen before the slider is set.
        click(filter.findViewById(R.id.price_per_night));
        ((SeekBar) filter.findViewById(R.id.price_slider)).setProgress(70);
        // The fourteenth characteristic of the grid: fireplace, id 16.
        click(((android.view.ViewGroup) filter.findViewById(R.id.characteristics_grid))
                .getChildAt(13).findViewById(R.id.check));

        assertEquals(checkIn.getFormattedDay(),
                ((TextView) filter.findViewById(R.id.checkin_date)).getText().toString());
        // Slider progress 70 reads as a maximum of 100€ on the per-night scale, the value the
        // model carries below.
        assertEquals("100€", ((TextView) filter.findViewById(R.id.price_max_value)).getText().toString());
        HousesSearchFilterModel result = apply(filter);

        assertEquals(checkIn, result.getCheckInDay());
        assertEquals(checkOut, result.getCheckOutDay());
        assertEquals(Integer.valueOf(6), result.getTravelers());
        assertEquals(Integer.valueOf(3), result.getRooms());
        assertEquals(Boolean.TRUE, result.isOnlineBooking());
        assertEquals(HouseTypeSearchEnum.HOUSES_AND_VILLAS, result.getHouseType());
        // Per night on the screen is PRICE_PER_DAY in the model.
        assertEquals(PriceSearchEnum.PRICE_PER_DAY, result.getMaxPriceType());
        assertEquals(Integer.valueOf(100), result.getMaxPriceValue());
        assertEquals(Arrays.asList("16"), result.getCharacteristics());
        // With no filter the search returns six houses; the full filter leaves only house 2001.
        assertEquals(6, standInResults(new HousesSearchFilterModel()).size());
        assertEquals(Arrays.asList(2001), standInResults(result));
    }

    @Test
    public void datesChosenAfterAScrollKeepTheScroll() {
        Activity filter = startFilter(new HousesSearchFilterModel());
        ScrollView scroll = filter.findViewById(R.id.filter_scroll);
        // Scrolls 40 px down before dates are chosen; the new dates must not move the view back.
        scroll.scrollTo(0, 40);

        click(filter.findViewById(R.id.date_view));
        shadowOf(filter).receiveResult(shadowOf(filter).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("checkInDate", new DayModel(3, 8, 2027))
                        .putExtra("checkOutDate", new DayModel(6, 8, 2027)));
        // The dates take the place of the calendar's prompt: a new layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // What a frame drawn on a device does: a smooth scroll under way moves on.
        scroll.computeScroll();

        assertTrue(filter.findViewById(R.id.checkin_date).isShown());
        // The offset survives the new layout pass at exactly 40.
        assertEquals(40, scroll.getScrollY());
    }

    @Test
    public void theFilterGivenShowsAndResetGivesTheEmptyFilter() {
        // Dates relative to today keep the check-in in the future whenever the test runs: ten days
        // ahead, for three nights.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        HousesSearchFilterModel given = new HousesSearchFilterModel();
        given.setCheckInDay(new DayModel(day));
        day.add(Calendar.DAY_OF_MONTH, 3);
        given.setCheckOutDay(new DayModel(day));
        given.setTravelers(4);
        given.setRooms(2);
        given.setOnlineBooking(true);
        given.setHouseType(HouseTypeSearchEnum.FLATS);
        given.setMaxPriceType(PriceSearchEnum.PRICE_PER_WEEK);
        given.setMaxPriceValue(1200);
        // Wrapped in an ArrayList, because a fixed-size Arrays.asList would throw on add or
        // remove.
        given.setCharacteristics(new ArrayList<>(Arrays.asList("189", "49")));
        Activity filter = startFilter(given);

        // The given FLATS type shows the apartment label, and the weekly 1200 shows as 1200€.
        assertEquals(filter.getString(R.string.app_apartamento),
                ((TextView) filter.findViewById(R.id.accomodation_type_text)).getText().toString());
        assertEquals("1200€", ((TextView) filter.findViewById(R.id.price_max_value)).getText().toString());
        // Reset then apply: every field comes back null, and the characteristics come back as an
        // empty list rather than null.
        click(filter.findViewById(R.id.remove_filters_button));
        HousesSearchFilterModel result = apply(filter);

        assertNull(result.getCheckInDay());
        assertNull(result.getTravelers());
        assertNull(result.getRooms());
        assertNull(result.isOnlineBooking());
        assertNull(result.getHouseType());
        assertNull(result.getMaxPriceType());
        assertTrue(result.getCharacteristics().isEmpty());
    }
}
