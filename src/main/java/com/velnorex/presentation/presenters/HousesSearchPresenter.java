/*
 * Presenter for a house search screen that drives three views: a search header, a results list and
 * a map. Loading runs in two steps. loadData first fetches the saved favorite IDs, then
 * onFavoritesIdsReceived applies the current filter and location and requests houses.
 * onHousesReceived marks favorites, feeds both views and advances the page. Filter, location and
 * order changes clear both views, restart paging and reload. mFilter, mLocation and mFavoriteIDs
 * are the state shared between these steps, and each filter or location change is also stored as a
 * recent search.
 */
package com.velnorex.presentation.presenters;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velnorex.data.repository.favorites.DataFavoritesRepository;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.housesSearch.HousesSearchFilter;
import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.domain.business.recentSearch.RecentSearch;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.notifications.TopicsRegistrationManager;
import com.velnorex.domain.repository.HousesSearchRepository;
import com.velnorex.domain.repository.RecentSearchRepository;
import com.velnorex.domain.request.HousesSearchLocationParams;
import com.velnorex.domain.usecases.ObtainFavoritesIdsUseCase;
import com.velnorex.domain.usecases.ObtainHousesSearchUseCase;
import com.velnorex.domain.usecases.RemoveFavoriteUseCase;
import com.velnorex.domain.usecases.SaveFavoriteUseCase;
import com.velnorex.domain.usecases.SaveRecentSearchUseCase;
import com.velnorex.domain.usecases.SubscribeToTopicUseCase;
import com.velnorex.domain.usecases.callbacks.ObtainFavoritesIdsCallback;
import com.velnorex.domain.usecases.callbacks.ObtainHousesCallback;
import com.velnorex.domain.usecases.callbacks.RegisterTopicCallback;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.mappers.HousesFilterSearchModelMapper;
import com.velnorex.presentation.model.mappers.HousesSearchModelMapper;
import com.velnorex.presentation.model.mappers.LocationsSearchModelMapper;
import com.velnorex.presentation.model.mappers.RecentSearchModelMapper;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.model.objects.housesSearchFilter.HousesSearchFilterModel;
import com.velnorex.presentation.model.objects.housesSearchOrder.HousesSearchOrderModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByGeoModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;
import com.velnorex.presentation.model.objects.recentSearch.RecentSearchModel;
import com.velnorex.presentation.services.FirebaseTopicsRegistrationService;
import com.velnorex.presentation.services.SharedPreferencesTopicsProviderService;
import com.velnorex.presentation.ui.activities.interfaces.FilterManager;
import com.velnorex.presentation.ui.activities.interfaces.HousesListView;
import com.velnorex.presentation.ui.activities.interfaces.HousesManager;
import com.velnorex.presentation.ui.activities.interfaces.HousesMapView;
import com.velnorex.presentation.ui.activities.interfaces.HousesSearchView;
import com.velnorex.presentation.ui.activities.interfaces.LocationManager;
import com.velnorex.presentation.utils.DayModelUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Acts as the callback for the houses, favorite IDs and topic use cases, so results from those use
 * cases return to the methods below.
 */
public class HousesSearchPresenter extends AbstractPresenter implements HousesManager, FilterManager, LocationManager, ObtainHousesCallback, ObtainFavoritesIdsCallback, RegisterTopicCallback{
    private HousesSearchView mHousesSearchView;
    private HousesListView mHousesListView;
    private HousesMapView mHousesMapView;
    private ObtainHousesSearchUseCase mObtainHousesUseCase;
    private ObtainFavoritesIdsUseCase mObtainFavoritesUseCase;
    private SaveFavoriteUseCase mSaveFavoriteUseCase;
    private RemoveFavoriteUseCase mRemoveFavoriteUseCase;
    private SaveRecentSearchUseCase mSaveRecentSearchUseCase;
    private HousesSearchFilterModel mFilter;
    private LocationModel mLocation;
    private HousesSearchOrderModel mOrder;
    /**
     * Starts empty, so houses received before the favorites arrive get no favorite mark;
     * onFavoritesIdsReceived replaces the whole collection.
     */
    private Collection<Integer> mFavoriteIDs = new ArrayList<>();
    private Context mContext;

    /**
     * Sets up all use cases and pushes the initial filter and location to the views, but fetches
     * nothing; loadData must be called to start the first search.
     */
    public HousesSearchPresenter(Executor executor,
                                 MainThread mainThread,
                                 HousesSearchRepository repository,
                                 DataFavoritesRepository favoritesRepository,
                                 RecentSearchRepository recentSearchRepository,
                                 HousesSearchView housesSearchView,
                                 HousesListView housesListView,
                                 HousesMapView housesMapView,
                                 HousesSearchFilterModel filter,
                                 LocationModel location,
                                 HousesSearchOrderModel order,
                                 Context mContext) {
        super(executor, mainThread);

        this.mContext = mContext;
        this.mHousesSearchView = housesSearchView;
        this.mHousesListView = housesListView;
        this.mHousesMapView = housesMapView;

        // The manager is given this presenter, and it is passed into the houses use case, so
        // registerTopic and unregisterTopic are reached through it.
        TopicsRegistrationManager topicsRegistrationManager = new TopicsRegistrationManager(this);
        mObtainHousesUseCase = new ObtainHousesSearchUseCase(executor, mainThread, this, repository, topicsRegistrationManager);

        mObtainFavoritesUseCase = new ObtainFavoritesIdsUseCase(executor, mainThread, favoritesRepository, this);
        // No callback is passed to save or remove, so their outcome is never reported here; the
        // views are updated right away instead of waiting for the stored result.
        mSaveFavoriteUseCase = new SaveFavoriteUseCase(executor, mainThread, favoritesRepository, null);
        mRemoveFavoriteUseCase = new RemoveFavoriteUseCase(executor, mainThread, favoritesRepository, null);

        mSaveRecentSearchUseCase = new SaveRecentSearchUseCase(executor, mainThread, recentSearchRepository);

        this.mFilter = filter;
        this.mLocation = location;
        this.mOrder = order;
        // Only the order is applied now; filter and location are applied later, on each load, in
        // onFavoritesIdsReceived.
        mObtainHousesUseCase.applyOrder(order.getOrderCode());

        this.mHousesSearchView.showFilterInfo(filter);
        this.mHousesSearchView.changeTitle(mLocation);

        this.mHousesListView.changeLocation(mLocation);

        // The initial location and filter are recorded as a recent search as soon as the screen is
        // set up.
        saveCurrentSearchAsRecentSearch();
    }

    //region HousesManager methods
    @Override
    public void addItemAsFavorite(HouseModel house) {
        // The ID is kept locally so that pages loaded later come back already marked as favorite,
        // without refetching the saved IDs.
        mFavoriteIDs.add(house.getId());
        House domain = new HousesSearchModelMapper().transform(house);

        mSaveFavoriteUseCase.setHouse(domain);
        mSaveFavoriteUseCase.execute();

        // The list and the map are both updated, so the star stays in sync across the two views.
        mHousesListView.changeFavoriteStatus(true, house.getId());
        mHousesMapView.changeFavoriteStatus(true, house.getId());
    }

    @Override
    public void removeItemAsFavorite(HouseModel house) {
        // The field is typed as Collection, so the int ID is boxed and removed by value, not
        // treated as a list index. Only one matching entry is removed.
        mFavoriteIDs.remove(house.getId());

        mRemoveFavoriteUseCase.setHouseId(house.getId());
        mRemoveFavoriteUseCase.execute();

        mHousesListView.changeFavoriteStatus(false, house.getId());
        mHousesMapView.changeFavoriteStatus(false, house.getId());
    }

    @Override
    public void loadData() {
        // The night count between check-in and check-out comes from the current filter and is
        // passed to both views on every load.
        int numberOfDays = DayModelUtils.howManyNights(mFilter.getCheckInDay(), mFilter.getCheckOutDay());
        mHousesListView.changeNumberOfDays(numberOfDays);

        mHousesListView.hideError();
        mHousesListView.showProgress();

        mHousesMapView.setLoading();
        mHousesMapView.showSnackbar();
        mHousesMapView.changeNumberOfDays(numberOfDays);

        // Houses are not requested here. Fetching favorites first makes onFavoritesIdsReceived
        // issue the request, so favorite IDs are known before any results arrive.
        mObtainFavoritesUseCase.execute();
        mHousesSearchView.showFilterButton();
    }

    @Override
    public void loadNewDataPage() {
        // Fetches whichever page the use case currently points to. onHousesReceived advances that
        // page only when the previous response reported a next page.
        mObtainHousesUseCase.execute();
        mHousesMapView.setLoadingNewPage();
        mHousesMapView.showSnackbar();
    }

    @Override
    public void retry() {
        mHousesListView.hideError();
        mHousesListView.showProgress();

        mHousesMapView.setLoading();
        mHousesMapView.showSnackbar();

        mObtainHousesUseCase.execute();
    }

    @Override
    public void retryInParentLocation(HousesSearchGeo geoParent) {
        // Builds a location from the parent geo of a search with no results. The place text is the
        // parent name and description joined by a single space, so a name "North" with a
        // description "Coast" gives "North Coast".
        LocationBySuggestionModel locationParent = new LocationByGeoModel()
                .setGeoId(geoParent.getParentId())
                .setGeoLevel(geoParent.getParentLevel())
                .setPlace(geoParent.getParentName() + " " + geoParent.getParentDescription());

        // mLocation must be replaced before saving and loading, because both read it: the recent
        // search stores the parent, and onFavoritesIdsReceived reapplies it.
        mLocation = locationParent;

        saveCurrentSearchAsRecentSearch();

        mHousesSearchView.changeTitle(locationParent);
        mHousesListView.removeHouses();
        mHousesMapView.removeHouses();

        HousesSearchLocationParams locationParamsParent = new LocationsSearchModelMapper().transformToParams(locationParent);
        mObtainHousesUseCase.applyLocation(locationParamsParent);
        // Paging is reset before loadData, so the parent search starts from its first page rather
        // than continuing the old one.
        mObtainHousesUseCase.restartPage();

        loadData();
    }

    @Override
    public void onPropertySelected(HouseModel model, int position) {
        mHousesSearchView.goToDetailActivity(model, position);
    }
    //endregion

    //region ObtainHousesCallback methods
    @Override
    public void onHousesReceived(Collection<House> houses, boolean hasNextPage, int numberOfItemsLoaded, int totalAmountOfItems) {
        // Each favorite ID is checked against every mapped house, and each match has its favorite
        // flag set before the houses reach the views.
        Collection<HouseModel> housesModels = new HousesSearchModelMapper().transform(houses);

        for (int housId : mFavoriteIDs) {
            for (HouseModel houseModel: housesModels) {
                if (houseModel.getId() == housId) {
                    houseModel.setFavorite(true);
                }
            }
        }

        mHousesListView.hideProgress();
        mHousesMapView.hideSnackbar();

        mHousesListView.addHouses(housesModels, hasNextPage);
        mHousesMapView.addHouses(housesModels, hasNextPage, numberOfItemsLoaded, totalAmountOfItems);

        // The page counter moves only when more pages exist; otherwise it stays where it is.
        if (hasNextPage) {
            mObtainHousesUseCase.setNextPage();
        }
    }

    @Override
    public void onHousesNotFound(HousesSearchGeo geoParent) {
        mHousesListView.hideProgress();
        mHousesListView.setNoResultsFoundError(geoParent);
        mHousesListView.showError();

        mHousesMapView.setNoResultsFoundError();
        mHousesMapView.showSnackbar();

        // The filter button is hidden only for a plain no-results response; in the filtered case
        // below it stays visible. loadData shows it again on the next load.
        mHousesSearchView.hideFilterButton();
    }

    @Override
    public void onHousesNotFoundWithFilters(HousesSearchGeo geoParent) {
        mHousesListView.hideProgress();
        mHousesListView.setNoResultsFoundWithFiltersError(geoParent);
        mHousesListView.showError();

        mHousesMapView.setNoResultsFoundError();
        mHousesMapView.showSnackbar();
    }

    @Override
    public void onFirstPageHousesError() {
        mHousesListView.hideProgress();
        mHousesListView.setNetworkError();
        mHousesListView.showError();

        mHousesMapView.setNetworkError();
        mHousesMapView.showSnackbar();
    }

    @Override
    public void onNotFirstPageHousesError() {
        // Only the pagination error is shown on the list, and the houses already loaded stay; list
        // progress is not hidden because loadNewDataPage never shows it.
        mHousesListView.showPaginationError();

        mHousesMapView.setNetworkError();
        mHousesMapView.showSnackbar();
    }

    @Override
    public void onPageNotFound() {
        // A page that does not exist just stops further loading in the list; the map is not told.
        mHousesListView.hideMoreItems();
    }
    //endregion

    //region RegisterTopicCallback methods
    @Override
    public void registerTopic(String topic) {
        // A new use case is built for each topic. It runs on the singleton executor and main
        // thread, not on the ones given to the constructor.
        new SubscribeToTopicUseCase(ThreadExecutor.getInstance(), SingletonMainThread.getInstance(),
                new FirebaseTopicsRegistrationService(), new SharedPreferencesTopicsProviderService(mContext),
                topic).execute();
    }

    @Override
    public void unregisterTopic(String topic) {
        // Unsubscribes straight through Firebase Messaging, without the shared-preferences
        // provider that registration uses.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
    //endregion

    //region ObtainFavoritesIdsCallback methods
    @Override
    public void onFavoritesIdsReceived(Collection<Integer> favoritesIds) {
        mFavoriteIDs = favoritesIds;

        // Filter and location are mapped again from the current models on every load, so changes
        // made in onFilterChanged or onLocationChanged take effect here.
        HousesSearchFilter domainFilter = new HousesFilterSearchModelMapper().transform(mFilter);
        mObtainHousesUseCase.applyFilter(domainFilter);

        HousesSearchLocationParams locationParams = new LocationsSearchModelMapper().transformToParams(mLocation);
        mObtainHousesUseCase.applyLocation(locationParams);

        mObtainHousesUseCase.execute();
    }
    //endregion

    //region FilterManager methods
    public void onLocationSelected() {
        mHousesSearchView.goToLocationsActivity();
    }

    @Override
    public void onFilterClick(HousesSearchFilterModel filterModel) {
        // Navigates with the given filter model, not mFilter; the edited filter returns through
        // onFilterChanged.
        mHousesSearchView.goToFilterActivity(filterModel);
    }
    //endregion

    //region Other methods
    public void onFilterChanged(HousesSearchFilterModel filter) {
        // Clearing, saving, resetting the page and reloading keep this order, so the new filter
        // applies from the first page and no old results remain.
        mHousesSearchView.showFilterInfo(filter);

        mFilter = filter;
        mHousesListView.removeHouses();
        mHousesMapView.removeHouses();

        saveCurrentSearchAsRecentSearch();

        mObtainHousesUseCase.restartPage();

        loadData();
    }

    /**
     * Unlike retryInParentLocation, this also passes the new location to the list view.
     */
    public void onLocationChanged(LocationModel locationModel) {
        mHousesSearchView.changeTitle(locationModel);
        mHousesListView.removeHouses();
        mHousesListView.changeLocation(locationModel);
        mHousesMapView.removeHouses();

        mLocation = locationModel;

        saveCurrentSearchAsRecentSearch();

        mObtainHousesUseCase.restartPage();

        loadData();
    }

    /**
     * The order exists only in the use case. onFavoritesIdsReceived reapplies filter and location
     * but not order, so the order set here survives later reloads. This change is not saved as a
     * recent search.
     */
    public void onOrderChanged(HousesSearchOrderModel orderModel) {
        mObtainHousesUseCase.applyOrder(orderModel.getOrderCode());

        mHousesListView.removeHouses();
        mHousesMapView.removeHouses();

        mObtainHousesUseCase.restartPage();

        loadData();
    }

    /**
     * A recent search holds only the location and the filter; the sort order is not part of it.
     */
    private void saveCurrentSearchAsRecentSearch() {
        RecentSearchModel lastSearch = new RecentSearchModel();
        lastSearch.setLocationsSearch(mLocation);
        lastSearch.setHousesSearchFilter(mFilter);

        RecentSearch domain = new RecentSearchModelMapper().transform(lastSearch);
        mSaveRecentSearchUseCase.setRecentSearch(domain);
        mSaveRecentSearchUseCase.execute();
    }
    //endregion
}
