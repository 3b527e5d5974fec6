/*
 * Drives the favorite-houses screen. loadData and retry run the same ObtainFavoritesUseCase, whose
 * results come back to this presenter as its ObtainHousesCallback and go out to both the list view
 * and the map view. Removing a favorite runs a RemoveFavoriteUseCase and then drops the house from
 * both views straight away, without waiting for the removal's outcome. Both use cases are created
 * once in the constructor and reused, and the favorites screen view is used only to open a house's
 * detail.
 */
package com.velnorex.presentation.presenters;

import com.velnorex.data.repository.favorites.DataFavoritesRepository;
import com.velnorex.domain.business.house.House;
import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.usecases.ObtainFavoritesUseCase;
import com.velnorex.domain.usecases.RemoveFavoriteUseCase;
import com.velnorex.domain.usecases.callbacks.ObtainHousesCallback;
import com.velnorex.presentation.model.mappers.HousesSearchModelMapper;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.ui.activities.interfaces.FavoritesSearchView;
import com.velnorex.presentation.ui.activities.interfaces.HousesListView;
import com.velnorex.presentation.ui.activities.interfaces.HousesManager;
import com.velnorex.presentation.ui.activities.interfaces.HousesMapView;

import java.util.Collection;
import java.util.List;

/**
 * Implements the logic related to user interaction with the favorite houses search activity
 */
public class FavoritesPresenter extends AbstractPresenter implements HousesManager, ObtainHousesCallback {

    private FavoritesSearchView mHousesView;
    private HousesListView mHousesListView;
    private HousesMapView mHousesMapView;

    private DataFavoritesRepository mFavoritesRepository;
    private ObtainFavoritesUseCase mObtainFavoritesUseCase;
    private RemoveFavoriteUseCase mRemoveFavoritesUseCase;

    public FavoritesPresenter(Executor executor,
                              MainThread mainThread,
                              DataFavoritesRepository favoritesRepository,
                              FavoritesSearchView view,
                              HousesListView listView,
                              HousesMapView mapView){

        super(executor, mainThread);

        this.mHousesView = view;
        this.mHousesListView = listView;
        this.mHousesMapView = mapView;

        this.mFavoritesRepository = favoritesRepository;

        this.mObtainFavoritesUseCase = new ObtainFavoritesUseCase(
                executor,
        mainThread,
                this.mFavoritesRepository,
                this
        );
        // The callback is null, so this presenter is not told how a removal ends.
        this.mRemoveFavoritesUseCase = new RemoveFavoriteUseCase(
                executor,
                mainThread,
                this.mFavoritesRepository,
                null
        );
    }

    @Override
    public void addItemAsFavorite(HouseModel item) {

    }

    @Override
    public void removeItemAsFavorite(HouseModel item) {

        // The reused use case is given the house id right before each run.
        mRemoveFavoritesUseCase.setHouseId(item.getId());
        mRemoveFavoritesUseCase.execute();
        // Both views drop the house at once rather than after the removal completes, which keeps
        // the list and the map in step with each other.
        mHousesListView.removeHouse(item.getId());
        mHousesMapView.removeHouse(item.getId());

    }

    @Override
    public void loadData() {
        mObtainFavoritesUseCase.execute();
    }

    @Override
    public void retry() {
        // Retry repeats the whole load; nothing is cleared from the views first.
        mObtainFavoritesUseCase.execute();
    }

    @Override
    public void loadNewDataPage() {

    }


    /**
     * An empty result shows the no-results error in the list and a snackbar on the map; the list
     * also receives the geo, the map does not.
     */
    @Override
    public void onHousesNotFound(HousesSearchGeo geo) {
        mHousesListView.setNoResultsFoundError(geo);
        mHousesListView.showError();
        mHousesMapView.setNoResultsFoundError();
        mHousesMapView.showSnackbar();
    }

    @Override
    public void onHousesNotFoundWithFilters(HousesSearchGeo geo) {

    }

    @Override
    public void retryInParentLocation(HousesSearchGeo geo) {

    }

    /**
     * A failed first load is reported in both views, as a network error in the list and a snackbar
     * on the map.
     */
    @Override
    public void onFirstPageHousesError() {
        mHousesListView.setNetworkError();
        mHousesListView.showError();
        mHousesMapView.setNetworkError();
        mHousesMapView.showSnackbar();
    }

    @Override
    public void onPropertySelected(HouseModel item, int imagePosition) {
        mHousesView.goToDetail(item, imagePosition);
    }

    /**
     * Only the list shows errors for later pages; the map is left as it is.
     */
    @Override
    public void onNotFirstPageHousesError() {
        mHousesListView.showPaginationError();
    }

    /**
     * Each received batch is mapped with transformToFavorites and appended to both views with
     * false as the second argument; the map also gets the loaded and total counts.
     */
    @Override
    public void onHousesReceived(Collection<House> houses, boolean hasNextPage, int numberOfItemsLoaded, int totalAmountOfItems) {

        HousesSearchModelMapper mapper = new HousesSearchModelMapper();
        List<HouseModel> houseModels = mapper.transformToFavorites(houses);
        mHousesListView.addHouses(houseModels, false);
        mHousesMapView.addHouses(houseModels, false, numberOfItemsLoaded, totalAmountOfItems);

    }

    /**
     * A missing page only hides the list's load-more item.
     */
    @Override
    public void onPageNotFound() {
        mHousesListView.hideMoreItems();
    }

}
