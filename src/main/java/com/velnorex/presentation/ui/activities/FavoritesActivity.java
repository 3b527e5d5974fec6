/*
 * Lists the user's favourite houses in a list fragment and a map fragment by filling in the setup
 * hooks of the shared house-search screen. The hooks create the layout and toolbar, the two
 * favourites fragments, a presenter over the favourites repository, and list and map trackers with
 * favourites-specific screen names. A house selection is passed to the presenter, and goToDetail
 * opens the detail screen from favourites. When the detail screen returns FAVOURITE_REMOVED, the
 * house is removed from both fragments after a short delay.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.favorites.DataFavoritesRepository;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.FavoritesPresenter;
import com.velnorex.presentation.tracker.HousesListTracker;
import com.velnorex.presentation.tracker.HousesMapTracker;
import com.velnorex.presentation.ui.activities.interfaces.FavoritesSearchView;
import com.velnorex.presentation.ui.fragments.FavoritesListFragment;
import com.velnorex.presentation.ui.fragments.FavoritesMapFragment;

public class FavoritesActivity extends HousesActivity implements FavoritesSearchView {

    public static final String LIST_LABEL = "Favoritos_listado";
    public static final String MAP_LABEL = "Favoritos_mapa";
    public static final String LIST_SCREEN_NAME = "Favoritos_listado";
    public static final String MAP_SCREEN_NAME = "Favoritos_mapa";
    /**
     * Milliseconds to wait before an unfavourited house is removed from the list and the map.
     */
    public static final int DELAY_TO_REMOVE_ITEM = 500;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinator;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any request that returns FAVOURITE_REMOVED triggers
        // a removal.
        if (resultCode == Navigator.FAVOURITE_REMOVED) {
            if (data != null) {
                final int houseId = data.getIntExtra(HouseDetailActivity.HOUSE_DETAIL_FAVOURITED_ID, -1);
                // -1 is the default for a missing id extra, so in that case nothing is removed.
                if (houseId != -1)
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListFragment.removeHouse(houseId);
                            mMapFragment.removeHouse(houseId);
                        }
                    }, DELAY_TO_REMOVE_ITEM);
            }
        }
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FavoritesActivity.class);
    }

    @Override
    public void selectItem(HouseModel houseModel, int position) {
        // The selection, with its position, goes through the presenter instead of navigating from
        // here.
        mPresenter.onPropertySelected(houseModel, position);
    }

    @Override
    public CoordinatorLayout getCoordinator() {
        return mCoordinator;
    }

    @Override
    public void goToDetail(HouseModel house, int position) {
        sNavigator.navigateToHouseDetailFromFavorites(this, house, position);
    }

    @Override
    public void initActivity() {
        setContentView(R.layout.favorites_activity);
        ButterKnife.bind(this);
        setActionBarToolbar(mToolbar);
    }

    @Override
    public void initFragments() {
        // This must run before initPresenter, which hands these two fragments to the presenter; in
        // the reverse order the presenter would get whatever the fields held before.
        mListFragment = new FavoritesListFragment();
        mMapFragment = new FavoritesMapFragment();
    }

    @Override
    public void initPresenter() {
        // The repository is built with this activity as its context.
        DataFavoritesRepository favoritesRepository = new DataRepositoryFactory().getDataFavoritesRepository(this);
        mPresenter = new FavoritesPresenter(ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(), favoritesRepository, this, mListFragment, mMapFragment);
    }

    @Override
    public void initTrackers() {
        mListTracker = new HousesListTracker(mAnalyticsTracker, LIST_SCREEN_NAME, LIST_LABEL);
        mMapTracker = new HousesMapTracker(mAnalyticsTracker, MAP_SCREEN_NAME, MAP_LABEL);
    }
}
