/*
 * Drives screen changes across the app: each method builds an explicit or view Intent, attaches
 * model objects under the extra keys declared here, and then starts that Intent, returns it as an
 * activity result, or finishes the calling screen. Callers get the single instance through
 * getInstance and pass an Activity as the Context, because most methods cast it to Activity for
 * startActivityForResult, setResult, finish or overridePendingTransition. The request and result
 * codes let a caller's onActivityResult tell which screen answered and how. The change-location
 * flow tags its Intent with CHANGE_LOCATION_ACTION, so the locations screen later returns a search
 * Intent or a cancel code instead of opening a new results screen.
 */
package com.velnorex.presentation.navigation;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.velnorex.domain.utils.LocaleUtils;
import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.mappers.HousesSearchModelMapper;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCharacteristic;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelContact;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelOpinions;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelPriceTable;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelResponsiveness;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.ui.activities.CalendarActivity;
import com.velnorex.presentation.ui.activities.ContactActivity;
import com.velnorex.presentation.ui.activities.EmailSentActivity;
import com.velnorex.presentation.ui.activities.FavoritesActivity;
import com.velnorex.presentation.ui.activities.FilterActivity;
import com.velnorex.presentation.ui.activities.HouseDetailActivity;
import com.velnorex.presentation.ui.activities.HouseDetailCharacteristicsActivity;
import com.velnorex.presentation.ui.activities.HouseDetailContactActivity;
import com.velnorex.presentation.ui.activities.HouseDetailDescriptionActivity;
import com.velnorex.presentation.ui.activities.HouseDetailGalleryActivity;
import com.velnorex.presentation.ui.activities.HouseDetailMapActivity;
import com.velnorex.presentation.ui.activities.HouseDetailOpinionsActivity;
import com.velnorex.presentation.ui.activities.HousesSearchActivity;
import com.velnorex.presentation.ui.activities.LocationsSearchActivity;
import com.velnorex.presentation.ui.activities.PhoneContactActivity;
import com.velnorex.presentation.ui.activities.PrivacyCookiesActivity;
import com.velnorex.presentation.ui.activities.RateMeActivity;
import com.velnorex.presentation.ui.activities.RateMeOnGooglePlayActivity;
import com.velnorex.presentation.ui.activities.RateMeSendSuggestionActivity;
import com.velnorex.presentation.ui.activities.RecentSearchesActivity;
import com.velnorex.presentation.ui.activities.WebViewActivity;
import com.velnorex.presentation.ui.activities.gdpr.GdprActivity;
import com.velnorex.presentation.utils.PhoneValidatorHelper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Class used to navigate through the application.
 *
 */
public class Navigator {

    /**
     * Extra keys shared by sender and receiver: the screens started here must read their extras
     * under exactly these strings, so changing one value changes what the receiving screen finds
     * in its Intent.
     */
    public static final String HOUSE_EXTRA = "house";
    public static final String TITLE_TRANSITION_NAME_EXTRA = "title_transition_name";
    public static final String IMAGE_POSITION_SHOWING_EXTRA = "image_position_showing";
    public static final String EXTRA_LOCATION = "location";
    public static final String HOUSES_SEARCH_CHECKIN_DATE = "checkin_date";
    public static final String HOUSES_SEARCH_CHECKOUT_DATE = "checkout_date";
    public static final String EXTRA_BUSY_DAYS = "busy_days";
    public static final String EXTRA_PRICE_TABLES = "price_tables";
    public static final String HOUSES_SEARCH_PRICE_TABLE = "price_table";
    public static final String HOUSES_SEARCH_MIN_TRAVELERS = "min_travelers";
    public static final String HOUSES_SEARCH_MAX_TRAVELERS = "max_travelers";
    public static final String EXTRA_FILTER = "filter";
    public static final String HOUSES_SEARCH_FILTER = "filter";
    public static final String HOUSES_SEARCH_TRAVELERS = "travelers";
    public static final String HOUSE_DETAIL_EXTRA = "house_detail_extra";
    public static final String HOUSE_DETAIL_DESCRIPTION_EXTRA = "house_detail_description_extra";
    public static final String HOUSE_DETAIL_OPINIONS_EXTRA = "house_detail_opinions_extra";
    public static final String HOUSE_DETAIL_CHARACTERISTICS_EXTRA = "house_detail_opinions_extra";
    public static final String HOUSE_DETAIL_CONTACT_EXTRA = "house_detail_contact_extra";
    public static final String HOUSE_DETAIL_PICTURES_EXTRA = "house_detail_pictures_extra";
    public static final String HOUSE_DETAIL_MAP_EXTRA = "house_detail_map_extra";
    public static final String EXTRA_CALCULATED_PRICE = "calculated_price";
    public static final String HOUSE_ID_EXTRA = "house_id_extra";
    public static final String HOUSE_DETAIL_CAPACITY_EXTRA = "house_detail_capacity_extra";
    /**
     * Request code sent with the locations screen when it is opened from the results list; the
     * result codes 252 and 253 below are its two answers.
     */
    public static final int CHANGE_LOCATION_REQUEST_CODE = 251;
    /**
     * Result code for a chosen location; navigateToProperties returns it together with the new
     * search Intent as the result data.
     */
    public static final int CHANGE_LOCATION_SUCCESS = 252;
    /**
     * Intent action that marks the locations screen as opened to change an existing search;
     * navigateToProperties and closeLocations check the caller's Intent for it.
     */
    public static final String CHANGE_LOCATION_ACTION = "change_location";
    /**
     * Request code used whenever the detail screen is opened from a list, so the list's
     * onActivityResult can recognise the return from detail.
     */
    public static final int LIST_TO_DETAIL = 254;
    public static final String HOUSE_TITLE_EXTRA = "house_title";
    /**
     * Format for the online booking page, filled by createBookingUrl with endpoint, house id,
     * check-in, check-out and traveler count in that order; for house 42 and 4 travelers, id=42
     * and capacity=4 appear in the query.
     */
    public static final String BOOKING_URL = "https://%1$s.holiday-homes.example/owner/partners/reserve.php?id=%2$d&de=%3$s&a=%4$s&capacity=%5$d";
    /**
     * Result code returned by closeLocations when a change-location screen is closed without a
     * choice.
     */
    public static final int CHANGE_LOCATION_CANCEL = 253;
    public static final String BLOCKING_VERSION = "blocking_version";
    public static final String UPDATING_VERSION = "updating_version";
    public static final String PHONE_CONTACT_EXTRA = "PHONE_CONTACT_EXTRA";
    public static final String EMAIL_CONTACT_EXTRA = "EMAIL_CONTACT_EXTRA";
    public static final String BOOKING_CONTACT_EXTRA = "BOOKING_CONTACT_EXTRA";
    /**
     * Store web page opened through ACTION_VIEW by navigateToGooglePlay.
     */
    public static final String VELNOREX_GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=com.velnorex.androidapp";
    public static final String RATE_ME = "rate_me";
    public static final String RATE_ME_CONTACT = "rate_me_contact";
    public static final String RATE_ME_OPEN_APP = "rate_me_open_app";
    public static final int FAVOURITE_REMOVED = 256;
    public static final String IS_FAVOURITE = "fav_manager";
    public static final String PHONE_EXTRA = "phone_extra";
    /**
     * Package name appended to both store URIs in navigateToGooglePlayServices.
     */
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE_NAME = "com.google.android.gms";
    /**
     * Request codes sent with startActivityForResult; each one tells the caller which screen is
     * answering in onActivityResult.
     */
    public static final int REQUEST_FOR_DATE = 257;
    public static final int REQUEST_FOR_FILTER = 258;
    /**
     * Used when opening the contact screen in navigateToEmailContact.
     */
    public static final int REQUEST_FOR_ECOMMERCE = 259;
    /**
     * The calendar opened from the booking flow uses this code instead of REQUEST_FOR_DATE, so the
     * same calendar result can be handled differently.
     */
    public static final int REQUEST_FOR_DATE_ONLINE_BOOKING = 260;
    public static final int REQUEST_FOR_WEBVIEW = 261;
    public static final int REQUEST_EMAIL_SENT = 262;
    /**
     * Result codes that answer the email-sent screen's request.
     */
    public static final int RESPONSE_KEEP_SEARCHING = 263;
    public static final int RESPONSE_BOOK_NOW = 264;
    /**
     * Request code for the gallery; the gallery answers with one of the three button result codes
     * below.
     */
    public static final int GALLERY_CONTACT = 265;
    /**
     * Result codes set by the finishOn*ButtonClick methods to report which contact button closed
     * the screen.
     */
    public static final int PHONE_BUTTON_CLICKED = 266;
    public static final int EMAIL_BUTTON_CLICKED = 267;
    public static final int BOOK_BUTTON_CLICKED = 268;
    public static final String RESPONSIVENESS_EXTRA = "responsiveness_extra";
    public static final String BOOK_AVAILABLE_EXTRA = "book_available_extra";
    public static final String SHOWING_PHONE = "showing_phone";


    /**
     * Held for the life of the process after the first getInstance call; the object keeps no other
     * state, so all callers share identical behaviour.
     */
    private static Navigator sInstance;

    /**
     * Private so the instance can only come from getInstance.
     */
    private Navigator() {
        // empty constructor to avoid creation
    }

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static Navigator getInstance() {
        if (sInstance == null) {
            sInstance = new Navigator();
        }
        return sInstance;
    }

    /**
     * Method to navigate to locations search screen.
     *
     * @param context        Activity context needed to execute the navigation.
     * @param housesSearchFilter Map filter.
     */
    public void navigateToLocationsFromHome(Context context, HousesSearchFilterModel housesSearchFilter) {
        // Does nothing without a context; a null filter is still put into the Intent as a null
        // extra.
        if (context == null) {
            return;
        }

        // Create and start activity
        Intent locationsSearchIntent = LocationsSearchActivity.getCallingIntent(context);
        // The locations screen gets the current filter so the search it starts keeps the user's
        // dates, travelers and other settings.
        locationsSearchIntent.putExtra(EXTRA_FILTER, housesSearchFilter);
        context.startActivity(locationsSearchIntent);
    }

    /**
     * Method to navigate to Favorites list screen.
     *
     * @param context Activity context needed to execute the navigation.
     */
    public void navigateToFavoritesFromHome(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = FavoritesActivity.getCallingIntent(context);
        context.startActivity(intent);
    }

    /**
     * Method to navigate to recent search screen.
     *
     * @param context Activity context needed to execute the navigation.
     */
    public void navigateToRecentSearchFromHome(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = RecentSearchesActivity.getCallingIntent(context);
        context.startActivity(intent);
    }

    /**
     * Method to navigate to locations screen.
     *
     * @param context    Activity context needed to execute the navigation.
     * @param filterPrice Filter price.
     */
    public void navigateToLocationsFromProperties(Context context, HousesSearchFilterModel filterPrice) {
        // Returns early when no context is given; the rest of the method assumes the context is an
        // Activity.
        if (context == null) {
            return;
        }

        // The locations screen reads this action and, on a pick, returns a search Intent via
        // CHANGE_LOCATION_SUCCESS instead of starting a new results screen.
        Intent intent = LocationsSearchActivity.getCallingIntent(context);
        intent.putExtra(EXTRA_FILTER, filterPrice);
        // Marks the flow as a change of location; closeLocations also relies on this action to
        // answer with CHANGE_LOCATION_CANCEL.
        intent.setAction(CHANGE_LOCATION_ACTION);
        ((Activity) context).overridePendingTransition(0, 0);
        ((Activity) context).startActivityForResult(intent, CHANGE_LOCATION_REQUEST_CODE);
    }

    /**
     * Method to navigate to House Detail screen.
     *
     * @param context       Activity context needed to execute the navigation.
     * @param house         House to be displayed at house detail.
     * @param imagePosition Current main picture displayed in list.
     * @param filter        Houses Search Filter used to search houses.
     */
    public void navigateToHouseDetail(Context context, HouseModel house, int imagePosition,
                                      HousesSearchFilterModel filter) {
        // Returns early on a null context; the house and filter are optional and are each skipped
        // when null.
        if (context == null) {
            return;
        }

        // The image position is sent both as its own extra and into the mapper, so the detail
        // screen opens on the picture the list was showing.
        Intent houseDetailIntent = HouseDetailActivity.getCallingIntent(context);
        houseDetailIntent.putExtra(IMAGE_POSITION_SHOWING_EXTRA, imagePosition);
        if (house != null) {
            houseDetailIntent.putExtra(HOUSE_EXTRA,
                    new HousesSearchModelMapper().transform(house, imagePosition, context));
        }
        // Dates are added only as a pair, so the detail screen never receives a check-in without a
        // check-out; travelers are added whenever a filter exists.
        if (filter != null) {
            if (filter.getCheckInDay() != null && filter.getCheckOutDay() != null) {
                houseDetailIntent.putExtra(HOUSES_SEARCH_CHECKIN_DATE, filter.getCheckInDay());
                houseDetailIntent.putExtra(HOUSES_SEARCH_CHECKOUT_DATE, filter.getCheckOutDay());
            }
            houseDetailIntent.putExtra(HOUSES_SEARCH_TRAVELERS, filter.getTravelers());
        }

        ((Activity) context).startActivityForResult(houseDetailIntent, LIST_TO_DETAIL);
    }

    /**
     * Opens the detail screen for a house already loaded as a HouseDetailModel, replacing the
     * calling screen instead of stacking on top of it.
     */
    public void navigateToHouseDetailFromReferenceSearch(Context context,
                                                         HouseDetailModel houseDetailModel) {
        if (context == null) {
            return;
        }

        Intent houseDetailIntent = HouseDetailActivity.getCallingIntent(context);
        if (houseDetailModel != null) {
            houseDetailIntent.putExtra(HOUSE_DETAIL_EXTRA, houseDetailModel);
        }

        // The caller is finished before the start call; finish only schedules the close, so the
        // detail screen still starts and Back does not return to the calling screen.
        Activity activity = (Activity) context;
        activity.finish();
        activity.startActivity(houseDetailIntent);
    }

    /**
     * Method to navigate to House Detail screen.
     *
     * @param context       Activity context needed to execute the navigation.
     * @param house         House to be displayed at house detail.
     * @param imagePosition Current main picture displayed in list.
     */
    public void navigateToHouseDetailFromFavorites(Context context, HouseModel house,
                                                   int imagePosition) {
        // Unlike navigateToHouseDetail, the house is always passed to the mapper and no dates or
        // travelers are attached, since favourites have no search behind them.
        if (context == null) {
            return;
        }
        Intent houseDetailIntent = HouseDetailActivity.getCallingIntent(context);
        houseDetailIntent.putExtra(IMAGE_POSITION_SHOWING_EXTRA, imagePosition);

        // Maps the list model into the detail extra, using the shown picture index and the context
        // for the conversion.
        houseDetailIntent.putExtra(HOUSE_EXTRA,
                new HousesSearchModelMapper().transform(house, imagePosition, context));
        ((Activity) context).startActivityForResult(houseDetailIntent, LIST_TO_DETAIL);
    }

    /**
     * Method to navigate to houses results list screen.
     *
     * @param context        Activity context needed to execute the navigation.
     * @param recentSearchModel Location where houses to be displayed search.
     */
    public void navigateToProperties(Context context, RecentSearchModel recentSearchModel) {
        // Returns early when the context is null; past this check the context is treated as the
        // Activity that is closing.
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // The action on the Intent that opened this screen tells whether it came from the
        // change-location flow of navigateToLocationsFromProperties.
        String action = activity.getIntent().getAction();
        boolean fromChangeLocation = action != null && action.equals(CHANGE_LOCATION_ACTION);

        Intent houseSearchIntent = HousesSearchActivity.getCallingIntent(context);
        // Location and filter both come from the stored recent search, so the results screen
        // repeats that search.
        houseSearchIntent.putExtra(EXTRA_LOCATION, recentSearchModel.getLocationsSearch());
        houseSearchIntent.putExtra(EXTRA_FILTER, recentSearchModel.getHousesSearchFilter());

        // Start activity
        if (fromChangeLocation) {
            activity.setResult(CHANGE_LOCATION_SUCCESS, houseSearchIntent);
        } else {
            context.startActivity(houseSearchIntent);
        }
        // Both branches close this screen with no transition animation, so only the results screen
        // remains visible.
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Method to navigate to houses results list screen.
     *
     * @param context        Activity context needed to execute the navigation.
     * @param locationsModel Location where houses to be displayed search.
     */
    public void navigateToProperties(Context context, LocationByPositionModel locationsModel,
                                     HousesSearchFilterModel searchFilterModel) {
        // Same flow as the RecentSearchModel overload, but the location and filter are passed
        // separately.
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        String action = activity.getIntent().getAction();
        boolean fromChangeLocation = action != null && action.equals(CHANGE_LOCATION_ACTION);

        Intent houseSearchIntent = HousesSearchActivity.getCallingIntent(context);
        houseSearchIntent.putExtra(EXTRA_LOCATION, locationsModel);
        houseSearchIntent.putExtra(EXTRA_FILTER, searchFilterModel);

        // Start activity
        if (fromChangeLocation) {
            // When changing a location, the search intent is returned as the result rather than
            // started, and this screen closes so the results get it.
            activity.setResult(CHANGE_LOCATION_SUCCESS, houseSearchIntent);
            activity.finish();
        } else {
            context.startActivity(houseSearchIntent);
        }
        // Turns off the window animation for the switch. Otherwise this screen is not finished
        // here.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Method to navigate to houses results list screen from suggestions list.
     *
     * @param context        Activity context needed to execute the navigation.
     * @param locationsModel Location where houses to be displayed search.
     */
    public void navigateToProperties(Context context, LocationModel locationsModel, HousesSearchFilterModel filter) {
        // Starts the results screen directly, without checking the change-location action and
        // without finishing the caller.
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        // Create and start activity
        Intent houseSearchIntent = HousesSearchActivity.getCallingIntent(context);
        houseSearchIntent.putExtra(EXTRA_LOCATION, locationsModel);
        houseSearchIntent.putExtra(EXTRA_FILTER, filter);
        context.startActivity(houseSearchIntent);
    }

    /**
     * Method to navigate to houses results list screen from locate me at home screen.
     *
     * @param context        Activity context needed to execute the navigation.
     * @param locationsModel Location where houses to be displayed search.
     */
    public void navigateToProperties(Context context, LocationByGeoModel locationsModel) {
        // Starts a results search around the located position with a new empty filter, so no dates
        // or travelers carry over.
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        activity.getIntent().getAction();

        Intent houseSearchIntent = HousesSearchActivity.getCallingIntent(context);
        houseSearchIntent.putExtra(EXTRA_LOCATION, locationsModel);
        houseSearchIntent.putExtra(EXTRA_FILTER, new HousesSearchFilterModel());
        context.startActivity(houseSearchIntent);
    }

    public void navigateToHouseDescription(Context context, HouseDetailModel houseDetailModel) {
        // Returns early when the context is null; getId and getDescription are then read from the
        // model.
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        // Create and start activity
        Intent houseDetailDescriptionIntent = HouseDetailDescriptionActivity.getCallingIntent(context);
        houseDetailDescriptionIntent.putExtra(HOUSE_ID_EXTRA, houseDetailModel.getId());
        houseDetailDescriptionIntent.putExtra(HOUSE_DETAIL_DESCRIPTION_EXTRA,
                houseDetailModel.getDescription());
        // From Lollipop the options built by HouseDetailActivity for the description are passed to
        // the start call; older versions start with no options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(houseDetailDescriptionIntent,
                    HouseDetailActivity.getDescriptionBundleIntent(context).toBundle());
        } else {
            context.startActivity(houseDetailDescriptionIntent);
        }
    }

    /**
     * Sends the opinions block on its own, so the opinions screen needs no other part of the house
     * detail.
     */
    public void navigateToHouseOpinions(Context context,
                                        HouseDetailModelOpinions houseDetailModelOpinions) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        // Create and start activity
        Intent houseDetailOpinionsIntent = HouseDetailOpinionsActivity.getCallingIntent(context);
        houseDetailOpinionsIntent.putExtra(HOUSE_DETAIL_OPINIONS_EXTRA, houseDetailModelOpinions);
        // From Lollipop the opinions options from HouseDetailActivity go with the start call;
        // older versions start without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(houseDetailOpinionsIntent,
                    HouseDetailActivity.getOpinionsBundleIntent(context).toBundle());
        } else {
            context.startActivity(houseDetailOpinionsIntent);
        }
    }

    /**
     * The collection is cast to a raw ArrayList for putParcelableArrayListExtra, so at runtime it
     * must really be an ArrayList or the cast throws ClassCastException.
     */
    public void navigateToHouseCharacteristics(Context context,
                                               Collection<HouseDetailModelCharacteristic> characteristics) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        // Create and start activity
        Intent houseCharacteristicsIntent = HouseDetailCharacteristicsActivity.getCallingIntent(context);
        houseCharacteristicsIntent.putParcelableArrayListExtra(HOUSE_DETAIL_CHARACTERISTICS_EXTRA,
                (ArrayList) characteristics);
        // Lollipop and later pass the characteristics options from HouseDetailActivity; older
        // versions start plainly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(houseCharacteristicsIntent,
                    HouseDetailActivity.getCharacteristicsBundleIntent(context).toBundle());
        } else {
            context.startActivity(houseCharacteristicsIntent);
        }
    }

    /**
     * Passes only the contact block of the house to the contact screen.
     */
    public void navigateToHouseContact(Context context, HouseDetailModelContact contact) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        // Create and start activity
        Intent houseContactIntent = HouseDetailContactActivity.getCallingIntent(context);
        houseContactIntent.putExtra(HOUSE_DETAIL_CONTACT_EXTRA, contact);
        // Lollipop and later pass the contact options from HouseDetailActivity; older versions
        // start plainly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(houseContactIntent,
                    HouseDetailActivity.getContactBundleIntent(context).toBundle());
        } else {
            context.startActivity(houseContactIntent);
        }
    }

    /**
     * Opens the gallery for a result so that a contact button pressed there is reported back
     * through GALLERY_CONTACT.
     */
    public void navigateToHouseGallery(Context context, ArrayList<String> pictures,
                                       int currentMainPicture,
                                       boolean showEmailButtonSelected,
                                       boolean showPhoneButtonSelected,
                                       boolean showBookButtonSelected) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        // Create and start activity
        Intent houseGalleryIntent = HouseDetailGalleryActivity.getCallingIntent(context);
        // The three flags tell the gallery which contact buttons to show as selected; they are
        // stored under the shared contact extra keys.
        houseGalleryIntent.putStringArrayListExtra(HOUSE_DETAIL_PICTURES_EXTRA, pictures);
        houseGalleryIntent.putExtra(IMAGE_POSITION_SHOWING_EXTRA, currentMainPicture);
        houseGalleryIntent.putExtra(PHONE_CONTACT_EXTRA, showPhoneButtonSelected);
        houseGalleryIntent.putExtra(EMAIL_CONTACT_EXTRA, showEmailButtonSelected);
        houseGalleryIntent.putExtra(BOOKING_CONTACT_EXTRA, showBookButtonSelected);

        // Options stay null before Lollipop, or when HouseDetailActivity returns none, and then
        // the gallery starts with no options bundle.
        ActivityOptions options = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            options = HouseDetailActivity.getGalleryBundleIntent(context);
        }
        if (options == null) {
            ((Activity) context).startActivityForResult(houseGalleryIntent, GALLERY_CONTACT);
        } else {
            ((Activity) context).startActivityForResult(houseGalleryIntent, GALLERY_CONTACT,
                    options.toBundle());
        }
    }

    /**
     * The map screen gets the house location and title, not the whole detail model.
     */
    public void navigateToMapDetail(Context context, HouseDetailModel houseDetailModel) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        // Create and start activity
        Intent houseMapIntent = HouseDetailMapActivity.getCallingIntent(context);
        houseMapIntent.putExtra(HOUSE_DETAIL_MAP_EXTRA, houseDetailModel.getLocation());
        houseMapIntent.putExtra(HOUSE_TITLE_EXTRA, houseDetailModel.getTitle());
        context.startActivity(houseMapIntent);
    }

    /**
     * Opens the calendar for a date pick under REQUEST_FOR_DATE; a null Intent from
     * getIntentCalendar means there was no context, so nothing is started.
     */
    public void navigateToCalendar(Context context, DayModel checkIn, DayModel checkOut,
                                   ArrayList<DayModel> busyDays,
                                   ArrayList<HouseDetailModelPriceTable> priceTable) {
        Intent houseCalendarIntent = getIntentCalendar(context, checkIn, checkOut, busyDays,
                priceTable);
        if (houseCalendarIntent == null) return;
        ((Activity) context).startActivityForResult(houseCalendarIntent, REQUEST_FOR_DATE);

    }

    /**
     * Builds the same calendar Intent as navigateToCalendar but asks under
     * REQUEST_FOR_DATE_ONLINE_BOOKING, so the caller can send the chosen dates on to booking.
     */
    public void navigateToCalendarFromBooking(Context context, DayModel checkIn, DayModel checkOut,
                                              ArrayList<DayModel> busyDays,
                                              ArrayList<HouseDetailModelPriceTable> priceTable) {

        Intent houseCalendarIntent = getIntentCalendar(context, checkIn, checkOut, busyDays, priceTable);
        if (houseCalendarIntent == null) return;
        ((Activity) context).startActivityForResult(houseCalendarIntent,
                REQUEST_FOR_DATE_ONLINE_BOOKING);

    }

    /**
     * Method to return an intent for calendar, or null when there is no context.
     */
    private Intent getIntentCalendar(Context context, DayModel checkIn, DayModel checkOut,
                                     ArrayList<DayModel> busyDays, ArrayList<HouseDetailModelPriceTable> priceTable) {
        // Returns null when the context is null; both calendar entry points check for null before
        // starting.
        if (context == null && !(context instanceof Activity)) {
            return null;
        }

        // Create intent
        Intent houseCalendarIntent = CalendarActivity.getCallingIntent(context);
        // Dates go in only as a pair, so the calendar either gets a full range or none.
        if (checkIn != null && checkOut != null) {
            houseCalendarIntent.putExtra(HOUSES_SEARCH_CHECKIN_DATE, checkIn);
            houseCalendarIntent.putExtra(HOUSES_SEARCH_CHECKOUT_DATE, checkOut);
        }
        // Busy days are added when the list exists, even an empty one; the price table is skipped
        // when null or empty, so an empty table sends no extra at all.
        if (busyDays != null) {
            houseCalendarIntent.putExtra(EXTRA_BUSY_DAYS, busyDays);
        }
        if (priceTable != null && !priceTable.isEmpty()) {
            houseCalendarIntent.putExtra(HOUSES_SEARCH_PRICE_TABLE, priceTable);
        }
        return houseCalendarIntent;
    }

    /**
     * Opens the filter screen with the current filter and waits for the edited one under
     * REQUEST_FOR_FILTER.
     */
    public void navigateToFilter(Context context, HousesSearchFilterModel searchFilterModel) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        // Create and start activity
        Intent houseFilterIntent = FilterActivity.getCallingIntent(context);
        houseFilterIntent.putExtra(EXTRA_FILTER, searchFilterModel);
        ((Activity) context).startActivityForResult(houseFilterIntent, REQUEST_FOR_FILTER);
    }

    public void navigateToEmailContact(Context context, HouseDetailModel houseDetailModel,
                                       DayModel checkIn, DayModel checkOut, int travelers, boolean showPhone) {
        // Returns early when the context is null; every house field below is optional, while
        // travelers and the phone flag are always sent.
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        Intent houseEcommerceIntent = ContactActivity.getCallingIntent(context);
        // The stay dates are attached only as a pair.
        if (checkIn != null && checkOut != null) {
            houseEcommerceIntent.putExtra(HOUSES_SEARCH_CHECKIN_DATE, checkIn);
            houseEcommerceIntent.putExtra(HOUSES_SEARCH_CHECKOUT_DATE, checkOut);
        }
        // Without a house model no id, contact, capacity, busy days or prices are sent.
        if (houseDetailModel != null) {
            houseEcommerceIntent.putExtra(HOUSE_ID_EXTRA, houseDetailModel.getId());
            houseEcommerceIntent.putExtra(HOUSE_DETAIL_CONTACT_EXTRA, houseDetailModel.getContact());
            houseEcommerceIntent.putExtra(HOUSE_DETAIL_CAPACITY_EXTRA,
                    houseDetailModel.getCapacity());
            houseEcommerceIntent.putParcelableArrayListExtra(EXTRA_BUSY_DAYS,
                    houseDetailModel.getBusyDays());
            // The price tables are read through getPrice, so they are sent only when the house has
            // a price object.
            if (houseDetailModel.getPrice() != null) {
                houseEcommerceIntent.putParcelableArrayListExtra(EXTRA_PRICE_TABLES,
                        houseDetailModel.getPrice().getPriceTable());
            }

        }
        houseEcommerceIntent.putExtra(HOUSES_SEARCH_TRAVELERS, travelers);
        houseEcommerceIntent.putExtra(SHOWING_PHONE, showPhone);
        ((Activity) context).startActivityForResult(houseEcommerceIntent, REQUEST_FOR_ECOMMERCE);
    }

    /**
     * Closes the locations screen; in the change-location flow it first answers with
     * CHANGE_LOCATION_CANCEL and skips the close animation, otherwise it just finishes.
     */
    public void closeLocations(Context context) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        String action = activity.getIntent().getAction();
        // The caller's own Intent action decides which way to close, matching the action set in
        // navigateToLocationsFromProperties.
        boolean fromChangeLocation = action != null && action.equals(CHANGE_LOCATION_ACTION);
        if (fromChangeLocation) {
            activity.setResult(CHANGE_LOCATION_CANCEL);
            activity.finish();
            activity.overridePendingTransition(0, 0);
        } else {
            activity.finish();
        }
    }

    /**
     * Closes the recent searches screen through the shared closeActivity check.
     */
    public void closeRecentSearches(Context context) {
        closeActivity(context);
    }

    /**
     * Method to perform a call to a number.
     *
     * @param context Activity context needed to execute the navigation.
     * @param phone   Number to be called.
     */
    public void navigateToMakeACall(Context context, String phone, String phonePrefix) {

        // The number is run through PhoneValidatorHelper using the house's phone prefix before the
        // tel: URI is built.
        String validNumber = PhoneValidatorHelper.validatePhoneNumberForCall(phone, phonePrefix);

        // ACTION_DIAL only fills in the dialer and needs no call permission.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The number is trimmed before it is appended to the tel: scheme.
            intent.setData(Uri.parse("tel:".concat(validNumber.trim())));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(context, PhoneContactActivity.class);
            intent.putExtra(PHONE_EXTRA, validNumber);
            context.startActivity(intent);
        }
    }

    /**
     * Method to navigate to WebView screen.
     *
     * @param context Activity context needed to execute the navigation.
     * @param url     url to be requested.
     * @param title   tile for the requested url page.
     */
    public void navigateToWebView(Context context, String url, String title) {
        // Returns early when the context is null; WebViewActivity builds the Intent from the url
        // and title.
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        context.startActivity(WebViewActivity.getCallingIntent(context, url, title));
    }

    /**
     * Opens the online booking page in the in-app web view under the online booking title, but
     * only when a booking URL can be built.
     */
    public void navigateToOnlineBookingWebView(Context context, DayModel checkIn, DayModel checkOut,
                                               int houseId, int travelers) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        // Null when dates or house id are missing; createBookingUrl has already logged that case,
        // so nothing is started here.
        String bookingUrl = createBookingUrl(checkIn, checkOut, houseId, travelers);

        if (bookingUrl != null) {
            context.startActivity(WebViewActivity.getCallingIntent(context,
                    bookingUrl, context.getString(R.string.app_reserva_online)));
        }
    }

    /**
     * Builds the booking URL, or returns null when either date is null or the house id is -1.
     */
    private String createBookingUrl(DayModel checkIn, DayModel checkOut, int houseId, int travelers) {
        if (checkIn == null || checkOut == null || houseId == -1) {
            // Logs the inputs and a new Exception so the missing-data case is reported; the
            // exception is only reported and never thrown.
            AndroidApplication.logMessage("URL not found with checkin " + checkIn +
                    ", checkout " + checkOut + ", houseID " + houseId +
                    " and travelers" + travelers);
            AndroidApplication.logException(new Exception());
            return null;
        } else {
            // Dates use the day's short format, and the subdomain comes from the endpoint
            // LocaleUtils returns as current.
            String checkInString = checkIn.getShortFormattedDay();
            String checkOutString = checkOut.getShortFormattedDay();
            return String.format(BOOKING_URL,
                    LocaleUtils.INSTANCE.getCurrentVelnorexEndpoint(),
                    houseId,
                    checkInString,
                    checkOutString,
                    travelers);
        }
    }

    /**
     * Method to close RateMe screen.
     *
     * @param context Activity context needed to execute the navigation.
     */
    public void closeRateMe(Context context) {
        // Closes the rate-me screen through closeActivity.
        closeActivity(context);
    }

    /**
     * Finishes the given screen unless the context is null.
     */
    private void closeActivity(Context context) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).finish();
    }

    /**
     * Method to navigate to RateMe on Google Play screen for a certain {@param rateValue} value.
     *
     * @param context Activity context needed to execute the navigation.
     */
    public void showRateMeOnGooglePlay(Context context, String rateValue) {
        // Returns early when the context is null; the rating travels under RATE_ME.
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        // Create and start activity
        Activity activity = ((Activity) context);
        Intent rateMeOnGooglePlayIntent = new Intent(context, RateMeOnGooglePlayActivity.class);
        rateMeOnGooglePlayIntent.putExtra(RATE_ME, rateValue);
        // The store prompt is started before this screen finishes, so Back does not return to the
        // rate-me screen.
        activity.startActivity(rateMeOnGooglePlayIntent);
        activity.finish();
    }

    /**
     * Opens the store page for the app through ACTION_VIEW and closes the calling screen.
     */
    public void navigateToGooglePlay(Context context) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }
        Activity activity = ((Activity) context);
        Intent navigateToGooglePlayIntent = new Intent(Intent.ACTION_VIEW);
        navigateToGooglePlayIntent.setData(Uri.parse(VELNOREX_GOOGLE_PLAY_URL));
        activity.startActivity(navigateToGooglePlayIntent);
        activity.finish();
    }

    /**
     * Method to close RateMe on Google Play screen.
     */
    public void closeRateMeOnGooglePlay(Context context) {
        // Closes the store prompt screen through closeActivity.
        closeActivity(context);
    }

    /**
     * Same start-then-finish pattern as showRateMeOnGooglePlay, but it opens the suggestion screen
     * with the rating.
     */
    public void navigateToSendSuggestion(Context context, String rateValue) {
        if (context == null && !(context instanceof Activity)) {
            return;
        }

        // Create and start activity
        Activity activity = ((Activity) context);
        Intent rateMeOnGooglePlayIntent = new Intent(context, RateMeSendSuggestionActivity.class);
        rateMeOnGooglePlayIntent.putExtra(RATE_ME, rateValue);
        activity.startActivity(rateMeOnGooglePlayIntent);
        activity.finish();
    }

    /**
     * Closes the suggestion screen through closeActivity.
     */
    public void closeRateMeSendSuggestion(Context context) {
        closeActivity(context);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, which Android
     * otherwise rejects.
     */
    public void navigateToRateMeDialog(Context context, String ratingValue) {
        Intent intent = new Intent(context, RateMeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(RATE_ME, ratingValue);
        context.startActivity(intent);
    }

    /**
     * Plain explicit starts with no extras and no result expected.
     */
    public void navigateToPrivacyCookies(Context context) {
        context.startActivity(new Intent(context, PrivacyCookiesActivity.class));
    }

    public void navigateToGdpr(Context context) {
        context.startActivity(new Intent(context, GdprActivity.class));
    }

    /**
     * From Lollipop, finishAfterTransition lets the exit transition run before the screen closes;
     * older versions just finish.
     */
    public void finish(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAfterTransition();
        } else {
            activity.finish();
        }
    }

    /**
     * Tries the market: URI for the store app first.
     */
    public void navigateToGooglePlayServices(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                    ("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE_NAME)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                    ("http://play.google.com/store/apps/details?id="
                            + GOOGLE_PLAY_SERVICES_PACKAGE_NAME)));
        }
    }

    /**
     * The Boolean is passed as a Serializable extra, so a null value is stored as null rather than
     * unboxed.
     */
    public void navigateToEmailSent(Activity activity, HouseDetailModelResponsiveness responsivenessModel, Boolean bookAvailable) {
        Intent intent = EmailSentActivity.getCallingIntent(activity);
        intent.putExtra(RESPONSIVENESS_EXTRA, responsivenessModel);
        intent.putExtra(BOOK_AVAILABLE_EXTRA, bookAvailable);
        // The email-sent screen answers under REQUEST_EMAIL_SENT with one of the RESPONSE_ codes.
        activity.startActivityForResult(intent, REQUEST_EMAIL_SENT);
    }

    /**
     * Closes the screen and reports the phone button as the result code.
     */
    public void finishOnPhoneButtonClick(Activity activity) {
        activity.setResult(PHONE_BUTTON_CLICKED);
        activity.finish();
    }

    /**
     * Closes the screen and reports the email button as the result code.
     */
    public void finishOnEmailButtonClick(Activity activity) {
        activity.setResult(EMAIL_BUTTON_CLICKED);
        activity.finish();
    }

    /**
     * Closes the screen and reports the book button as the result code.
     */
    public void finishOnBookButtonClick(Activity activity) {
        activity.setResult(BOOK_BUTTON_CLICKED);
        activity.finish();
    }

}
