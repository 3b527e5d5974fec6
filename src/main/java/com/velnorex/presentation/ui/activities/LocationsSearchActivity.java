/*
 * Runs the location search screen and acts as the passive view of a LocationsSearchPresenter.
 * onCreate binds the views, reads the search filter from the launching intent, and builds the
 * presenter with the recent-search, location-search and house-detail repositories and the
 * geolocation and reverse-geocoding managers. User input is forwarded to the presenter: typed
 * text, retry, the near-you row, list taps, back, activity results and permission results. The
 * presenter calls back into the show, hide and set methods to switch the progress bar, result
 * lists, error panel and locating indicator. Every navigation to the properties screen carries the
 * filter stored in onCreate.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.DeviceNetworkUtils;
import com.velnorex.data.repository.houseDetail.DataHouseDetailRepository;
import com.velnorex.data.repository.locationsSearch.DataLocationsRepository;
import com.velnorex.data.repository.recentSearch.DataRecentSearchesRepository;
import com.velnorex.geolocation.GeoLocationManager;
import com.velnorex.georeverse.GeoReverseManager;
import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.LocationsSearchPresenter;
import com.velnorex.presentation.tracker.LocationSearchTracker;
import com.velnorex.presentation.ui.activities.interfaces.LocationsSearchView;
import com.velnorex.presentation.ui.adapters.HousesByReferenceAdapter;
import com.velnorex.presentation.ui.adapters.LocationsRecyclerAdapter;
import com.velnorex.presentation.ui.adapters.RecentLocationsRecyclerAdapter;
import com.velnorex.presentation.ui.listeners.OnHouseByReferenceListener;
import com.velnorex.presentation.ui.listeners.OnLocationClickListener;
import com.velnorex.presentation.ui.views.LocationsRecyclerSeparator;
import com.velnorex.presentation.utils.AndroidResourcesManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implements LocationsSearchView so the presenter can drive it. It also implements both
 * click-listener interfaces, so the adapters built in setLocations, setRecentLocations and
 * setHouseByReference can report taps back through this same instance.
 */
public class LocationsSearchActivity extends PortraitBaseActivity implements LocationsSearchView,
        OnLocationClickListener, OnHouseByReferenceListener {

    /**
     * Stays null until onCreate builds it. ButterKnife.bind attaches the text watcher before that
     * point, which is why onTextChanged checks for null.
     */
    private LocationsSearchPresenter mPresenter;

    /**
     * Search filter taken from the launching intent, with invalid dates removed. It is attached to
     * every RecentSearchModel passed on to the properties screen.
     */
    private HousesSearchFilterModel mFilter;

    /**
     * Wraps the base class's mAnalyticsTracker. It is set in onCreate, before the first onResume
     * uses it.
     */
    private LocationSearchTracker mTracker;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.locationsSearchRecyclerView)
    RecyclerView mLocationsSearchRecyclerView;

    @BindView(R.id.recentLocationsRecyclerView)
    RecyclerView mRecentSearchesRecyclerView;

    @BindView(R.id.recentLocationsLayout)
    LinearLayout mRecentLocationsLayout;

    @BindView(R.id.housesByReferenceRecyclerView)
    RecyclerView mHousesByReferenceRecyclerView;

    @BindView(R.id.errorLayout)
    LinearLayout mErrorLayout;

    @BindView(R.id.errorMessage)
    TextView mErrorMessage;

    @BindView(R.id.errorRetry)
    Button mErrorRetry;

    @BindView(R.id.location_icon)
    ImageView mLocationIcon;

    @BindView(R.id.location_text)
    TextView mLocationText;

    @BindView(R.id.near_you_are_layout)
    RelativeLayout mLocationLayout;

    @BindView(R.id.root)
    LinearLayout mRootLayout;

    /**
     * Bound to the retry button. showNetworkError reveals that button and showNoResultsFound hides
     * it, so retry is offered only with the connection-error message.
     */
    @OnClick(R.id.errorRetry)
    void onRetryClick() {
        mPresenter.retry();
    }

    /**
     * Asks the presenter to find the device's position. showLocating disables this row and
     * hideLocating re-enables it, so the row cannot be tapped again until locating ends.
     */
    @OnClick(R.id.near_you_are_layout)
    void onNearYouAreClick() {
        mPresenter.onLocationButtonSelected();
    }

    /**
     * Called for every edit of the search box with its full current text. The guard drops edits
     * that arrive before the presenter exists.
     */
    @OnTextChanged(R.id.where_input)
    void onTextChanged(CharSequence text) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.onTextChanged(text.toString());
    }


    // Setup para las listas
    private void setListView() {
        // All three lists get the same vertical layout and row separator: suggestions, recent
        // searches and the reference-match preview.
        defineRecyclerView(mLocationsSearchRecyclerView);
        defineRecyclerView(mRecentSearchesRecyclerView);
        defineRecyclerView(mHousesByReferenceRecyclerView);
    }

    private void defineRecyclerView(RecyclerView recyclerView) {
        // A new LinearLayoutManager is created for each list because one layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new LocationsRecyclerSeparator(this, 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locations_activity);
        // Fills every @BindView field and attaches the click and text listeners.
        // setActionBarToolbar, setListView and the later view methods all depend on those fields,
        // so binding must come first.
        ButterKnife.bind(this);

        setActionBarToolbar(mToolbar);

        setListView();

        // The launching intent must carry Navigator.EXTRA_FILTER, because the result is
        // dereferenced on the next line. Any dates that removeDatesIfNotValid rejects are dropped
        // before the filter is reused for navigation.
        mFilter = getIntent().getParcelableExtra(Navigator.EXTRA_FILTER);
        mFilter.removeDatesIfNotValid();

        AndroidApplication app = (AndroidApplication) (getApplication());
        // The presenter receives this activity as its view. new Handler() is tied to the looper of
        // the thread running onCreate, which is the main thread.
        mPresenter = new LocationsSearchPresenter(ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                this,
                new Handler(),
                getDataRecentSearchesRepository(app),
                getDataLocationsSearchRepository(app),
                getDataHouseDetailRepository(app),
                new GeoLocationManager(this),
                new GeoReverseManager(this),
                new AndroidResourcesManager(this));

        mTracker = new LocationSearchTracker(mAnalyticsTracker);
    }

    /**
     * Returns the factory held by the application object, so all three repositories below come
     * from that single factory.
     */
    public DataRepositoryFactory getDataFactory(AndroidApplication app) {
        return app.getDataRepositoryFactory();
    }

    private DataHouseDetailRepository getDataHouseDetailRepository(AndroidApplication app) {
        // Each repository getter builds its own DeviceNetworkManager over this activity's context.
        // The house-detail and location repositories therefore get separate network helpers.
        return getDataFactory(app).getDataHouseDetailRepository(
                new DeviceNetworkManager(new DeviceNetworkUtils(this)));
    }

    private DataLocationsRepository getDataLocationsSearchRepository(AndroidApplication app) {
        return getDataFactory(app).getDataLocationsSearchRepository(
                new DeviceNetworkManager(new DeviceNetworkUtils(this)));
    }

    private DataRecentSearchesRepository getDataRecentSearchesRepository(AndroidApplication app) {
        // The recent-searches repository is given only the activity as context, with no network
        // manager.
        return getDataFactory(app).getDataRecentSearchesRepository(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen is recorded as another screen
        // view.
        mTracker.markScreenShown();
    }

    @Override
    public void back() {
        // Back presses go to the presenter instead of finishing the activity. close() below is the
        // view call that actually leaves the screen and records the back click.
        mPresenter.back();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes, result codes and data are passed through unchanged, so the presenter can
        // match them against its own requests. The permission results below are handled the same
        // way.
        mPresenter.processActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mPresenter.processNewPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public void showProgress() {
        // isShown is also false when a parent view is hidden. In that case the bar is still set
        // VISIBLE even though it may not appear.
        if (!mLoading.isShown()) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void showListView() {
        mLocationsSearchRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLocationsListView() {
        mLocationsSearchRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecentLocations() {
        mRecentLocationsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecentLocations() {
        mRecentLocationsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLocating() {
        // Undoes showLocating: it restores the near-you label, re-enables the row and stops the
        // icon animation.
        mLocationText.setText(R.string.app_cerca_tuyo);
        mLocationLayout.setEnabled(true);
        mLocationIcon.clearAnimation();
    }

    @Override
    public void showLocating() {
        // Changes the label and disables the row so it cannot be tapped again. It then runs the
        // expand_collapse animation on the icon until hideLocating clears it.
        mLocationText.setText(R.string.app_locating);
        mLocationLayout.setEnabled(false);

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.expand_collapse);
        mLocationIcon.startAnimation(animation);
    }

    @Override
    public void showAlert(String message) {
        // Skipped once the activity is finishing, so a late presenter callback does not post a
        // Snackbar onto a closing screen.
        if (!isFinishing()) {
            Snackbar snackbar = Snackbar.make(mRootLayout, message, Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    @Override
    public void showHousePreview() {
        mHousesByReferenceRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHousePreview() {
        mHousesByReferenceRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        // The same error panel serves both network errors and empty results. The retry button is
        // shown here and hidden by showNoResultsFound.
        mErrorMessage.setText(getString(R.string.app_problemas_conexion));
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoResultsFound() {
        mErrorMessage.setText(getString(R.string.app_no_resultados));
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorRetry.setVisibility(View.GONE);
    }

    @Override
    public void setLocations(Collection<LocationBySuggestionModel> locations) {
        // Each call replaces the adapter with a new one over a copy of the collection. Later
        // changes to the caller's collection do not reach the list.
        LocationsRecyclerAdapter adapter = new LocationsRecyclerAdapter(new ArrayList<>(locations), this);
        mLocationsSearchRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRecentLocations(Collection<LocationBySuggestionModel> recentLocations) {
        // Uses the same replace-with-a-copy pattern as setLocations, but for the recent-searches
        // list.
        RecentLocationsRecyclerAdapter adapter = new RecentLocationsRecyclerAdapter(new ArrayList<>(recentLocations), this);
        mRecentSearchesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setHouseByReference(HouseDetailModel house) {
        // Wraps the single house in a one-item list because the adapter takes a list. A later call
        // replaces any earlier preview.
        ArrayList<HouseDetailModel> houses = new ArrayList<>();
        houses.add(house);

        HousesByReferenceAdapter adapter = new HousesByReferenceAdapter(houses, this);
        mHousesByReferenceRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showNearYouAre() {
        mLocationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNearYouAre() {
        mLocationLayout.setVisibility(View.GONE);
    }

    @Override
    public void clearView() {
        // Hides the suggestions, error panel, progress bar and recent searches. The house preview
        // and the near-you row keep their current visibility.
        mLocationsSearchRecyclerView.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mLoading.setVisibility(View.GONE);
        mRecentLocationsLayout.setVisibility(View.GONE);
    }

    @Override
    public void goToPropertiesActivity(LocationBySuggestionModel location) {
        // busqueda finalizada, mostrar resultados
        RecentSearchModel recentSearch = new RecentSearchModel();
        // Combines the chosen suggestion and the current filter into one RecentSearchModel for the
        // properties screen. The tracker records the location's formatted name after navigation
        // has started.
        recentSearch.setLocationsSearch(location);
        recentSearch.setHousesSearchFilter(mFilter);

        sNavigator.navigateToProperties(this, recentSearch);
        mTracker.markLocationSearchClick(location.getFormattedName());
    }

    @Override
    public void goToPropertiesActivity(LocationByPositionModel location) {
        // busqueda finalizada, mostrar resultados
        RecentSearchModel recentSearch = new RecentSearchModel();
        // This overload handles a location found from the device position. It builds the same kind
        // of RecentSearchModel but records no tracker event.
        recentSearch.setLocationsSearch(location);
        recentSearch.setHousesSearchFilter(mFilter);

        sNavigator.navigateToProperties(this, recentSearch);
    }

    @Override
    public void goToDetailActivity(HouseDetailModel houseDetailModel) {
        sNavigator.navigateToHouseDetailFromReferenceSearch(this, houseDetailModel);
    }

    @Override
    public void close() {
        // Closes the screen through the navigator and records it as a back-button click.
        sNavigator.closeLocations(this);
        mTracker.markBackButtonClick();
    }

    @Override
    public void onLocationSearchClick(LocationBySuggestionModel location) {
        // List taps are not acted on here; the selection is passed to the presenter.
        mPresenter.onLocationSelected(location);
    }

    @Override
    public void onHouseByReferenceClick(HouseDetailModel housePreview) {
        mPresenter.onReferenceSelected(housePreview);
    }

    public static Intent getCallingIntent(Context context) {
        // The intent has no extras. The caller must add Navigator.EXTRA_FILTER, which onCreate
        // reads and dereferences.
        return new Intent(context, LocationsSearchActivity.class);
    }
}
