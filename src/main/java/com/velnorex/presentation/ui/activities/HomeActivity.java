/*
 * Binds the three "near you" views, then builds a HomePresenter that holds the home logic. Each
 * tap records a HomeTracker event and hands the decision to that presenter, which answers through
 * the HomeView methods below. Lifecycle steps, activity results and permission results all go to
 * the same presenter. The only state kept is the presenter, the tracker and the bound views.
 * showLocating and hideLocating work as a pair that locks and unlocks the "near you" entry around
 * a lookup.
 */
package com.velnorex.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.geolocation.GeoLocationManager;
import com.velnorex.georeverse.GeoReverseManager;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.locationsSearch.LocationByPositionModel;
import com.velnorex.presentation.presenters.HomePresenter;
import com.velnorex.presentation.tracker.HomeTracker;
import com.velnorex.presentation.ui.activities.interfaces.HomeView;
import com.velnorex.presentation.utils.AndroidResourcesManager;

/**
 * Launcher screen. It offers the location search, the "near you" search, favourites and recent
 * searches, and carries out each destination HomePresenter picks through the Navigator.
 */
public class HomeActivity extends PortraitBaseActivity implements HomeView {

    /**
     * Set once in onCreate and used by every handler below, all of which Android calls only after
     * onCreate.
     */
    private HomePresenter mPresenter;

    private HomeTracker mTracker;

    @BindView(R.id.near_you_are_button)
    ImageView mNearYouAreIcon;

    @BindView(R.id.near_you_are_label)
    TextView mNearYouAreLabel;

    @BindView(R.id.layout_near_you_are)
    RelativeLayout mNearYouAreLayout;

    /**
     * Each click records its tracker event first and then lets the presenter decide, so the event
     * is counted before any navigation the presenter starts.
     */
    @OnClick(R.id.locationLayout)
    void onWhereInputClick() {
        mTracker.markLocationInputClick();
        mPresenter.onWhereInputFieldClick();
    }

    @OnClick(R.id.layout_near_you_are)
    void onNearYouAreClick() {
        mTracker.markNearYouAreSearchClick();
        mPresenter.onLocationButtonSelected();
    }

    @OnClick(R.id.favorite_layout)
    void onFavoritesClick() {
        mTracker.markFavoritesClick();
        mPresenter.onClickFavourites();
    }

    @OnClick(R.id.searches_layout)
    void onRecentSearchesClick() {
        mTracker.markRecentSearchesClick();
        mPresenter.onClickLastSearch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder searches the window's view
        // tree and fails on any required view it cannot find.
        setContentView(R.layout.home_activity);
        ButterKnife.bind(this);

        // mAnalyticsTracker is set by the base activity in super.onCreate.
        mTracker = new HomeTracker(mAnalyticsTracker);

        // The presenter starts the location service in its constructor, so it is built once the
        // views are bound.
        mPresenter = new HomePresenter(ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(),
                this,
                new GeoLocationManager(this),
                new AndroidResourcesManager(this),
                new DataRepositoryFactory().getDataRecentSearchesRepository(this),
                new GeoReverseManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved filter is read again on every return, so a search made meanwhile is carried
        // over.
        mPresenter.onResumed();
        mTracker.markScreenShown();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the base class runs its own teardown, while this activity
        // still exists as its view.
        mPresenter.onDestroyed();
        super.onDestroy();
    }

    @Override
    public void back() {
        // The presenter reaches this through HomeView, and finish() closes the screen.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, and then the same three values go to the presenter unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // The location settings dialog answers here.
        mPresenter.processActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded unchanged after super, so what a denial means is decided by the presenter.
        mPresenter.processNewPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public void goToProperties(HomePresenter homePresenter, LocationByPositionModel model) {
        // The filter comes from the presenter passed in, not from mPresenter; the two match only
        // when the caller passes this screen's presenter.
        sNavigator.navigateToProperties(this, model, homePresenter.getFilter());
    }

    @Override
    public void goToLocations() {
        // The location search starts from the filter the presenter holds, which onResumed
        // refreshes on each return.
        sNavigator.navigateToLocationsFromHome(this, mPresenter.getFilter());
    }

    @Override
    public void goToFavorites() {
        // Favourites take no filter, so only this activity is passed.
        sNavigator.navigateToFavoritesFromHome(this);
    }

    /**
     * Called for the recent searches button (HomePresenter.onClickLastSearch).
     */
    @Override
    public void goToLocationsActivity() {
        sNavigator.navigateToRecentSearchFromHome(this);
    }

    @Override
    public void showLocating() {
        mNearYouAreLabel.setText(R.string.app_locating);
        // Disabled so no second lookup starts while one is running; hideLocating enables it again.
        mNearYouAreLayout.setEnabled(false);

        // The animation is loaded with the application context on every call; clearAnimation in
        // hideLocating stops it.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.expand_collapse);
        mNearYouAreIcon.startAnimation(animation);
    }

    @Override
    public void hideLocating() {
        // Undoes showLocating step by step: default label, layout enabled again, icon animation
        // stopped.
        mNearYouAreLabel.setText(R.string.app_cerca_tuyo);
        mNearYouAreLayout.setEnabled(true);
        mNearYouAreIcon.clearAnimation();
    }

    @Override
    public void showAlert(String message) {
        // No snackbar is shown once the activity is finishing, for example after back() has called
        // finish().
        if (!isFinishing()) {
            // Snackbar uses the near-you layout only to find a parent view to attach to.
            Snackbar.make(mNearYouAreLayout, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
