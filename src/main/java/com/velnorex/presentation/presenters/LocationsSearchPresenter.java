/*
 * Drives a location-search screen: typed text is debounced through a Handler and becomes either a
 * location-suggestion lookup or, for an all-digit text, a house lookup by numeric reference, with
 * each result pushed back to the view. The constructor starts the geolocation service and loads
 * recent searches, which are cached in mStoredLocations and shown again whenever the text gets too
 * short. Each keystroke cancels any running use case and the pending delayed request before
 * deciding what to post. The location button starts a device fix, and the coordinates are
 * reverse-geocoded into an address before opening the properties screen.
 */
package com.velnorex.presentation.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.velnorex.domain.business.houseDetail.HouseDetail;
import com.velnorex.domain.business.locationsSearch.LocationSearch;
import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.HouseDetailRepository;
import com.velnorex.domain.repository.LocationsSearchRepository;
import com.velnorex.domain.repository.RecentSearchRepository;
import com.velnorex.domain.usecases.ObtainHouseDetailByIdUseCase;
import com.velnorex.domain.usecases.ObtainLocationsUseCase;
import com.velnorex.domain.usecases.ObtainRecentSearchesUseCase;
import com.velnorex.domain.usecases.callbacks.ObtainHouseDetailCallback;
import com.velnorex.domain.usecases.callbacks.ObtainLocationsCallback;
import com.velnorex.domain.usecases.callbacks.ObtainRecentSearchesCallback;
import com.velnorex.geolocation.GeoLocationManager;
import com.velnorex.geolocation.GeoLocationsEvents;
import com.velnorex.georeverse.GeoReverseCallback;
import com.velnorex.georeverse.GeoReverseManager;
import com.velnorex.presentation.model.mappers.HouseDetailModelMapper;
import com.velnorex.presentation.model.mappers.LocationsSearchModelMapper;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.ui.activities.interfaces.LocationsSearchView;
import com.velnorex.presentation.utils.ResourcesManager;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

public class LocationsSearchPresenter extends AbstractPresenter implements ObtainLocationsCallback, ObtainRecentSearchesCallback,
        GeoLocationsEvents, GeoReverseCallback, ObtainHouseDetailCallback {

    /**
     * Text shorter than this shows the recent-locations state instead of searching, so "a"
     * searches nothing and "ab" searches locations.
     */
    private static final int MINIMUM_LOCATION_TEXT = 2;
    /**
     * An all-digit text needs at least this many characters to count as a house reference: "12"
     * still searches locations, "123" looks up reference 123.
     */
    private static final int MINIMUM_REFERENCE_TEXT = 3;

    /**
     * Search radius attached to the position-based location built in onLocationReceived.
     */
    private static final int DEFAULT_RADIUS = 3000;
    /**
     * Passed to the geolocation manager's setTimeout before the service starts.
     */
    private static final int DEFAULT_LOCATION_TIMEOUT = 10;
    /**
     * Debounce delay: a request fires this many milliseconds after being posted unless the next
     * keystroke removes it first.
     */
    private static final int REQUEST_DELAY_MILLIS = 500;

    private ResourcesManager mResourcesManager;
    private GeoLocationManager mGeoLocationManager;
    private GeoReverseManager mGeoReverseManager;
    private LocationsSearchView mLocationsSearchView;
    private LocationsSearchRepository mLocationsSearchRepository;
    private HouseDetailRepository mHouseDetailRepository;
    private ObtainLocationsUseCase mObtainLocationsUseCase;
    private ObtainHouseDetailByIdUseCase mObtainHouseUseCase;
    private ObtainRecentSearchesUseCase mObtainRecentSearchesUseCase;
    private LocationsSearchModelMapper mLocationsSearchModelMapper;
    private HouseDetailModelMapper mHouseDetailModelMapper;
    /**
     * Built in onLocationReceived and completed by the reverse-geocode callbacks, which assume it
     * is already set.
     */
    private LocationByPositionModel mLocationByPosition;
    /**
     * Null until showRecentSearches runs, which is why onTextChanged checks for null before using
     * it.
     */
    private Collection<LocationBySuggestionModel> mStoredLocations;
    private Handler mHandler;
    /**
     * The latest request posted to mHandler, kept so the next keystroke can remove it.
     */
    private Runnable mRunnable;

    private Context mContext;


    public LocationsSearchPresenter(Executor executor, MainThread mainThread, LocationsSearchView locationsSearchView,
                                    Handler handler, RecentSearchRepository recentSearchRepository,
                                    LocationsSearchRepository locationsSearchRepository, HouseDetailRepository houseDetailRepository,
                                    GeoLocationManager geoLocationManager, GeoReverseManager geoReverseManager,
                                    ResourcesManager resourcesManager) {
        super(executor, mainThread);
        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mLocationsSearchView = locationsSearchView;
        this.mLocationsSearchModelMapper = new LocationsSearchModelMapper();
        this.mHouseDetailModelMapper = new HouseDetailModelMapper();
        this.mHandler = handler;
        this.mResourcesManager = resourcesManager;
        this.mGeoLocationManager = geoLocationManager;
        // Timeout and listener are set before the service starts so any events it raises reach
        // this presenter.
        this.mGeoLocationManager.setTimeout(DEFAULT_LOCATION_TIMEOUT);
        this.mGeoLocationManager.setEventsListener(this);
        this.mGeoLocationManager.startLocationService();
        this.mGeoReverseManager = geoReverseManager;
        this.mLocationsSearchRepository = locationsSearchRepository;
        this.mHouseDetailRepository = houseDetailRepository;
        // Recent searches start loading at once; the result arrives in showRecentSearches.
        this.mObtainRecentSearchesUseCase = new ObtainRecentSearchesUseCase(executor, mainThread, recentSearchRepository, this);
        this.mObtainRecentSearchesUseCase.execute();
    }

    /**
     * The host screen must forward its activity results and permission results here so the
     * location manager can finish its own requests.
     */
    public void processActivityResult(int requestCode, int resultCode, Intent data) {
        this.mGeoLocationManager.activityResultReceived(requestCode, resultCode, data);
    }

    public void processNewPermissions(int requestCode, String[] permissions, int[] grantResults) {
        this.mGeoLocationManager.permissionsChanged(requestCode, permissions, grantResults);
    }

    /**
     * partialLocation must not be null, since its length is read. Cancelling first means results
     * from an older text can no longer reach the view.
     */
    public void onTextChanged(String partialLocation) {

        // cancel the Obtain Locations Use Case to save resources
        if(isAnObtainLocationsUseCaseRunning()) {
            mObtainLocationsUseCase.cancel();
        }

        // cancel the Obtain House Detail Use Case to save resources
        if(isAnObtainHouseUseCaseRunning()) {
            mObtainHouseUseCase.cancel();
        }

        // cancel the delayed request if it was created previously
        if(isAnObtainLocationsUseCaseWaitingToRun()) {
            mHandler.removeCallbacks(mRunnable);
        }

        // Restores the idle state; recent locations are re-listed only when the cached collection
        // is non-empty.
        if (partialLocation.length() < MINIMUM_LOCATION_TEXT) {
            mLocationsSearchView.hideProgress();
            mLocationsSearchView.clearView();
            mLocationsSearchView.showNearYouAre();

            if (mStoredLocations != null && mStoredLocations.size() > 0) {
                mLocationsSearchView.setLocations(mStoredLocations);
                mLocationsSearchView.hideLocationsListView();
                mLocationsSearchView.hideHousePreview();
                mLocationsSearchView.showRecentLocations();
            }
        }
        else if(partialLocation.length() >= MINIMUM_REFERENCE_TEXT && StringUtils.isNumeric(partialLocation)) {
            // A digit string beyond int range, such as "99999999999", throws here and is shown as
            // no house found.
            try {
                Integer reference = Integer.valueOf(partialLocation);
                getReferenceDelayed(reference);
            } catch (NumberFormatException e) {
                onHouseDetailNotFound();
            }
        } else {
            getLocationsDelayed(partialLocation);
        }
    }


    public void onReferenceSelected(HouseDetailModel houseDetailModel) {
        mLocationsSearchView.goToDetailActivity(houseDetailModel);
    }

    public void onLocationSelected(LocationBySuggestionModel locationBySuggestionModel) {
        mLocationsSearchView.goToPropertiesActivity(locationBySuggestionModel);
    }

    public void onLocationButtonSelected() {
        mLocationsSearchView.showLocating();
        mGeoLocationManager.locate();
    }

    public void back() {
        mLocationsSearchView.close();
    }

    /**
     * Re-executes the last location use case with its original text; it is null until a location
     * search has been posted at least once.
     */
    public void retry() {
        mLocationsSearchView.hideError();
        mLocationsSearchView.showProgress();
        mObtainLocationsUseCase.execute();
    }

    /**
     * Delayed Request Creator and isRunning methods
     */

    private void getLocationsDelayed(String criteria) {
        // Replaces mRunnable; onTextChanged has already removed the previous one if it was still
        // pending.
        mRunnable = createDelayedLocationRequest(criteria);
        mHandler.postDelayed(mRunnable, REQUEST_DELAY_MILLIS);
    }

    private void getReferenceDelayed(Integer reference) {
        mRunnable = createDelayedReferenceRequest(reference);
        mHandler.postDelayed(mRunnable, REQUEST_DELAY_MILLIS);
    }

    /**
     * Runnables posted to a Handler are queued as messages whose what is 0, so hasMessages(0)
     * reports whether a posted request is still waiting.
     */
    private boolean isAnObtainLocationsUseCaseWaitingToRun() {
        return this.mRunnable != null && mHandler.hasMessages(0);
    }

    private boolean isAnObtainLocationsUseCaseRunning() {
        return this.mObtainLocationsUseCase != null && mObtainLocationsUseCase.isRunning();
    }

    private boolean isAnObtainHouseUseCaseRunning() {
        return this.mObtainHouseUseCase != null && mObtainHouseUseCase.isRunning();
    }

    /**
     * When it runs, the view is switched to a bare progress state and a fresh use case is built
     * from the captured text; its outcome arrives in onLocationsReceived, onLocationsNotFound or
     * onLocationsError.
     */
    private Runnable createDelayedLocationRequest(final String partialLocation) {
        return new Runnable() {
            @Override
            public void run() {

                mLocationsSearchView.hideRecentLocations();
                mLocationsSearchView.hideNearYouAre();
                mLocationsSearchView.hideHousePreview();
                mLocationsSearchView.hideLocationsListView();
                mLocationsSearchView.hideError();
                mLocationsSearchView.showProgress();

                mObtainLocationsUseCase = new ObtainLocationsUseCase(mExecutor, mMainThread, LocationsSearchPresenter.this, mLocationsSearchRepository, partialLocation);
                mObtainLocationsUseCase.execute();
            }
        };
    }

    /**
     * Same as the location request, but the use case looks up one house by reference and reports
     * to onHouseDetailReceived or onHouseDetailNotFound.
     */
    private Runnable createDelayedReferenceRequest(final Integer reference) {
        return new Runnable() {
            @Override
            public void run() {

                mLocationsSearchView.hideRecentLocations();
                mLocationsSearchView.hideNearYouAre();
                mLocationsSearchView.hideHousePreview();
                mLocationsSearchView.hideLocationsListView();
                mLocationsSearchView.hideError();
                mLocationsSearchView.showProgress();

                mObtainHouseUseCase = new ObtainHouseDetailByIdUseCase(mExecutor, mMainThread, LocationsSearchPresenter.this, mHouseDetailRepository, reference);
                mObtainHouseUseCase.execute();
            }
        };
    }

    /**
     * ObtainLocationsUseCase Callbacks
     */

    @Override
    public void onLocationsReceived(Collection<LocationSearch> locationSearchList) {
        // Domain results are mapped to view models before being listed; the progress indicator is
        // hidden last.
        mLocationsSearchView.setLocations(mLocationsSearchModelMapper.transform(locationSearchList));
        mLocationsSearchView.showListView();
        mLocationsSearchView.hideError();
        mLocationsSearchView.hideProgress();
    }

    @Override
    public void onLocationsNotFound() {
        mLocationsSearchView.hideProgress();
        mLocationsSearchView.showNoResultsFound();
    }

    @Override
    public void onLocationsError() {
        mLocationsSearchView.hideProgress();
        mLocationsSearchView.showNetworkError();
    }

    /**
     * ObtainRecentSearchesUseCase Callback
     */

    @Override
    public void showRecentSearches(Collection<RecentSearch> recentSearches) {
        // The mapped collection is cached even when empty, but the recent-locations panel is shown
        // only when it has entries.
        this.mStoredLocations = this.mLocationsSearchModelMapper.transformRecentSearches(recentSearches);

        if (mStoredLocations.size() > 0) {
            mLocationsSearchView.setRecentLocations(mStoredLocations);
            mLocationsSearchView.showRecentLocations();
            mLocationsSearchView.showNearYouAre();
        }

    }

    /**
     * GeoLocationEvents Callbacks
     */

    @Override
    public void onConnected(Bundle bundle) {

    }

    /**
     * Connection events need no action; only location results and failures change the view.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Each failure callback hides the locating indicator and shows an alert whose text comes from
     * ResourcesManager.
     */
    @Override
    public void onGooglePlayNotFound() {
        mLocationsSearchView.hideLocating();
        mLocationsSearchView.showAlert(mResourcesManager.getGooglePlayServicesNotAvailable());
    }

    @Override
    public void onLocationPermissionNotGranted() {
        mLocationsSearchView.hideLocating();
        mLocationsSearchView.showAlert(mResourcesManager.getLocationPermissionRejected());
    }

    @Override
    public void onLocationSettingNotActivated() {
        mLocationsSearchView.hideLocating();
        mLocationsSearchView.showAlert(mResourcesManager.getActivateGPSRejected());

    }

    /**
     * The locating indicator stays up here; it is hidden only once a reverse-geocode callback
     * fires.
     */
    @Override
    public void onLocationReceived(Double latitude, Double longitude) {
        mLocationByPosition = new LocationByPositionModel()
                .setRadius(DEFAULT_RADIUS)
                .setLatitude(latitude)
                .setLongitude(longitude);
        mGeoReverseManager.setCallback(this);
        mGeoReverseManager.fetchAddressButtonHandler(null);
    }

    @Override
    public void onLocationError() {
        mLocationsSearchView.hideLocating();
        mLocationsSearchView.showAlert(mResourcesManager.getLocationError());
    }

    @Override
    public void onLocationNotFound() {
        mLocationsSearchView.hideLocating();
        mLocationsSearchView.showAlert(mResourcesManager.getLocationNotFound());
    }

    @Override
    public void onGeoReverseAddressReceived(String address) {
        // Relies on onLocationReceived having set mLocationByPosition before the reverse lookup
        // was started.
        mLocationByPosition.setAddress(address);
        mLocationsSearchView.hideLocating();
        mLocationsSearchView.goToPropertiesActivity(mLocationByPosition);
    }

    /**
     * Without an address, navigation still goes ahead with the coordinates and radius alone.
     */
    @Override
    public void onGeoReverseAddressNotFound() {
        mLocationsSearchView.hideLocating();
        mLocationsSearchView.goToPropertiesActivity(mLocationByPosition);
    }

    @Override
    public void onHouseDetailReceived(HouseDetail houseDetail) {
        mLocationsSearchView.hideProgress();
        mLocationsSearchView.setHouseByReference(mHouseDetailModelMapper.transform(houseDetail));
        mLocationsSearchView.showHousePreview();
    }

    /**
     * Also called directly by onTextChanged for a reference that cannot be parsed, so it clears
     * every panel, not just the preview.
     */
    @Override
    public void onHouseDetailNotFound() {
        mLocationsSearchView.hideHousePreview();
        mLocationsSearchView.hideRecentLocations();
        mLocationsSearchView.hideNearYouAre();
        mLocationsSearchView.hideLocationsListView();
        mLocationsSearchView.hideProgress();
        mLocationsSearchView.showNoResultsFound();
    }



}
