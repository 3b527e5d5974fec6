/*
 * Shows a vertical list of houses and acts as the passive view for a host activity, which must
 * implement HousesView. onCreateView binds the views, builds the adapter and then asks the host to
 * load data. The host pushes results and states back through the HousesListView methods, and user
 * actions go the other way: clicks, favourites, swipes and load-more are forwarded to the host and
 * recorded on its tracker. mLocation carries a location that arrives before the adapter exists,
 * and mIsShowing decides whether swipes are tracked. Most view-state methods do nothing once the
 * fragment is no longer added.
 */
package com.velnorex.presentation.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.velnorex.domain.business.housesSearch.HousesSearchGeo;
import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.R;
import com.velnorex.presentation.exceptions.HouseNotFoundException;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationBySuggestionModel;
import com.velnorex.presentation.model.objects.locationsSearch.LocationModel;
import com.velnorex.presentation.tracker.HousesListTracker;
import com.velnorex.presentation.ui.activities.interfaces.HousesListView;
import com.velnorex.presentation.ui.activities.interfaces.HousesView;
import com.velnorex.presentation.ui.adapters.HousesListAdapter;
import com.velnorex.presentation.ui.listeners.OnFavoriteButtonClickListener;
import com.velnorex.presentation.ui.listeners.OnLoadMoreItemsListener;
import com.velnorex.presentation.ui.listeners.OnSwipeClickListener;
import com.velnorex.presentation.ui.listeners.PropertyClickListener;
import com.velnorex.presentation.ui.views.holders.HouseRecyclerViewHolder;
import com.velnorex.presentation.utils.AndroidResourcesManager;

import java.util.Collection;

public class HousesListFragment extends Fragment implements HousesListView, PropertyClickListener, OnFavoriteButtonClickListener, OnSwipeClickListener, OnLoadMoreItemsListener{

    /**
     * Row that removeHouses scrolls back to after clearing the list.
     */
    private static final int FIRST_POSITION = 0;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.errorLayout)
    LinearLayout mErrorLayout;

    @BindView(R.id.error_image)
    ImageView mErrorImage;

    @BindView(R.id.errorTitle)
    TextView mErrorTitle;

    @BindView(R.id.errorMessage)
    TextView mErrorMessage;

    @BindView(R.id.errorRetry)
    Button mErrorRetry;

    /**
     * The layout may not contain this button, and the binding looks it up as optional, so this
     * field can be null.
     */
    @BindView(R.id.retryInParent)
    @Nullable
    Button mRetryInParent;

    /**
     * Bound to errorRetry by the binding class; mHousesView is set in onCreateView, before any
     * click can arrive.
     */
    @OnClick(R.id.errorRetry)
    void onRetryClick(){
        mHousesView.retry();
    }

    /**
     * Created in setListView and kept for the fragment's life; changeNumberOfDays and
     * changeLocation null-check it because they can run before the view is created.
     */
    protected HousesListAdapter mHousesListAdapter;
    protected HousesView mHousesView;
    protected HousesListTracker mTracker;
    /**
     * Updated only by onWindowFocusChange; while false, swipe callbacks are not sent to the
     * tracker.
     */
    private boolean mIsShowing = true;
    /**
     * Last location text from changeLocation, so a later-built adapter in setListView starts with
     * it.
     */
    private String mLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the map action does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.houses_search_list_fragment, container, false);
        ButterKnife.bind(this, fragmentView);

        // The adapter must exist before init calls loadData, because results come back through
        // addHouses and other methods that use it.
        setListView();
        this.init();

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still gets onResume; in that case, onHiddenChanged records the screen
        // view when the fragment is shown.
        if(!isHidden()){
            mTracker.markScreenShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            mTracker.markScreenShown();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates list_actions only when the menu holds at most one item, so the actions are not
        // added again when the menu already has more.
        if(menu.size() <= 1) {
            inflater.inflate(R.menu.list_actions, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_show_map){
            // The map is opened only when Play Services reports SUCCESS; otherwise a snackbar is
            // shown, and the item counts as handled either way.
            if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS) {
                mTracker.markShowMap();
                mHousesView.showMap();
            } else {
                Snackbar.make(mRecyclerView, getString(R.string.app_update_google_play_services_message), Snackbar.LENGTH_LONG).show();
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Not a framework callback; the host has to call it when its window gains or loses focus.
     */
    public void onWindowFocusChange(boolean hasFocus) {
        mIsShowing = hasFocus;
    }

    private void init() {
        // Throws ClassCastException if the hosting activity does not implement HousesView.
        mHousesView = ((HousesView) getActivity());
        mTracker = mHousesView.getListTracker();
        mHousesView.loadData();
    }

    private void propertySelected(HouseModel houseModel, int position) {
        mHousesView.selectItem(houseModel, position);
    }

    private void setListView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        // This fragment supplies the listeners the adapter needs for property clicks, favourite
        // clicks and swipes.
        mHousesListAdapter = new HousesListAdapter(this, this, this, new AndroidResourcesManager(getContext()));
        mHousesListAdapter.setLoadMoreItemsListener(this);
        // Applies a location that changeLocation stored before the view existed.
        mHousesListAdapter.changeLocation(mLocation);
        mRecyclerView.setAdapter(mHousesListAdapter);
    }

    @Override
    public void onPropertySelected(final HouseModel houseModel, int position) {
        propertySelected(houseModel, position);
        mTracker.markGoToHouseDetail();
    }

    @Override
    public void onFavoriteButtonClick(HouseModel houseModel) {
        // The current state decides the toggle: a favourite house is unfavourited, and any other
        // house is favourited. The row's icon changes only when the host later calls
        // changeFavoriteStatus.
        if(houseModel.isFavorite()) {
            mHousesView.unfavoriteItem(houseModel);
            mTracker.markDeleteFavouriteClick();
        } else {
            mHousesView.favoriteItem(houseModel);
            mTracker.markAddFavouriteClick();
        }
    }

    @Override
    public void onSwipeToImage() {
        // Swipes are tracked only while the window has focus.
        if(mIsShowing) {
            mTracker.markSwipeGallery();
        }
    }

    @Override
    public void onSwipeToMap() {
        if(mIsShowing) {
            mTracker.markSwipeMap();
        }
    }

    @Override
    public void createLoadingMoreItems() {
        mHousesView.loadNewDataPage();
    }

    @Override
    public void showProgress() {
        // The host may call back after the fragment is detached, when its views and resources can
        // no longer be used.
        if(!isAdded()) {
            return;
        }
        // isShown avoids setting VISIBLE again while the bar is already on screen.
        if(mLoading != null && !mLoading.isShown()) {
            mLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if(!isAdded()) {
            return;
        }
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        if(!isAdded()) {
            return;
        }
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        if(!isAdded()) {
            return;
        }
        mErrorLayout.setVisibility(View.GONE);
    }

    /**
     * houseId is an id, not a row, so getHousePosition maps it to the house's row first; a null
     * holder means the row is off screen and nothing is moved.
     */
    @Override
    public void moveHouseViewPagerPosition(int viewPagerPosition, int houseId) {
        if(!isAdded()) {
            return;
        }
        // getHousePosition throws HouseNotFoundException for an id the adapter does not hold; it
        // is logged and swallowed so the caller continues.
        try {
            int correctPosition = mHousesListAdapter.getHousePosition(houseId);
            HouseRecyclerViewHolder houseRecyclerViewHolder = (HouseRecyclerViewHolder) mRecyclerView
                    .findViewHolderForAdapterPosition(correctPosition);
            if (houseRecyclerViewHolder != null) {
                houseRecyclerViewHolder.moveViewPagerPosition(viewPagerPosition);
            }
        } catch (HouseNotFoundException ex) {
            ex.printStackTrace();
            AndroidApplication.logMessage("Trying to move view pager in position not found");
            AndroidApplication.logException(ex);
        }
    }

    @Override
    public void changeFavoriteStatus(boolean favorite, int houseId) {
        if(!isAdded()) {
            return;
        }
        // The adapter's data is changed first, so rows bound later show the new state; the visible
        // row is then patched directly because it is not rebound here.
        mHousesListAdapter.changeFavouriteStatus(favorite, houseId);
        try {

            int correctPosition = mHousesListAdapter.getHousePosition(houseId);
            HouseRecyclerViewHolder houseRecyclerViewHolder = (HouseRecyclerViewHolder) mRecyclerView
                    .findViewHolderForAdapterPosition(correctPosition);
            if (houseRecyclerViewHolder != null) {
                houseRecyclerViewHolder.setFavouriteButtonIcon(favorite);
            }
        } catch (HouseNotFoundException ex) {
            ex.printStackTrace();
            AndroidApplication.logMessage("Not possible to change favorite status on property not found on recyclerView");
            AndroidApplication.logException(ex);
        }
    }

    @Override
    public void addHouses(Collection<HouseModel> housesModelCollection, boolean hasMorePages) {
        if(!isAdded()) {
            return;
        }
        // hasMorePages is handed to the adapter together with the page.
        mHousesListAdapter.addItems(housesModelCollection, hasMorePages);
    }

    @Override
    public void removeHouses() {
        if(!isAdded()) {
            return;
        }
        mHousesListAdapter.clean();
        // After clearing, the list returns to the top so the next results start at the first row.
        mRecyclerView.scrollToPosition(FIRST_POSITION);
    }

    @Override
    public void removeHouse(int houseId) {

    }

    @Override
    public void setNoResultsFoundError(HousesSearchGeo currentGeo) {
        if(!isAdded()) {
            return;
        }
        // These setters only fill in the error layout's content; showError and hideError control
        // whether it is visible.
        mErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.rentalita_any_results));
        mErrorTitle.setText(R.string.app_ups_alert);
        // Example: a geo with name "Lisbon" gets the suggestion text formatted with that name, and
        // a null geo or a null name falls back to the no-geo text.
        if(currentGeo != null) {
            if(currentGeo.getName() != null) {
                mErrorMessage.setText(String.format(getString(R.string.app_texto_sugerencia_destinos), currentGeo.getName()));
            } else {
                mErrorMessage.setText(R.string.app_texto_sugerencia_destinos_nogeo);
            }

            // The parent-search button appears only when parent name, level and id are all
            // non-null; otherwise it is hidden.
            if(currentGeo.getParentName() != null && currentGeo.getParentLevel() != null && currentGeo.getParentId() != null) {
                mRetryInParent.setText(String.format(getString(R.string.app_encuentra_aloj_en), currentGeo.getParentName()));
                mRetryInParent.setVisibility(View.VISIBLE);
                // The listener captures this currentGeo and is replaced each time the error is
                // set.
                mRetryInParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTracker.markSearchInParent();
                        mHousesView.retryInParentLocation(currentGeo);
                    }
                });
            } else {
                mRetryInParent.setVisibility(View.GONE);
            }
        } else {
            mErrorMessage.setText(R.string.app_texto_sugerencia_destinos_nogeo);
        }
        // In the no-results state the plain retry is hidden; the parent-search button is the only
        // action offered.
        mErrorRetry.setVisibility(View.GONE);
    }

    @Override
    public void setNoResultsFoundWithFiltersError(HousesSearchGeo currentGeo) {
        if(!isAdded()) {
            return;
        }
        mErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.rentalita_no_results_with_filters));
        mErrorTitle.setText(R.string.app_ups_alert);
        if(currentGeo != null && currentGeo.getName() != null) {
            mErrorMessage.setText(String.format(getString(R.string.app_texto_modifica_filtros), currentGeo.getName()));
        } else {
            mErrorMessage.setText(R.string.app_texto_modifica_filtros_nogeo);
        }
        // In the filters case, both buttons are hidden and only the message suggests changing
        // filters.
        mRetryInParent.setVisibility(View.GONE);
        mErrorRetry.setVisibility(View.GONE);
    }

    @Override
    public void setNetworkError() {
        if(!isAdded()) {
            return;
        }
        mErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.rentalita_no_network));
        mErrorTitle.setText(R.string.app_noconexion_alert);
        mErrorMessage.setText(R.string.app_texto_noconexion);
        // The network error is the only state that shows the plain retry, and it hides the
        // parent-search button.
        mErrorRetry.setVisibility(View.VISIBLE);
        mRetryInParent.setVisibility(View.GONE);
    }

    @Override
    public void showPaginationError() {
        if(!isAdded()) {
            return;
        }
        // A failed next page is shown inside the list, not in the full error layout, so rows
        // already loaded stay visible.
        mHousesListAdapter.showRetryMorePages();
    }

    @Override
    public void hideMoreItems() {
        if(!isAdded()) {
            return;
        }
        // Tells the adapter that no further pages will be requested.
        mHousesListAdapter.setNoMorePages();
    }

    @Override
    public void changeNumberOfDays(int numberOfDays) {
        if(!isAdded()) {
            return;
        }
        if(mHousesListAdapter != null) {
            mHousesListAdapter.setNumberOfNights(numberOfDays);
        }
    }

    @Override
    public void changeLocation(LocationModel locationModel) {
        // Empty is kept for null or any other LocationModel subtype, since instanceof is false for
        // null.
        String location = "";
        if (locationModel instanceof LocationBySuggestionModel) {
            location = ((LocationBySuggestionModel) locationModel).getPlace();
        } else if (locationModel instanceof LocationByPositionModel) {
            location = ((LocationByPositionModel) locationModel).getAddress();
        }
        mLocation = location;
        if(mHousesListAdapter != null) {
            mHousesListAdapter.changeLocation(location);
        }
    }
}
