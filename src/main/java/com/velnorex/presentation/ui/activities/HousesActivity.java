package com.velnorex.presentation.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.tracker.HousesListTracker;
import com.velnorex.presentation.tracker.HousesMapTracker;
import com.velnorex.presentation.ui.activities.interfaces.HousesManager;
import com.velnorex.presentation.ui.activities.interfaces.HousesView;
import com.velnorex.presentation.ui.fragments.HousesListFragment;
import com.velnorex.presentation.ui.fragments.HousesMapFragment;

/**
 * Host of a houses list and its map, shown one at a time in R.id.fragment_container. Subclasses
 * set the screen up through the template methods, called in this order: initActivity (layout,
 * toolbar), initFragments (mListFragment, mMapFragment), initPresenter (mPresenter, which may
 * talk to the fragments at once), initTrackers. The fragments' views are made after that, since
 * the list asks for its data and trackers as soon as its view exists.
 */
public abstract class HousesActivity extends PortraitBaseActivity implements HousesView {

    private static final String LIST_FRAGMENT_TAG = "houses_list";
    private static final String MAP_FRAGMENT_TAG = "houses_map";

    protected HousesListFragment mListFragment;
    protected HousesMapFragment mMapFragment;
    protected HousesManager mPresenter;
    protected HousesListTracker mListTracker;
    protected HousesMapTracker mMapTracker;

    /**
     * The detail screen reports its pager moves and favourite changes, so the list and the map
     * stay in step with it.
     */
    private final BroadcastReceiver mDetailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (HouseDetailActivity.DETAIL_VIEW_PAGER_MOVED.equals(intent.getAction())) {
                // The list fragment takes the pager page first and the house id second.
                mListFragment.moveHouseViewPagerPosition(
                        intent.getIntExtra(HouseDetailActivity.VIEW_PAGER_POSITION, 0),
                        intent.getIntExtra(HouseDetailActivity.DETAIL_HOUSE_ID, -1));
            } else {
                int houseId = intent.getIntExtra(HouseDetailActivity.HOUSE_DETAIL_FAVOURITED_ID, -1);
                boolean favorite = intent.getBooleanExtra(HouseDetailActivity.HOUSE_DETAIL_FAVORITED, false);
                // The list first: it updates the house model that the map's pins are drawn from.
                mListFragment.changeFavoriteStatus(favorite, houseId);
                mMapFragment.changeFavoriteStatus(favorite, houseId);
            }
        }
    };

    public abstract void initActivity();

    public abstract void initFragments();

    public abstract void initPresenter();

    public abstract void initTrackers();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        initFragments();
        initPresenter();
        initTrackers();
        showListFragment();

        IntentFilter detailEvents = new IntentFilter(HouseDetailActivity.DETAIL_VIEW_PAGER_MOVED);
        detailEvents.addAction(HouseDetailActivity.DETAIL_HOUSE_FAVORITED);
        LocalBroadcastManager.getInstance(this).registerReceiver(mDetailReceiver, detailEvents);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mDetailReceiver);
        super.onDestroy();
    }

    /**
     * Fragments restored from a saved state are dropped: the presenter talks to the new ones.
     * The map is added the first time it is shown.
     */
    private void showListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : new String[]{LIST_FRAGMENT_TAG, MAP_FRAGMENT_TAG}) {
            Fragment restored = fragmentManager.findFragmentByTag(tag);
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        transaction.add(R.id.fragment_container, mListFragment, LIST_FRAGMENT_TAG).commit();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mListFragment.onWindowFocusChange(hasFocus);
    }

    @Override
    public void showMap() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mMapFragment.isAdded()) {
            transaction.show(mMapFragment);
        } else {
            transaction.add(R.id.fragment_container, mMapFragment, MAP_FRAGMENT_TAG);
        }
        transaction.hide(mListFragment).commit();
    }

    @Override
    public void showList() {
        getSupportFragmentManager().beginTransaction()
                .hide(mMapFragment)
                .show(mListFragment)
                .commit();
    }

    @Override
    public void back() {
        if (mMapFragment.isVisible()) {
            mMapTracker.markBackButtonClick();
        } else {
            mListTracker.markBackButtonClick();
        }
        finish();
    }

    @Override
    public void loadData() {
        mPresenter.loadData();
    }

    @Override
    public void retry() {
        mPresenter.retry();
    }

    @Override
    public void loadNewDataPage() {
        mPresenter.loadNewDataPage();
    }

    @Override
    public void retryInParentLocation(HousesSearchGeo parentLocation) {
        mPresenter.retryInParentLocation(parentLocation);
    }

    @Override
    public HousesListTracker getListTracker() {
        return mListTracker;
    }

    @Override
    public HousesMapTracker getMapTracker() {
        return mMapTracker;
    }

    @Override
    public void favoriteItem(HouseModel item) {
        mPresenter.addItemAsFavorite(item);
    }

    @Override
    public void unfavoriteItem(HouseModel item) {
        mPresenter.removeItemAsFavorite(item);
    }
}
