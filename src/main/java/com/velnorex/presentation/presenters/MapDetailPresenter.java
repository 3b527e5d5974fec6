/*
 * Shows a house's location on a map: loadMapDetail asks the view to load its map, and once the
 * view hands back the ready GoogleMap, mapFinishedLoading configures it with DetailMapUtils and
 * reports the outcome.
 */
package com.velnorex.presentation.presenters;

import com.google.android.gms.maps.GoogleMap;
import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelLocation;
import com.velnorex.presentation.ui.activities.interfaces.MapDetailView;
import com.velnorex.presentation.utils.DetailMapUtils;

public class MapDetailPresenter extends AbstractPresenter {

    MapDetailView mMapDetailView;
    HouseDetailModelLocation mHouseDetailModelLocation;
    Executor mExecutor;
    MainThread mMainThread;

    public MapDetailPresenter(Executor executor, MainThread mainThread, MapDetailView mapDetailView, HouseDetailModelLocation houseDetailModelLocation) {
        super(executor, mainThread);
        this.mMapDetailView = mapDetailView;
        this.mHouseDetailModelLocation = houseDetailModelLocation;
        this.mExecutor = executor;
        this.mMainThread = mainThread;
    }

    public void loadMapDetail() {
        mMapDetailView.loadMap();
    }

    /**
     * A new DetailMapUtils is built for the stored location on each call, and the boolean from
     * initMap goes straight to the view.
     */
    public void mapFinishedLoading(GoogleMap googleMap) {
        DetailMapUtils detailMapUtils = new DetailMapUtils(mHouseDetailModelLocation);

        boolean isGMapLoaded = detailMapUtils.initMap(googleMap);
        mMapDetailView.mapDidFinishLoading(isGMapLoaded);
    }
}
