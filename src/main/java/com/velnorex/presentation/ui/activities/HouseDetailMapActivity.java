package com.velnorex.presentation.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.velnorex.presentation.R;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelLocation;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.presenters.MapDetailPresenter;
import com.velnorex.presentation.ui.activities.interfaces.MapDetailView;

/**
 * Full-screen map of a house's location, titled with the house's name. MapDetailPresenter places
 * the camera and the pin once the map is ready.
 */
public class HouseDetailMapActivity extends PortraitBaseActivity implements MapDetailView, OnMapReadyCallback {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.text_toolbar)
    TextView mToolbarTitle;

    private MapDetailPresenter mPresenter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HouseDetailMapActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_detail_activity);
        ButterKnife.bind(this);
        setActionBarToolbar(mToolbar);
        mToolbarTitle.setText(getIntent().getStringExtra(Navigator.HOUSE_TITLE_EXTRA));

        HouseDetailModelLocation location = getIntent().getParcelableExtra(Navigator.HOUSE_DETAIL_MAP_EXTRA);
        mPresenter = new MapDetailPresenter(ThreadExecutor.getInstance(),
                SingletonMainThread.getInstance(), this, location);
        mPresenter.loadMapDetail();
    }

    private SupportMapFragment getMapFragment() {
        return (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    }

    @Override
    public void loadMap() {
        getMapFragment().getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mPresenter.mapFinishedLoading(googleMap);
    }

    /**
     * Without valid coordinates the map is hidden, as the detail's location card does.
     */
    @Override
    public void mapDidFinishLoading(boolean fullyRendered) {
        if (!fullyRendered) {
            getMapFragment().getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void back() {
        finish();
    }
}
