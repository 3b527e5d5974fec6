/*
 * Shows the full detail screen of one house and keeps its header, photo and map pager, price,
 * travellers, dates and favourite state in step with a HouseDetailPresenter. onCreate reads the
 * intent through one of three routes: a search-list summary under HOUSE_EXTRA, a full model under
 * HOUSE_DETAIL_EXTRA, or a link whose first path segment is the house id. It then builds the
 * presenter and the card holders and shows whatever header the summary provides. The presenter
 * later calls back through the HouseDetailView methods, mainly showHouseDetails, which fills every
 * card, the pager, the travellers widget and the contact buttons. Dates, traveller count,
 * favourite flag and the loaded model live in fields shared by the click handlers, calendar
 * results and price methods. Local broadcasts keep the pager in step with the gallery screen and
 * report favourite changes to other screens.
 */
package com.velnorex.presentation.ui.activities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.DeviceNetworkUtils;
import com.velnorex.domain.usecases.callbacks.CheckFavoriteCallback;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.dates.DayModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelCapacity;
import com.velnorex.presentation.model.objects.housesSearch.HouseInfoModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.HouseDetailPresenter;
import com.velnorex.presentation.tracker.ContactFormTracker;
import com.velnorex.presentation.tracker.DetailTracker;
import com.velnorex.presentation.ui.activities.interfaces.HouseDetailView;
import com.velnorex.presentation.ui.adapters.HouseViewPagerAdapter;
import com.velnorex.presentation.ui.views.ClickableViewPager;
import com.velnorex.presentation.ui.views.filterWidgets.CalendarDateFilterWidget;
import com.velnorex.presentation.ui.views.filterWidgets.TravelersFilterWidget;
import com.velnorex.presentation.ui.views.holders.HouseDetailCharacteristicsResizableHolder;
import com.velnorex.presentation.ui.views.holders.HouseDetailContactHolder;
import com.velnorex.presentation.ui.views.holders.HouseDetailDescriptionResizableHolder;
import com.velnorex.presentation.ui.views.holders.HouseDetailLocationHolder;
import com.velnorex.presentation.ui.views.holders.HouseDetailOpinionsResizableHolder;
import com.velnorex.presentation.ui.views.holders.HouseDetailPriceHolder;
import com.velnorex.presentation.utils.AndroidCoder;
import com.velnorex.presentation.utils.AndroidResourcesManager;
import com.velnorex.presentation.utils.ContactHelper;
import com.velnorex.presentation.utils.FavoriteManager;
import com.velnorex.presentation.utils.HouseUtils;
import com.velnorex.presentation.utils.PriceFormatUtils;
import com.velnorex.presentation.utils.StaticMapUtils;
import com.velnorex.presentation.utils.TransitionUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is in charge of showing the house detail information, using the
 * holders of the house detail pages.
 */
public class HouseDetailActivity extends PortraitBaseActivity
        implements HouseDetailView {

    /**
     * Bundle key for the loaded model. The platform calls onRestoreInstanceState after onCreate,
     * so the restored value is not seen by onCreate's choice between onDetailCreated and
     * onDetailCreatedWithHouseDetail.
     */
    public static final String STORED_HOUSE_DETAIL = "stored_house_detail";

    /**
     * Extra keys shared by the DETAIL_HOUSE_FAVORITED broadcast and the result that back() sets;
     * the id key appears in both.
     */
    public static final String HOUSE_DETAIL_FAVORITED = "houseDetailFavourited";
    public static final String HOUSE_DETAIL_FAVOURITED_ID = "houseDetailFavouritedId";
    /**
     * Extra key for a pager position, read from gallery broadcasts and written into this screen's
     * own DETAIL_VIEW_PAGER_MOVED broadcasts.
     */
    public static final String VIEW_PAGER_POSITION = "viewPagerPosition";
    /**
     * Default start page is 1, not 0, because page 0 of the pager holds the static map
     * (MAP_POSITION) and the photos begin after it.
     */
    public static final int FIRST_IMAGE_POSITION = 1;
    /**
     * Local broadcast actions sent by notifyPageChanged and notifyHouseFavorited; DETAIL_HOUSE_ID
     * lets a receiver tell which house moved.
     */
    public static final String DETAIL_VIEW_PAGER_MOVED = "detail-viewpager-moved";
    public static final String DETAIL_HOUSE_FAVORITED = "detail-house-favorited";
    public static final String DETAIL_HOUSE_ID = "detail_house_id";
    /**
     * Indexes into the inflated detail_actions menu, used for the share and favourite icon swaps.
     */
    private static final int MENU_SHARE = 0;
    private static final int MENU_FAVOURITE = 1;
    private static final int MAP_POSITION = 0;

    /**
     * Count of map pages ahead of the photos. Gallery positions count photos only, so this value
     * is added going to the pager and subtracted going to the gallery: gallery photo 2 is pager
     * item 3.
     */
    private static final int MAP_ELEMENTS = 1;

    private static final int MIN_SCROLL = 0;

    @BindView(R.id.root_layout)
    FrameLayout mRootLayout;

    @BindView(R.id.detail_layout)
    LinearLayout mDetailLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.location)
    TextView mLocation;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.subtitle)
    TextView mSubtitle;

    @BindView(R.id.rating)
    RatingBar mRatingBar;

    @BindView(R.id.number_of_ratings)
    TextView mNumberOfRatings;

    @BindView(R.id.antifraud_enabled)
    ImageView mAntifraudEnabled;

    @BindView(R.id.price)
    TextView mHeaderPrice;

    @BindView(R.id.from_price)
    TextView mHeaderFromPrice;

    @BindView(R.id.reserve_enabled)
    TextView mReserveEnabled;

    /**
     * Its scroll position drives the toolbar fade and the icon swap set up in setActionBarToolbar.
     */
    @BindView(R.id.detail_scroll)
    ScrollView mScrollView;

    @BindView(R.id.text_toolbar)
    TextView mToolbarTitle;

    /**
     * Pager whose page 0 is the map and the rest are photos; hidden until showGallery runs.
     */
    @BindView(R.id.view_pager)
    ClickableViewPager mViewPager;

    @BindView(R.id.date_view)
    CalendarDateFilterWidget mDatesWidget;

    @BindView(R.id.travelers_view_detail)
    TravelersFilterWidget mTravelersWidget;

    /**
     * Header card. Its height minus the toolbar height is the scroll threshold where the toolbar
     * becomes opaque and the icons change.
     */
    @BindView(R.id.house_row)
    CardView mHouseCardView;

    @BindView(R.id.price_card)
    CardView mHousePriceCard;

    @BindView(R.id.location_card)
    CardView mHouseLocationCard;

    @BindView(R.id.description_card)
    CardView mHouseDescriptionCard;

    @BindView(R.id.characteristics_card)
    CardView mHouseCharacteristicsCard;

    @BindView(R.id.opinions_card)
    CardView mHouseOpinionsCard;

    @BindView(R.id.contact_card)
    CardView mHouseContactCard;

    /**
     * Loading and error panels switched by the presenter through the show/hide methods below.
     */
    @BindView(R.id.layout_loading)
    LinearLayout mLayoutLoading;

    @BindView(R.id.layout_error)
    LinearLayout mLayoutError;

    @BindView(R.id.phone_button)
    Button mPhoneButton;

    @BindView(R.id.email_button)
    Button mEmailButton;

    /**
     * Header price block; hidden when no price is known or when the pager sits on the map page.
     */
    @BindView(R.id.price_info_layout)
    LinearLayout mPriceInfoLayout;

    /**
     * Still image shown under the header while only the search summary is known; its picture comes
     * from the summary's current photo.
     */
    @BindView(R.id.static_image)
    ImageView mStaticImage;

    @BindView(R.id.book_button)
    Button mBookButton;

    @BindView(R.id.buttons)
    LinearLayout mButtonsLayout;

    /**
     * Panel shown instead of the scroll view when the loaded house is inactive; it holds the retry
     * buttons.
     */
    @BindView(R.id.errorLayout)
    LinearLayout mErrorLayout;

    @OnClick(R.id.errorRetry)
    void onRetryClick() {
        // The presenter decides how to reload; this only forwards the tap.
        mPresenter.onRetryButtonClick();
    }

    @OnClick(R.id.retryInParent)
    void onRetryOnParent() {
        // Reached from the inactive-house panel, so mHouseDetail is already loaded and its
        // location gives the municipality to search again.
        mPresenter.retryOnMunicipalityButtonClick(mHouseDetail.getLocation().getMunicipality());
    }

    @OnClick(R.id.house_description_more)
    public void onHouseDescriptionMoreClick(View view) {
        // The view is disabled only while the navigator call runs and is re-enabled before this
        // method returns; the tracker event is recorded after navigation starts.
        view.setEnabled(false);
        sNavigator.navigateToHouseDescription(this, mHouseDetail);
        view.setEnabled(true);
        mTracker.markShowDescription();
    }

    @OnClick(R.id.house_opinions_more)
    public void onHouseOpinionsMoreClick(View view) {
        // Same pattern as the description button, passing only the opinions part of the model.
        view.setEnabled(false);
        sNavigator.navigateToHouseOpinions(this, mHouseDetail.getOpinions());
        view.setEnabled(true);
        mTracker.markShowOpinions();
    }

    @OnClick(R.id.house_characteristics_more)
    public void onHouseCharacteristicsMoreClick(View view) {
        // Same pattern, passing only the characteristics.
        view.setEnabled(false);
        sNavigator.navigateToHouseCharacteristics(this, mHouseDetail.getCharacteristics());
        view.setEnabled(true);
        mTracker.markShowCharacteristics();
    }

    @OnClick(R.id.more_button_contact)
    public void onHouseContactMoreClick(View view) {
        // Same pattern, passing only the contact block.
        view.setEnabled(false);
        sNavigator.navigateToHouseContact(this, mHouseDetail.getContact());
        view.setEnabled(true);
        mTracker.markShowOwnerInfo();
    }

    @OnClick(R.id.date_view)
    public void onDateViewClick(View view) {
        // The dates picked in the calendar come back through onActivityResult and update both
        // widget and presenter.
        navigateToCalendar();
    }

    @OnClick(R.id.phone_button)
    public void onCallButton(View view) {
        mTracker.markPhone();
        contactByPhone();
    }

    private void contactByPhone() {
        // The main phone number wins; the optional one is used only when the main one is null.
        // With both null the tap does nothing. Both numbers use the same prefix.
        if (mHouseDetail.getPhone() != null) {
            sNavigator.navigateToMakeACall(
                    this, mHouseDetail.getPhone(), mHouseDetail.getPhonePrefix());
        } else if (mHouseDetail.getPhoneOpt() != null) {
            sNavigator.navigateToMakeACall(
                    this, mHouseDetail.getPhoneOpt(), mHouseDetail.getPhonePrefix());
        }
    }

    @OnClick(R.id.email_button)
    public void onEmailButtonClick(View view) {
        mTracker.markContact();
        contactByEmail();
    }

    private void contactByEmail() {
        // Sends the current dates (possibly null), the traveller count (-1 when unknown) and
        // whether the phone button is visible, so the form can match what this screen shows.
        sNavigator.navigateToEmailContact(
                this, mHouseDetail, mCheckInDate, mCheckOutDate, mTravelers, isShowingPhone);
    }

    @OnClick(R.id.book_button)
    public void makeBookingReserve() {
        // Also run through callOnClick when the email-sent screen answers RESPONSE_BOOK_NOW, so
        // that path is tracked as a booking tap too.
        mTracker.markBook();
        book();
    }

    private void book() {
        // With no dates chosen, the calendar opens first. Its result
        // (REQUEST_FOR_DATE_ONLINE_BOOKING) continues to booking once both dates come back.
        if (mCheckInDate == null && mCheckOutDate == null) {
            navigateToSelectDatesForBooking();
        } else {
            navigateToOnlineBooking();
        }
    }

    private void navigateToSelectDatesForBooking() {
        // Tracker event is recorded after the calendar is opened.
        navigateToCalendarOnlineBooking();
        mTracker.markOpenBookingCalendar();
    }

    @OnClick(R.id.update_google_play)
    public void onUpdateGooglePlayServices() {
        // Opens the Play Services update screen from a button in the layout.
        sNavigator.navigateToGooglePlayServices(this);
    }

    /**
     * Summary passed from the search list; null on the full-model and link routes. The header, the
     * default price and the favourite broadcasts depend on whether it is set.
     */
    private HouseInfoModel mHouseInfo;
    /**
     * Full model; null until the intent, a restored state or the presenter's showHouseDetails
     * supplies it. Share, favourite and several navigation paths check it first.
     */
    private HouseDetailModel mHouseDetail;

    private FavoriteManager mFavoritesManager;
    /**
     * Created and registered in onCreate and unregistered in onDestroy; it moves the pager when
     * the gallery screen pages.
     */
    private BroadcastReceiver mViewPagerBroadcastReceiver;
    private HouseDetailDescriptionResizableHolder mHouseDetailDescriptionResizableHolder;
    private HouseDetailOpinionsResizableHolder mHouseDetailOpinionsResizableHolder;
    private HouseDetailCharacteristicsResizableHolder mHouseDetailCharacteristicsResizableHolder;
    private HouseDetailContactHolder mHouseDetailContactHolder;
    private HouseDetailPriceHolder mHouseDetailPriceHolder;
    private HouseDetailLocationHolder mHouseDetailLocationHolder;

    private AndroidResourcesManager mResourcesManager;
    private Context mContext;
    /**
     * Favourite flag behind the menu icon, the toggle in onFavoriteButtonClick and the result set
     * by back(). It is set from the summary, from the FavoriteManager callback, or by
     * showAsFavorite and showAsNotFavorite.
     */
    private boolean mIsFavorite;
    /**
     * Pager page to show first; a value of MAP_POSITION also hides the header price block.
     */
    private Integer mViewPagerPosition = FIRST_IMAGE_POSITION;
    private HouseDetailPresenter mPresenter;
    /**
     * House id given to the presenter, tracker and broadcasts; stays 0 when no intent route
     * supplies one.
     */
    private int mHouseId;
    /**
     * Minimum-stay price from the summary. Non-null together with both dates, it makes the default
     * price show a dated total. It is cleared whenever the dates change or are removed.
     */
    private Integer mPriceMinStay;
    private DayModel mCheckInDate;
    private DayModel mCheckOutDate;
    // -1 until a count is known: links and references bring none, and the house minimum is used.
    private int mTravelers = -1;
    /**
     * Toolbar background whose alpha, 0 to 255, follows the scroll position.
     */
    private ColorDrawable mActionbarBackgroundColor;
    /**
     * Menu kept after inflation for icon swaps; null while no menu is shown.
     */
    private Menu mMenu;
    private DetailTracker mTracker;
    private Snackbar mSnackbar;
    /**
     * True once the scroll has passed the header threshold; it selects the second icon set in
     * setFavoriteButton and the scroll listener.
     */
    private boolean mSnackbarShowing = false;
    /**
     * Last value given to showPhone; passed on to the email contact form.
     */
    private boolean isShowingPhone;
    private HouseViewPagerAdapter mViewPagerAdapter;

    /**
     * Returns intent for activity creation.
     *
     * @param context The activity or service context from where the activity will be called.
     * @return The intent ready for navigation.
     */
    public static Intent getCallingIntent(Context context) {
        // Carries no extras; callers add the house, dates and other extras under the Navigator
        // keys read by obtainInfoFromIntent.
        return new Intent(context, HouseDetailActivity.class);
    }

    public static ActivityOptions getDescriptionBundleIntent(Context context) {
        // The context must be an Activity whose current layout holds both views. The "more" button
        // and its card are paired with fixed transition names so the next screen can animate from
        // them.
        Activity activity = (Activity) context;
        View popupView = activity.findViewById(R.id.house_description_more);
        Pair<View, String> popupPair =
                new Pair<>(popupView, context.getString(R.string.popup_transition_name));
        View cardView = activity.findViewById(R.id.description_card);
        Pair<View, String> cardPair =
                new Pair<>(cardView, context.getString(R.string.card_transition_name));
        return ActivityOptions
                .makeSceneTransitionAnimation(activity, popupPair, cardPair);

    }

    public static ActivityOptions getOpinionsBundleIntent(Context context) {
        // Same pairing as the description version, for the opinions button and card.
        Activity activity = (Activity) context;
        View popupView = activity.findViewById(R.id.house_opinions_more);
        Pair<View, String> popupPair =
                new Pair<>(popupView, context.getString(R.string.popup_transition_name));
        View cardView = activity.findViewById(R.id.opinions_card);
        Pair<View, String> cardPair =
                new Pair<>(cardView, context.getString(R.string.card_transition_name));
        return ActivityOptions
                .makeSceneTransitionAnimation(activity, popupPair, cardPair);

    }

    public static ActivityOptions getCharacteristicsBundleIntent(Context context) {
        // Same pairing for the characteristics button and card.
        Activity activity = (Activity) context;
        View popupView = activity.findViewById(R.id.house_characteristics_more);
        Pair<View, String> popupPair =
                new Pair<>(popupView, context.getString(R.string.popup_transition_name));
        View cardView = activity.findViewById(R.id.characteristics_card);
        Pair<View, String> cardPair =
                new Pair<>(cardView, context.getString(R.string.card_transition_name));
        return ActivityOptions
                .makeSceneTransitionAnimation(activity,
                        popupPair, cardPair);

    }

    public static ActivityOptions getContactBundleIntent(Context context) {
        // Same pairing for the contact button and card.
        Activity activity = (Activity) context;
        View popupView = activity.findViewById(R.id.more_button_contact);
        Pair<View, String> popupPair =
                new Pair<>(popupView, context.getString(R.string.popup_transition_name));
        View cardView = activity.findViewById(R.id.contact_card);
        Pair<View, String> cardPair =
                new Pair<>(cardView, context.getString(R.string.card_transition_name));
        return ActivityOptions
                .makeSceneTransitionAnimation(activity, popupPair, cardPair);

    }

    public static ActivityOptions getGalleryBundleIntent(Context context) {
        // Uses the pager's own transition name. Returns null when the activity's layout has no
        // pager, so callers must handle a null.
        Activity activity = (Activity) context;
        View galleryView = activity.findViewById(R.id.view_pager);
        if (galleryView != null) {
            return ActivityOptions
                    .makeSceneTransitionAnimation(activity, galleryView, galleryView.getTransitionName());
        }
        return null;
    }

    private void navigateToCalendar() {
        mTracker.markOpenCalendar();
        // Passes the dates currently in the widget rather than the fields, plus busy days and the
        // price table. This requires a loaded model with a price.
        sNavigator.navigateToCalendar(this, mDatesWidget.getCheckInDate(), mDatesWidget.getCheckOutDate(),
                mHouseDetail.getBusyDays(), mHouseDetail.getPrice().getPriceTable());
    }

    private void navigateToCalendarOnlineBooking() {
        // Same arguments as navigateToCalendar, through the navigator's booking entry and without
        // the calendar-open tracker event.
        sNavigator.navigateToCalendarFromBooking(
                this, mDatesWidget.getCheckInDate(), mDatesWidget.getCheckOutDate(),
                mHouseDetail.getBusyDays(), mHouseDetail.getPrice().getPriceTable());
    }

    private void navigateToOnlineBooking() {
        // Does nothing until the model is loaded. Only a reserve flag that is present and true
        // counts as direct booking for tracking; null or false is tracked as affiliate booking.
        // The same web view opens in both cases.
        if (mHouseDetail != null) {
            if (mHouseDetail.getAvaibook() != null &&
                    mHouseDetail.getAvaibook().getReserveEnabled() != null &&
                    mHouseDetail.getAvaibook().getReserveEnabled()) {
                mTracker.markBookInAvaibook();
            } else {
                mTracker.markBookInAffiliate();
            }
            sNavigator.navigateToOnlineBookingWebView(this, mCheckInDate, mCheckOutDate,
                    mHouseDetail.getId(), mTravelers);
        }
    }

    private void focusOnView(final View view) {
        // Posted so the scroll runs after layout, when getTop values are current. Target y is the
        // view's top inside the detail layout, plus that layout's top, minus the toolbar's bottom,
        // so the view ends just below the toolbar: 300 + 600 - 160 = 740.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0,
                        view.getTop() + mDetailLayout.getTop() - mToolbar.getBottom());
            }
        });
    }

    private void initDatesWidget() {
        // The presenter listens for widget changes. Dates are applied only when both are known, so
        // a half pair never reaches the widget.
        mDatesWidget.setListener(mPresenter);
        if (mCheckInDate != null && mCheckOutDate != null) {
            mDatesWidget.setDates(mCheckInDate, mCheckOutDate);
        }
    }

    private void initHoldersForActivity() {
        // Each holder wraps one card. This must run after ButterKnife.bind and after
        // initPresenter, because the location holder takes the presenter.
        mHouseDetailDescriptionResizableHolder =
                new HouseDetailDescriptionResizableHolder(mHouseDescriptionCard, mResourcesManager);
        mHouseDetailOpinionsResizableHolder =
                new HouseDetailOpinionsResizableHolder(mHouseOpinionsCard, mResourcesManager);
        mHouseDetailCharacteristicsResizableHolder =
                new HouseDetailCharacteristicsResizableHolder(mHouseCharacteristicsCard, this);
        mHouseDetailLocationHolder = new HouseDetailLocationHolder(mHouseLocationCard, mPresenter);
        mHouseDetailPriceHolder = new HouseDetailPriceHolder(mHousePriceCard);
        mHouseDetailContactHolder = new HouseDetailContactHolder(mHouseContactCard);
    }

    private void initPresenter() {
        // Needs obtainInfoFromIntent to have run, because init receives the id, dates and
        // traveller count read from the intent.
        mPresenter = new HouseDetailPresenter(
                ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                new DeviceNetworkManager(new DeviceNetworkUtils(this)), this,
                new DataRepositoryFactory().getRateMeRepository(this));
        mPresenter.init(mHouseId, mCheckInDate, mCheckOutDate, mTravelers);
    }

    private void obtainHouseDatesFromExtras() {
        DayModel checkInDate = getIntent().getParcelableExtra(Navigator.HOUSES_SEARCH_CHECKIN_DATE);
        DayModel checkOutDate = getIntent().getParcelableExtra(Navigator.HOUSES_SEARCH_CHECKOUT_DATE);
        // Keeps both dates or neither; one missing extra discards the other.
        if (checkInDate == null || checkOutDate == null) {
            this.mCheckInDate = null;
            this.mCheckOutDate = null;
        } else {
            this.mCheckInDate = checkInDate;
            this.mCheckOutDate = checkOutDate;
        }
    }

    private void obtainInfoFromIntent() {
        // Routes are tried in order. Only the summary route reads dates, start page, travellers
        // and a transition name; the other two keep the defaults (no dates, travellers -1, first
        // photo) and ask the FavoriteManager instead. If no route matches, mHouseId stays 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().get(Navigator.HOUSE_EXTRA) != null) {
            obtainHouseInfoFromExtras();
            obtainHouseDatesFromExtras();
            obtainViewPagerPositionFromExtras();
            obtainTravelersFromExtras();
            setTransitionName();
        } else if (getIntent().getExtras() != null &&
                getIntent().getExtras().get(Navigator.HOUSE_DETAIL_EXTRA) != null) {
            mHouseDetail = (HouseDetailModel) getIntent().getExtras().get(Navigator.HOUSE_DETAIL_EXTRA);
            mHouseId = mHouseDetail.getId();
            obtainFavoriteFromManager(mHouseId);
        } else if (getIntent().getData() != null && getIntent().getData().getPathSegments() != null
                && getIntent().getData().getPathSegments().get(0) != null) {
            obtainHouseIdFromData();
            obtainFavoriteFromManager(mHouseId);
        }
    }

    private void obtainFavoriteFromManager(int houseId) {
        // The answer arrives through a callback. The menu icon reflects it only on the next
        // onPrepareOptionsMenu or threshold crossing, because only mIsFavorite is set here.
        mFavoritesManager.obtainFavorite(houseId, new CheckFavoriteCallback() {
            @Override
            public void isFavorite(boolean isFavorite) {
                mIsFavorite = isFavorite;
            }
        });
    }

    private void obtainHouseIdFromData() {
        // The first path segment must be a decimal number; anything else leaves mHouseId 0, a
        // house that is not found.
        try {
            mHouseId = Integer.valueOf(getIntent().getData().getPathSegments().get(0));
        } catch (NumberFormatException e) {
            mHouseId = 0;
        }
    }

    private void obtainViewPagerPositionFromExtras() {
        // Falls back to the first photo when the extra is absent.
        mViewPagerPosition =
                getIntent()
                        .getIntExtra(Navigator.IMAGE_POSITION_SHOWING_EXTRA, FIRST_IMAGE_POSITION);
    }

    private void obtainTravelersFromExtras() {
        // -1 marks an unknown count; setWidgetWithValues later replaces it with the house minimum.
        mTravelers =
                getIntent().getIntExtra(Navigator.HOUSES_SEARCH_TRAVELERS, -1);
    }

    private void setTransitionName() {
        // Only called on the summary route, where getExtras() is non-null. The title names the
        // shared header card so the entering transition can match it; without the extra no name is
        // set.
        String title = getIntent().getExtras().getString(Navigator.TITLE_TRANSITION_NAME_EXTRA);
        if (title != null) {
            TransitionUtils.setTransitionName(mHouseCardView, title);
        }
    }

    private void obtainHouseInfoFromExtras() {
        // Also seeds the favourite flag and the minimum-stay price, so the header can be shown
        // before the full model arrives.
        mHouseInfo = (HouseInfoModel) getIntent().getExtras().get(Navigator.HOUSE_EXTRA);
        if (mHouseInfo != null) {
            mHouseId = mHouseInfo.getId();
            mIsFavorite = mHouseInfo.isFavorite();
            mPriceMinStay = mHouseInfo.getPriceMinStay();
        }
    }

    /**
     * This method creates a Map with the minimum and maximum number of guests,
     * obtained from the capacity of the house detail model.
     *
     * @return Map with the maximum and minimum number of guests of the widget.
     */
    private Map<String, Integer> getMaxAndMinTravelers() {
        // Empty when the model or its capacity is missing, which tells setTravelersForWidget to
        // skip the capacity route; otherwise it always has both keys.
        Map<String, Integer> maxAndMinTravelers = new HashMap<>();
        if (mHouseDetail != null && mHouseDetail.getCapacity() != null) {
            HouseDetailModelCapacity capacity = mHouseDetail.getCapacity();
            Integer max = capacity.getMax();
            Integer min = capacity.getMin();
            maxAndMinTravelers.put("max", max);
            maxAndMinTravelers.put("min", min);
        }
        return maxAndMinTravelers;
    }

    /**
     * This method is in charge of showing in the view filter widget of
     * guests, the maximum and minimum number of guests, if available.
     */
    private void setTravelersForWidget() {
        // With a known capacity the widget gets its range and the traveller count, possibly
        // defaulted to the minimum. Otherwise it only gets the current count, which may be -1. The
        // presenter becomes the listener in both cases.
        Map<String, Integer> maxAndMinTravelers = getMaxAndMinTravelers();
        if (!maxAndMinTravelers.isEmpty()) {
            setWidgetWithValues(maxAndMinTravelers);
        } else {
            mTravelersWidget.initWithTravelers(mTravelers);
        }
        mTravelersWidget.setListener(mPresenter);
    }

    private void setWidgetWithValues(Map<String, Integer> maxAndMinTravelers) {
        Integer max = maxAndMinTravelers.get("max");
        Integer min = maxAndMinTravelers.get("min");
        // When the intent gave no count, the house minimum becomes the count and the presenter is
        // told, so later price requests use it. Example: capacity 2 to 8 and no count gives a
        // widget set to 2 in the range 2 to 8.
        if (mTravelers == -1) {
            mTravelers = min;
            mPresenter.updateTravelers(mTravelers);
        }
        mTravelersWidget.initWithCapacityAndTravelers(min, max, mTravelers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before use, the favourites manager exists before
        // obtainInfoFromIntent may call it, and the presenter exists before the holders and the
        // dates widget. The tracker is created last, so presenter callbacks made during onCreate
        // run before it exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_detail_activity);
        ButterKnife.bind(this);
        setActionBarToolbar(mToolbar);
        mContext = this;
        mResourcesManager = new AndroidResourcesManager(this);
        mFavoritesManager = new FavoriteManager(ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                new DataRepositoryFactory().getDataFavoritesRepository(mContext));
        obtainInfoFromIntent();
        initPresenter();
        initHoldersForActivity();
        initDatesWidget();
        showHouseHeaderInfo();
        registerViewPagerMovementReceiver();
        // When the intent carried a full model, the presenter gets it directly; otherwise it
        // starts from the id read into init.
        if (mHouseDetail == null) {
            mPresenter.onDetailCreated();
        } else {
            mPresenter.onDetailCreatedWithHouseDetail(mHouseDetail);
        }

        mTracker = new DetailTracker(mAnalyticsTracker, mHouseId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume, including returns from calendar, gallery and contact screens.
        mTracker.markScreenShown();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the model, which may still be null if loading has not finished.
        outState.putParcelable(STORED_HOUSE_DETAIL, mHouseDetail);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restores only the model; dates, travellers and favourite state are read again from the
        // intent in onCreate.
        mHouseDetail = savedInstanceState.getParcelable(STORED_HOUSE_DETAIL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // No menu for a missing or inactive house. A null mMenu turns setFavoriteButton and the
        // share-icon swaps into no-ops.
        if (mHouseDetail == null || !mHouseDetail.getIsActive()) {
            mMenu = null;
        } else {
            getMenuInflater().inflate(R.menu.detail_actions, menu);
            mMenu = menu;
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Reapplies the icon and title for the current favourite state whenever the menu is
        // prepared, for example after invalidateOptionsMenu in showHouseDetails.
        setFavoriteButton(mIsFavorite);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both actions are ignored until the model is loaded; every item, including home, still
        // reaches the base class.
        switch (item.getItemId()) {
            case R.id.action_share:
                if (mHouseDetail != null) {
                    launchShareIntent();
                    mTracker.markShare();
                }
                break;
            case R.id.button_favorite_detail:
                if (mHouseDetail != null) {
                    onFavoriteButtonClick();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void back() {
        // The back tracker event is recorded before the result is set and the activity finishes.
        mTracker.markBack();

        // The FAVOURITE_REMOVED result carries the house id only when the house is not a favourite
        // on leaving. Otherwise no result is set.
        if (!mIsFavorite) {
            Intent intent = new Intent();
            intent.putExtra(HOUSE_DETAIL_FAVOURITED_ID, mHouseId);
            // result code telling the caller the house was removed from favorites
            setResult(Navigator.FAVOURITE_REMOVED, intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dates picked from the booking calendar
        if (requestCode == Navigator.REQUEST_FOR_DATE_ONLINE_BOOKING && resultCode == RESULT_OK) {
            // Booking continues only when both dates came back; otherwise the tracker event is the
            // only effect. The dates are stored through updateDatesForWidget before the web view
            // opens.
            mTracker.markBookingDatesSelected();
            DayModel checkInDate = data.getParcelableExtra(CalendarActivity.CHECK_IN_DATE);
            DayModel checkOutDate = data.getParcelableExtra(CalendarActivity.CHECK_OUT_DATE);
            if (checkInDate != null && checkOutDate != null) {
                updateDatesForWidget(checkInDate, checkOutDate);
                navigateToOnlineBooking();
            }
        }
        // dates picked from the regular calendar
        if (requestCode == Navigator.REQUEST_FOR_DATE && resultCode == RESULT_OK) {
            // Both values are stored, pushed to the widget and presenter, and the screen scrolls
            // to the widget.
            DayModel checkInDate = data.getParcelableExtra(CalendarActivity.CHECK_IN_DATE);
            DayModel checkOutDate = data.getParcelableExtra(CalendarActivity.CHECK_OUT_DATE);
            updateDatesForWidget(checkInDate, checkOutDate);
            mTracker.markDatesSelected();
        }

        // email contact form sent
        if (requestCode == Navigator.REQUEST_FOR_ECOMMERCE && resultCode == RESULT_OK) {
            // The transaction is recorded with the house location, environment and id before the
            // presenter is told the email went out.
            new ContactFormTracker(mAnalyticsTracker).markEcommerceTransaction(mHouseDetail.getLocation(),
                    mHouseDetail.getEnvironment(), mHouseDetail.getId());
            mPresenter.onEmailSent();
        }

        // The email-sent screen: book now repeats the book action through the button, and keep
        // searching closes this screen.
        if (requestCode == Navigator.REQUEST_EMAIL_SENT) {
            if (resultCode == Navigator.RESPONSE_BOOK_NOW) {
                // Goes through the button so makeBookingReserve records the booking tap and then
                // picks calendar or booking as usual.
                mBookButton.callOnClick();
            } else if (resultCode == Navigator.RESPONSE_KEEP_SEARCHING) {
                finish();
            }
        }

        // gallery contact buttons: call, email or book
        if (requestCode == Navigator.GALLERY_CONTACT) {
            // Each result reuses the same private action the matching button on this screen runs,
            // without its tracker event.
            if (resultCode == Navigator.PHONE_BUTTON_CLICKED) {
                contactByPhone();
            } else if (resultCode == Navigator.EMAIL_BUTTON_CLICKED) {
                contactByEmail();
            } else if (resultCode == Navigator.BOOK_BUTTON_CLICKED) {
                book();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in registerViewPagerMovementReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mViewPagerBroadcastReceiver);
    }

    @Override
    public void setActionBarToolbar(Toolbar toolbar) {
        // The toolbar starts fully transparent over the header; the listener below raises the
        // alpha as the page scrolls.
        super.setActionBarToolbar(toolbar);
        mActionbarBackgroundColor =
                new ColorDrawable(getResources().getColor(R.color.colorPrimary));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(mActionbarBackgroundColor);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.flecha);
        }
        mActionbarBackgroundColor.setAlpha(0);

        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The alpha is set only when it changes, so a stream of scroll events does not
                // keep reassigning the same value.
                int alpha = getAlphaForActionBar(mScrollView.getScrollY());
                if (alpha != mActionbarBackgroundColor.getAlpha()) {
                    mActionbarBackgroundColor.setAlpha(alpha);
                }

                // swap the toolbar icons once the header card has scrolled under the toolbar
                if (!mSnackbarShowing &&
                        mScrollView.getScrollY() > mHouseCardView.getHeight() - mToolbar.getHeight()) {
                    // Entering the scrolled state: back arrow, favourite heart and share icons
                    // switch to their second set.
                    mSnackbarShowing = true;
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
                    setFavoriteButton(mIsFavorite);
                    if (mMenu != null) {
                        mMenu.getItem(MENU_SHARE).setIcon(R.drawable.share);
                    }
                } else if (mSnackbarShowing &&
                        mScrollView.getScrollY() < mHouseCardView.getHeight() - mToolbar.getHeight()) {
                    // Strict comparisons on both sides mean that a scroll exactly at the threshold
                    // leaves the current state unchanged.
                    mSnackbarShowing = false;
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.flecha);
                    setFavoriteButton(mIsFavorite);
                    if (mMenu != null) {
                        mMenu.getItem(MENU_SHARE).setIcon(R.drawable.compartir);
                    }
                }
            }
        });
    }

    @Override
    public void showHouseDetails(HouseDetailModel houseDetailModel) {
        // The field is replaced before either branch, so share, favourite and navigation use the
        // new model afterwards.
        mHouseDetail = houseDetailModel;
        if (mHouseDetail.getIsActive()) {
            // Active house: header, every card holder, points of interest, pager taps, travellers
            // widget and contact buttons are filled from the model.
            showHouseDetailInfo();
            mDetailLayout.setVisibility(View.VISIBLE);

            mHouseDetailDescriptionResizableHolder
                    .showHouseDescription(mHouseDetail.getDescription(), mHouseDetail.getId());
            mHouseDetailOpinionsResizableHolder
                    .showHouseOpinions(mHouseDetail.getOpinions());
            mHouseDetailCharacteristicsResizableHolder
                    .showHouseCharacteristics(mHouseDetail.getCharacteristics());
            mHouseDetailLocationHolder.showHouseLocationInfo(mHouseDetail.getLocation());
            mHouseDetailPriceHolder.setPriceInfo(mHouseDetail);
            mHouseDetailContactHolder.showHouseContact(mHouseDetail.getContact());

            mHouseDetailLocationHolder.showPointsOfInterest(mHouseDetail.getInterestingPlaces());
            addViewPagerClickListener();

            setTravelersForWidget();

            showContactButtons();
        } else {
            // Inactive house: the toolbar is made opaque with the title and back icon, and the
            // scroll view is replaced by the panel that offers a retry.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            mToolbarTitle.setText(mHouseDetail.getTitle());
            mActionbarBackgroundColor.setAlpha(255);
            mScrollView.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
        }
        // Rebuilds the menu so onCreateOptionsMenu can add or drop it for the new active state.
        invalidateOptionsMenu();
    }

    @Override
    public void showError() {
        mLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        mLayoutError.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void goToLocationMapDetailActivity() {
        sNavigator.navigateToMapDetail(this, mHouseDetail);
    }

    @Override
    public void showCalculatedPrice(float price) {
        // Both paths show the calculated total only when both dates are set and the price is above
        // 0; otherwise they fall back to the default price.
        setCalculatedPrice(price);
        setCalculatedHeaderPrice(price);
    }

    @Override
    public void showUpdatePriceError() {
        // Shows the default daily or min-stay price instead of a calculated one.
        setDefaultPrice();
    }

    @Override
    public void showRateMeDialog() {
        sNavigator.navigateToRateMeDialog(this, Navigator.RATE_ME_CONTACT);
    }

    @Override
    public void showEmailSentFeedback() {
        // Passes the owner's responsiveness and whether booking is offered, so the next screen can
        // offer to book now.
        sNavigator.navigateToEmailSent(this, mHouseDetail.getContact().getResponsiveness(),
                ContactHelper.shouldShowBooking(mHouseDetail));
    }

    @Override
    public void showAsFavorite(int houseId) {
        // Updates field, icon and stored favourites. The broadcast goes out only on the summary
        // route, where a search list opened this screen.
        mIsFavorite = true;
        setFavoriteButton(true);
        if (mFavoritesManager != null) {
            mFavoritesManager.setAsFavourite(mHouseDetail);
        }
        if (mHouseInfo != null) {
            notifyHouseFavorited(true);
        }
    }

    @Override
    public void showAsNotFavorite(int houseId) {
        // Mirror of showAsFavorite; storage is updated by id rather than by model.
        mIsFavorite = false;
        setFavoriteButton(false);
        if (mFavoritesManager != null) {
            mFavoritesManager.setAsNotFavourite(houseId);
        }
        if (mHouseInfo != null) {
            notifyHouseFavorited(false);
        }
    }

    @Override
    public void removeDates() {
        // Also drops the summary's minimum-stay price, so the default price falls back to the
        // daily price.
        mPriceMinStay = null;
        mCheckInDate = null;
        mCheckOutDate = null;
        mDatesWidget.setDates(null, null);
        setDefaultPrice();
    }

    @Override
    public void updateTravelers(int travelers) {
        // Only stores the count; the widget is already showing it.
        mTravelers = travelers;
    }

    @Override
    public void navigateToMunicipalitySearch(LocationByGeoModel parentLocation) {
        sNavigator.navigateToProperties(mContext,parentLocation);
    }

    private void setFavoriteButton(boolean favorite) {
        if (mMenu != null) {
            // Index MENU_FAVOURITE assumes the heart is the second item in detail_actions.
            MenuItem favoriteItem = mMenu.getItem(MENU_FAVOURITE);
            // The second icon set is used while the header has scrolled under the toolbar. The
            // title switches so accessibility text matches the action.
            int alternativeIcon = favorite ? R.drawable.heart_on : R.drawable.heart;
            int icon = favorite ? R.drawable.favoritos_activado : R.drawable.favoritos_desactivado;
            favoriteItem.setIcon(mSnackbarShowing ? alternativeIcon : icon);
            int titleFavorite = favorite ? R.string.cd_undo_favorite : R.string.cd_make_favorite;
            favoriteItem.setTitle(mContext.getString(titleFavorite));
        }
    }

    private void registerViewPagerMovementReceiver() {
        mViewPagerBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent data) {
                // A missing position reads as -1, which moveHouseViewPagerPosition turns into
                // pager item 0, the map.
                int currentPosition =
                        data.getIntExtra(VIEW_PAGER_POSITION, -1);
                moveHouseViewPagerPosition(currentPosition);
            }
        };
        IntentFilter viewPagerMovedIntentFilter =
                new IntentFilter(HouseDetailGalleryActivity.GALLERY_VIEW_PAGER_MOVED);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mViewPagerBroadcastReceiver, viewPagerMovedIntentFilter);
    }

    private void moveHouseViewPagerPosition(int position) {
        // Converts a gallery photo index to a pager index: gallery 0 becomes pager item 1, the
        // first photo.
        mViewPager.setCurrentItem(position + MAP_ELEMENTS);
    }

    private void showHouseHeaderInfo() {
        // Header from the summary while the full model loads: the pager stays hidden behind a
        // still picture, and the price uses the summary's values.
        if (mHouseInfo != null) {
            mTitle.setText(mHouseInfo.getTitle());
            mSubtitle.setText(mHouseInfo.getSubtitle());
            mLocation.setText(HouseUtils.obtainLocation(mHouseInfo.getCity(), mHouseInfo.getRegion()));
            mRatingBar.setRating(mHouseInfo.getScore());
            mNumberOfRatings.setText(HouseUtils.getNumberOfScores(mResourcesManager, mHouseInfo.getNumberOfScores()));
            mViewPager.setVisibility(View.GONE);
            if (mHouseInfo.getCurrentPicture() != null) {
                Picasso.with(mContext).load(mHouseInfo.getCurrentPicture()).into(mStaticImage);
            }
            setReserveEnabled(mHouseInfo.isOnlineBooking());
            setAntiFraudEnabled(mHouseInfo.isAntifraudEnabled());
            setDefaultPrice();

            // Starting on the map page hides the price block, matching what updateViewPager does
            // for page 0.
            if(mViewPagerPosition == MAP_POSITION) {
                mPriceInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showHouseDetailInfo() {
        // Overwrites the summary header with the full model. The ratings count is the size of the
        // opinions list, and the reserve and anti-fraud badges change only when booking data is
        // present.
        if (mHouseDetail!= null) {
            mTitle.setText(mHouseDetail.getTitle());
            mSubtitle.setText(mHouseDetail.getSubtitle());
            mLocation.setText(HouseUtils.obtainLocation(
                    mHouseDetail.getLocation().getCity(),
                    mHouseDetail.getLocation().getRegion()));
            mRatingBar.setRating(mHouseDetail.getOpinions().getScore());
            mNumberOfRatings.setText(HouseUtils.getNumberOfScores(mResourcesManager,
                    mHouseDetail.getOpinions().getOpinions().size()));
            if (mHouseDetail.getAvaibook() != null) {
                setReserveEnabled(ContactHelper.shouldShowBooking(mHouseDetail));
                setAntiFraudEnabled(mHouseDetail.getAvaibook().getAntifraud());
            }
            setDefaultPrice();
            showGallery(mViewPagerPosition);
        }
    }

    private int getAlphaForActionBar(int scrollY) {
        // Alpha grows linearly from 0 at the top to 255 at the threshold. Example: card 600 and
        // toolbar 150 give maxDist 450, so scrollY 225 yields 127. Past the threshold the toolbar
        // shows the house title; within the range the title is cleared.
        int minDist = 0, maxDist = mHouseCardView.getHeight() - mToolbar.getHeight();
        if (scrollY > maxDist) {
            if (mHouseDetail != null) {
                mToolbarTitle.setText(mHouseDetail.getTitle());
            }
            return 255;
        } else if (scrollY < minDist) {
            return 0;
        } else {
            if (mHouseDetail != null) {
                mToolbarTitle.setText("");
            }
            return (int) (255.0 / maxDist * scrollY);
        }
    }

    private void setDefaultPrice() {
        // Header and detail card follow the same rules: dated min-stay total, else daily price,
        // else nothing.
        setDefaultHeaderPrice();
        setDefaultDetailPrice();
    }

    private void setDefaultHeaderPrice() {
        // With both dates and a summary minimum-stay price, the header shows a dated total without
        // the "from" label. Else a daily price shows with the label, and with no price at all the
        // whole block is hidden.
        if (mCheckInDate != null && mCheckOutDate != null && mPriceMinStay != null) {
            mHeaderFromPrice.setVisibility(View.GONE);
            String priceText = PriceFormatUtils.getFormattedPrice(mHouseInfo.getPriceMinStay(), mCheckInDate,
                    mCheckOutDate, mResourcesManager);
            mHeaderPrice.setText(priceText);
        } else {
            String dailyPrice = getDailyPrice();

            if (dailyPrice != null) {
                mHeaderFromPrice.setVisibility(View.VISIBLE);
                mHeaderPrice.setText(dailyPrice);
            } else {
                mPriceInfoLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setDefaultDetailPrice() {
        // Same choice for the price card. The daily-price case also tells the holder whether dates
        // are chosen, which happens when dates exist but no minimum-stay price does.
        if (mCheckInDate != null && mCheckOutDate != null && mPriceMinStay != null) {
            String priceText = PriceFormatUtils.getFormattedPrice(mHouseInfo.getPriceMinStay(),
                    mCheckInDate, mCheckOutDate, mResourcesManager);
            mHouseDetailPriceHolder.showFinalPrice(priceText);
        } else {
            String dailyPrice = getDailyPrice();

            if (dailyPrice != null) {
                boolean datesSelected = mCheckInDate != null && mCheckOutDate != null;
                mHouseDetailPriceHolder.showDailyPrice(dailyPrice, datesSelected);
            } else {
                mHouseDetailPriceHolder.hide();
            }
        }
    }

    private void setCalculatedPrice(float price) {
        setCalculatedHeaderPrice(price);
        setCalculatedDetailPrice(price);
    }

    private void setCalculatedHeaderPrice(float price) {
        // Besides the text, this makes the price block visible again, since the default path may
        // have hidden it.
        if (mCheckInDate != null && mCheckOutDate != null && price > 0) {
            mHeaderFromPrice.setVisibility(View.GONE);
            String priceText = PriceFormatUtils.getFormattedPrice(price, mCheckInDate, mCheckOutDate,
                    mResourcesManager);
            mHeaderPrice.setText(priceText);
            mPriceInfoLayout.setVisibility(View.VISIBLE);
        } else {
            setDefaultPrice();
        }
    }

    private void setCalculatedDetailPrice(float price) {
        // A price of 0 or less, or a missing date, falls back to the default detail price.
        if (mCheckInDate != null && mCheckOutDate != null && price > 0) {
            String priceText = PriceFormatUtils.getFormattedPrice(price, mCheckInDate,
                    mCheckOutDate, mResourcesManager);
            mHouseDetailPriceHolder.showFinalPrice(priceText);
        } else {
            setDefaultDetailPrice();
        }
    }

    private String getDailyPrice() {
        String dailyPrice = null;

        // Prefers the loaded model's daily price and falls back to the summary's. Empty strings
        // count as missing, and the result is null when neither has one.
        if (mHouseDetail != null && mHouseDetail.getPrice() != null
                && mHouseDetail.getPrice().getDailyPrice() != null
                && mHouseDetail.getPrice().getDailyPrice().length() > 0) {
            dailyPrice = mHouseDetail.getPrice().getDailyPrice();
        } else if (mHouseInfo != null && mHouseInfo.getDailyPrice() != null
                && mHouseInfo.getDailyPrice().length() > 0) {
            dailyPrice = mHouseInfo.getDailyPrice();
        }
        return dailyPrice;
    }

    private void setReserveEnabled(Boolean onlineBooking) {
        // A null flag counts as no online booking.
        if (onlineBooking != null && onlineBooking) {
            mReserveEnabled.setText(mResourcesManager.getReserveEnabled());
            mReserveEnabled.setVisibility(View.VISIBLE);
            return;
        }
        mReserveEnabled.setVisibility(View.GONE);
    }

    private void setAntiFraudEnabled(Boolean antiFraudEnabled) {
        mAntifraudEnabled.setVisibility((antiFraudEnabled) ? View.VISIBLE : View.GONE);
    }

    /**
     * Action: sharing
     */
    private void launchShareIntent() {
        // The shared text joins resource strings with the house URL; the subject reuses the
        // opening text, and a chooser lets the user pick the app.
        String advise = getResources().getString(R.string.title_for_share);
        StringBuffer message = new StringBuffer(getString(R.string.text_for_share));
        message.append(getString(R.string.space));
        message.append(getString(R.string.subject_for_share));
        message.append(getString(R.string.two_dots_and_space));
        message.append(mHouseDetail.getUrl());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.text_for_share));
        startActivity(Intent.createChooser(sharingIntent, advise));
    }

    private void addViewPagerClickListener() {
        // Tapping page 0 opens the map detail. Other pages open the gallery at the photo index
        // position - MAP_ELEMENTS, with flags for which contact buttons to show.
        mViewPager.setOnViewPagerClickListener(new ClickableViewPager.OnClickListener() {
            @Override
            public void onViewPagerClick(int position) {
                if(position == MAP_POSITION) {
                    sNavigator.navigateToMapDetail(mContext, mHouseDetail);
                    mTracker.markShowMap();
                } else if(position > MAP_POSITION) {
                    sNavigator.navigateToHouseGallery(mContext, mHouseDetail.getPictures(), position - MAP_ELEMENTS,
                            ContactHelper.shouldShowEmail(mHouseDetail),
                            ContactHelper.shouldShowPhone(mHouseDetail),
                            ContactHelper.shouldShowBooking(mHouseDetail)
                    );
                    mTracker.markShowGallery();
                }
            }
        });
    }

    private ViewPager.OnPageChangeListener createOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes are tracked only while this window has focus, so moves made while another
                // activity is in front, such as those driven by gallery broadcasts, are not
                // recorded.
                if (hasWindowFocus()) {
                    if (position == MAP_POSITION) {
                        mTracker.markSwipeToMap();
                    } else {
                        mTracker.markSwipeToImage();
                    }
                }
                updateViewPager(position);
                // Every page change is broadcast, including ones caused by the gallery receiver.
                notifyPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    private void updateViewPager(int position) {
        // The map page initialises the map through the adapter and hides the price block. A photo
        // page shows the block only when the header price has text; otherwise it falls through and
        // hides it too.
        if (position == MAP_POSITION) {
            mViewPagerAdapter.initMap();
        } else if (mHeaderPrice.getText().length() > 0) {
            mPriceInfoLayout.setVisibility(View.VISIBLE);
            return;
        }
        mPriceInfoLayout.setVisibility(View.GONE);
    }

    private void notifyPageChanged(int position) {
        // Carries the raw pager index, map page included, plus the house id so receivers can
        // ignore other houses.
        Intent intent = new Intent(DETAIL_VIEW_PAGER_MOVED);
        intent.putExtra(VIEW_PAGER_POSITION, position);
        intent.putExtra(DETAIL_HOUSE_ID, mHouseId);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void notifyHouseFavorited(boolean isFavorite) {
        // Sent only on the summary route, as the callers check; it carries the id and the new
        // state.
        Intent intent = new Intent(DETAIL_HOUSE_FAVORITED);
        intent.putExtra(HOUSE_DETAIL_FAVOURITED_ID, mHouseId);
        intent.putExtra(HOUSE_DETAIL_FAVORITED, isFavorite);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void updateDatesForWidget(DayModel checkInDate, DayModel checkOutDate) {
        // New dates invalidate the summary's minimum-stay price. The presenter gets the dates, and
        // the screen scrolls to the widget so the change is visible.
        mCheckInDate = checkInDate;
        mCheckOutDate = checkOutDate;
        mPriceMinStay = null;
        mDatesWidget.setDates(mCheckInDate, mCheckOutDate);
        mPresenter.updateDates(mCheckInDate, mCheckOutDate);
        focusOnView(mDatesWidget);
    }

    private void showGallery(int position) {
        // The adapter gets the photos plus a static map URL built from the model, which becomes
        // page 0.
        StaticMapUtils staticMapUtils = new StaticMapUtils(new AndroidCoder(), getApplicationContext());

        mViewPagerAdapter = new HouseViewPagerAdapter(this, mHouseDetail.getPictures(),
                staticMapUtils.getUrl(mHouseDetail));
        mViewPager.setAdapter(mViewPagerAdapter);
        // The page is set before the listener is attached, so the first positioning triggers no
        // tracking, broadcast or price-block change.
        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(createOnPageChangeListener());
        mViewPager.setVisibility(View.VISIBLE);
    }

    private void showContactButtons() {
        // Each button follows ContactHelper's rule for this house; the container is shown even
        // when all three are hidden.
        showBooking(ContactHelper.shouldShowBooking(mHouseDetail));
        showPhone(ContactHelper.shouldShowPhone(mHouseDetail));
        showEmail(ContactHelper.shouldShowEmail(mHouseDetail));
        mButtonsLayout.setVisibility(View.VISIBLE);
    }

    private void showBooking(boolean showButton) {
        int visibility = showButton ? View.VISIBLE : View.GONE;
        mBookButton.setVisibility(visibility);
    }

    private void showEmail(boolean showButton) {
        int visibility = showButton ? View.VISIBLE : View.GONE;
        mEmailButton.setVisibility(visibility);
    }

    private void showPhone(boolean showButton) {
        // Kept for contactByEmail, which tells the form whether a phone is on offer.
        isShowingPhone = showButton;
        int visibility = showButton ? View.VISIBLE : View.GONE;
        mPhoneButton.setVisibility(visibility);
    }

    private void showSnackBar(int message, int length) {
        if (mRootLayout == null && mRootLayout.getContext() == null) {
            return;
        }

        String messageString = getString(message);

        mSnackbar = Snackbar.make(mRootLayout, messageString, length);
        mSnackbar.show();
    }

    private void onFavoriteButtonClick() {
        // Flips the state through the same showAs methods the presenter uses, so field, icon,
        // storage and broadcast stay in step, then records the tracker event.
        if (mIsFavorite) {
            showAsNotFavorite(mHouseId);
            mTracker.markAsNotFavorite();
        } else {
            showAsFavorite(mHouseId);
            mTracker.markAsFavorite();
        }
    }
}
