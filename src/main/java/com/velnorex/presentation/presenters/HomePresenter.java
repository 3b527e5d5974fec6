/*
 * Presents the home screen and turns a device location into a property search. The constructor
 * registers itself with both the geolocation and reverse-geocoding managers and starts the
 * location service, which onDestroyed closes. The location button shows a locating indicator and
 * asks for a fix. onLocationReceived stores the coordinates with a fixed radius, then reverse
 * geocoding fills in an address or a fallback text before the view opens the properties screen
 * with this presenter and that location. Each resume reloads the recent search filter, which
 * replaces the one the view reads through getFilter.
 */
package com.velnorex.presentation.presenters;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.RecentSearchRepository;
import com.velnorex.domain.usecases.ObtainRecentFilterUseCase;
import com.velnorex.domain.usecases.callbacks.ObtainRecentFilterCallback;
import com.velnorex.geolocation.GeoLocationManager;
import com.velnorex.geolocation.GeoLocationsEvents;
import com.velnorex.georeverse.GeoReverseCallback;
import com.velnorex.georeverse.GeoReverseManager;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.mappers.HousesFilterSearchModelMapper;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.ui.activities.interfaces.HomeView;
import com.velnorex.presentation.utils.ResourcesManager;

public class HomePresenter extends AbstractPresenter implements GeoLocationsEvents, BasePresenter, ObtainRecentFilterCallback, GeoReverseCallback {

    /**
     * Timeout handed to the geolocation manager; its unit is defined by that manager.
     */
    private static final int DEFAULT_LOCATION_TIMEOUT = 10;
    /**
     * Radius set on every position-based location sent to the properties screen.
     */
    private static final int DEFAULT_RADIUS = 3000;
    private HomeView mHomeView;
    private HousesSearchFilterModel mFilter;
    private Executor mExecutor;
    private MainThread mMainThread;
    private GeoLocationManager mGeoLocationManager;
    private ResourcesManager mResourcesManager;
    private GeoReverseManager mGeoReverseManager;
    private RecentSearchRepository mRecentSearchRepository;
    /**
     * Set only in onLocationReceived; both address callbacks write into it, so they rely on a
     * location having arrived first.
     */
    private LocationByPositionModel mLocationByPosition;

    public HomePresenter(Executor executor,
                         MainThread mainThread,
                         HomeView homeView,
                         GeoLocationManager manager,
                         ResourcesManager resourcesManager,
                         RecentSearchRepository recentSearchRepository,
                         GeoReverseManager geoRervseManager
    ){
        super(executor, mainThread);
        this.mHomeView = homeView;
        this.mExecutor = executor;
        this.mMainThread = mainThread;
        // Starts as an empty filter, so getFilter has a value before any recent filter is loaded.
        this.mFilter = new HousesSearchFilterModel();
        this.mResourcesManager = resourcesManager;
        this.mRecentSearchRepository = recentSearchRepository;
        this.mGeoReverseManager = geoRervseManager;
        // Registered before any lookup so address results come back to this presenter.
        this.mGeoReverseManager.setCallback(this);

        // initialize geolocation manager
        this.mGeoLocationManager = manager;
        this.mGeoLocationManager.setTimeout(DEFAULT_LOCATION_TIMEOUT);
        this.mGeoLocationManager.setEventsListener(this);
        // The timeout and listener are set before the service starts, so the first location events
        // already reach this presenter.
        this.mGeoLocationManager.startLocationService();

    }

    /**
     * A new use case per call; its result arrives in storeRecentFilter.
     */
    private void obtainRecentFilter() {
        new ObtainRecentFilterUseCase(
                mExecutor,
                mMainThread,
                mRecentSearchRepository,
                this
        ).execute();
    }

    /**
     * Both forwards let the geolocation manager see activity results and permission answers, which
     * only the activity receives.
     */
    public void processActivityResult(int requestCode, int resultCode, Intent data) {
        this.mGeoLocationManager.activityResultReceived(requestCode, resultCode, data);
    }

    public void processNewPermissions(int requestCode, String[] permissions, int[] grantResults) {
        this.mGeoLocationManager.permissionsChanged(requestCode, permissions, grantResults);
    }

    /**
     * The locating indicator stays until one of the failure or address callbacks hides it.
     */
    public void onLocationButtonSelected() {

        mHomeView.showLocating();
        this.mGeoLocationManager.locate();

    }

    public void onWhereInputFieldClick() {

        mHomeView.goToLocations();

    }

    public void onClickFavourites() {

        mHomeView.goToFavorites();

    }

    public void onClickLastSearch() {

        mHomeView.goToLocationsActivity();

    }

    public HousesSearchFilterModel getFilter() {
        return this.mFilter;
    }

    /**
     * Executed when activity is called with onResume
     */
    @Override
    public void onResumed() {

        // obtain the recent saved
        this.obtainRecentFilter();

    }

    /**
     * Executed when activity is called with onDestroy
     */
    @Override
    public void onDestroyed() {

        this.mGeoLocationManager.closeLocationService();
    }

    @Override public void onBack() {}
    @Override public void onCreated() {}
    @Override public void onPaused() {}
    @Override public void onStopped() {}

    /**
     * Every location failure hides the locating indicator before showing its own alert text.
     */
    @Override
    public void onLocationPermissionNotGranted() {
        mHomeView.hideLocating();
        mHomeView.showAlert(mResourcesManager.getLocationPermissionRejected());
    }

    @Override
    public void onLocationSettingNotActivated() {
        mHomeView.hideLocating();
        mHomeView.showAlert(mResourcesManager.getActivateGPSRejected());
    }

    @Override
    public void onGooglePlayNotFound() {
        mHomeView.hideLocating();
        mHomeView.showAlert(mResourcesManager.getGooglePlayServicesNotAvailable());
    }

    @Override
    public void onLocationReceived(Double latitude, Double longitude) {

        this.mLocationByPosition = new LocationByPositionModel()
                .setRadius(DEFAULT_RADIUS)
                .setLatitude(latitude)
                .setLongitude(longitude);

        // The address is looked up only after the location is stored, because both address
        // callbacks write into mLocationByPosition.
        this.mGeoReverseManager.fetchAddressButtonHandler(null);


    }

    @Override
    public void onConnected(Bundle bundle) {}

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    @Override
    public void onLocationError() {
        mHomeView.hideLocating();
        mHomeView.showAlert(mResourcesManager.getLocationError());
    }

    @Override
    public void onLocationNotFound() {
        mHomeView.hideLocating();
        mHomeView.showAlert(mResourcesManager.getLocationNotFound());
    }

    @Override
    public void storeRecentFilter(HousesSearchFilter filter) {
        // The stored search replaces the current filter entirely, and dates the filter judges not
        // valid are dropped before the view can read them.
        this.mFilter = new HousesFilterSearchModelMapper().transform(filter);
        this.mFilter.removeDatesIfNotValid();
    }

    @Override
    public void onGeoReverseAddressReceived(String address) {

        this.mLocationByPosition.setAddress(address);

        mHomeView.hideLocating();
        mHomeView.goToProperties(this, mLocationByPosition);

    }

    @Override
    public void onGeoReverseAddressNotFound() {

        // Without an address the search still goes ahead, labelled with a fixed resource text.
        mLocationByPosition.setAddress(mResourcesManager.getString(R.string.app_dirección_no_encontrada));

        mHomeView.hideLocating();
        mHomeView.goToProperties(this, mLocationByPosition);

    }
}
