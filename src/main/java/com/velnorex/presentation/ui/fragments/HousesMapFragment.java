/*
 * Shows a paged list of houses as markers on a Google map, each with an interactive info window
 * card, plus a snackbar for loading, error and paging messages. The hosting activity, cast to
 * HousesView, pushes data in through the HousesMapView methods. Each change rebuilds every marker
 * from mHouses, and the camera is fitted to the result. Work is deferred until getMapAsync
 * delivers the map, so houses added earlier are drawn then. Snackbar state lives in mFeedback: the
 * set methods only record it, and showCurrentSnackbar turns it into a visible bar whenever the
 * fragment is visible.
 */
package com.velnorex.presentation.ui.fragments;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.appolica.interactiveinfowindow.InfoWindow;
import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.appolica.interactiveinfowindow.fragment.MapInfoWindowFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.velnorex.presentation.AndroidApplication;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.tracker.HousesMapTracker;
import com.velnorex.presentation.ui.activities.interfaces.HousesMapView;
import com.velnorex.presentation.ui.activities.interfaces.HousesView;
import com.velnorex.presentation.ui.listeners.OnInfoWindowListener;
import com.velnorex.presentation.ui.views.MapPin;
import com.velnorex.presentation.utils.DrawableUtils;
import com.velnorex.presentation.utils.MapUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class HousesMapFragment extends MapInfoWindowFragment implements HousesMapView {

    public static final int MAX_ZOOM = 20;
    /**
     * Static, so it is shared by every instance; the camera listener sets it on each camera change
     * to whether zoom exceeds MAX_ZOOM.
     */
    public static boolean maxZoomReached = false;

    protected HousesMapTracker mTracker;
    /**
     * The message the snackbar should show. Null means no message, so onResume and onHiddenChanged
     * show nothing.
     */
    protected HousesMapFeedback mFeedback;
    private Snackbar mSnackbar;

    /**
     * Padding in pixels around the bounds passed to newLatLngBounds in centerMapOnPins.
     */
    public static final int MAP_PADDING = 200;
    /**
     * Base step for nudging markers that share a position; see obtainMapCoordinates.
     */
    static final float COORDINATE_OFFSET = 0.00003f;

    /**
     * Stays -1 until changeNumberOfDays is called. It is copied into each info window only when
     * its pin is built, so a later change reaches cards on the next rebuild.
     */
    private int mNumberOfNights = -1;
    /**
     * Only read in the log message when moving the camera fails.
     */
    private boolean mMapReady = false;

    /**
     * The pin whose marker was last selected, or null. The marker click, favorite and removal
     * paths all read it.
     */
    private MapPin mCurrentMapPin;

    /**
     * Markers and pins keyed by house id, refilled together by addItemsToMap; a repeated id keeps
     * only the last house.
     */
    HashMap<Integer, Marker> mMapMarkers;
    HashMap<Integer, MapPin> mMapPins;
    /**
     * Positions already used in the current rebuild, after any nudging; this is how
     * obtainMapCoordinates detects collisions.
     */
    HashSet<LatLng> markerLocations;

    protected ArrayList<HouseModel> mHouses;
    protected HousesView mHousesView;

    private GoogleMap mGoogleMap;

    /**
     * Fallback points: when there are no pins, centerMapOnPins fits the camera to the box
     * enclosing all seven.
     */
    final LatLng SPAIN_CENTER = new LatLng(40.463667, -3.749220);
    final LatLng ITALY_CENTER = new LatLng(41.871940, 12.567380);
    final LatLng PORTUGAL_CENTER = new LatLng(39.399872, -8.224454);
    final LatLng CROATIA_CENTER = new LatLng(45.1, 15.2);
    final LatLng FRANCE_CENTER = new LatLng(46.227638, 2.213749);
    final LatLng SLOVENIA_CENTER = new LatLng(46.151241, 14.995463);
    final LatLng ANDORRA_CENTER = new LatLng(42.506285, 1.521801);

    public HousesMapFragment() {
        super();
        mMapMarkers = new HashMap<>();
        mMapPins = new HashMap<>();
        markerLocations = new HashSet<>();
        mHouses = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run before onResume, because onResume uses mTracker. It also requires the
        // activity to implement HousesView, or the cast throws ClassCastException.
        setHasOptionsMenu(true);
        init();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment records the screen view and restores the pending snackbar.
        if (!isHidden()) {
            mTracker.markScreenShown();
            showCurrentSnackbar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            mTracker.markScreenShown();
            showCurrentSnackbar();
        } else {
            hideCurrentSnackbar();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InfoWindowManager manager = infoWindowManager();
        // A fling on the map closes any open info window card.
        manager.setHideOnFling(true);

        getMapAsync(googleMap -> {

            // Until here mGoogleMap is null and showPins does nothing, so this call draws every
            // house that arrived before the map was ready.
            mMapReady = true;
            initMap(googleMap);
            showPins();
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Inflates map_actions only while the menu has at most one item, so a menu that already
        // has more items gets no second copy.
        if (menu.size() <= 1) {
            inflater.inflate(R.menu.map_actions, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean selected = true;

        switch (item.getItemId()) {
            case R.id.action_show_list:
                mTracker.markShowList();
                if (mCurrentMapPin != null) {
                    // Closes the open card before switching to the list view.
                    toogleInfoWindow(mCurrentMapPin, false);
                }
                mHousesView.showList();
                break;
            default:
                selected = super.onOptionsItemSelected(item);
                break;
        }
        return selected;
    }

    @Override
    public void addHouses(Collection<HouseModel> houses, boolean hasMorePages, int showingItems, int totalItems) {

        // A null collection is ignored entirely; otherwise houses are appended, never replaced,
        // and the whole map is redrawn and recentred.
        if(houses != null) {
            for (HouseModel house : houses) {
                mHouses.add(house);
            }

            showPins();

            // With more pages, the paging bar is set up with the counts, e.g. showing 20 of 135.
            // Without more pages mFeedback is left as it was.
            if (hasMorePages) {
                showLoadMoreItems(showingItems, totalItems);
                showSnackbar();
            }
        }
    }

    @Override
    public void removeHouses() {
        // The markers are only removed from the map by the addItemsToMap call inside showPins, and
        // only if the map is ready. With the list empty, the camera falls back to the country
        // bounds.
        mCurrentMapPin = null;
        mHouses.clear();
        mMapPins.clear();
        mMapMarkers.clear();
        showPins();
    }

    @Override
    public void removeHouse(int houseId) {
        // Removes only the first house with a matching id. The break is required: continuing a
        // for-each after remove can make the ArrayList iterator throw
        // ConcurrentModificationException.
        for (HouseModel house : mHouses) {
            if (house.getId() == houseId) {

                mHouses.remove(house);
                // updateHouses redraws without moving the camera unless the list is now empty.
                updateHouses();

                if (mHouses.size() == 0) {
                    setNoResultsFoundError();
                    showSnackbar();
                }

                if (mCurrentMapPin != null) {
                    // Toggles the card of the pin that was current before the redraw.
                    toogleInfoWindow(mCurrentMapPin, true);
                }
                break;
            }
        }
    }

    @Override
    public void showSnackbar() {
        // mHousesView is only set in onCreateView, and the snackbar needs its coordinator view, so
        // nothing is shown before that or while hidden.
        if (mHousesView != null && !isHidden()) {
            showCurrentSnackbar();
        }
    }

    @Override
    public void hideSnackbar() {
        // Clearing mFeedback stops onResume and onHiddenChanged from bringing the message back.
        mFeedback = null;
        if (mSnackbar == null) {
            return;
        }
        mSnackbar.dismiss();
    }

    @Override
    public void setNoResultsFoundError() {
        mFeedback = HousesMapFeedback.NO_HOUSES_ERROR;
    }

    @Override
    public void setNetworkError() {
        mFeedback = HousesMapFeedback.NETWORK_ERROR;
    }

    @Override
    public void setLoading() {
        mFeedback = HousesMapFeedback.LOADING_HOUSES;
    }

    @Override
    public void setLoadingNewPage() {
        mFeedback = HousesMapFeedback.LOADING_MORE_HOUSES;
    }

    @Override
    public void changeFavoriteStatus(boolean isFavorite, int houseId) {

        // If the changed house is the selected one, only its icon is refreshed. updateMapPin then
        // always takes the select branch, giving it the selected favorite or plain icon from the
        // pin's flag. Any other house forces a full redraw, so its icon comes from its HouseModel.
        if (mCurrentMapPin != null) {
            if (mCurrentMapPin.getId() == houseId) {
                updateMapPin(mCurrentMapPin.getId());
            } else {
                updateHouses();
            }
        } else {
            updateHouses();
        }
    }

    @Override
    public void changeNumberOfDays(int numberOfNights) {
        mNumberOfNights = numberOfNights;
    }

    /**
     * Does nothing without a current pin. Otherwise it toggles, not just closes, that pin's card.
     */
    public void hideCard(boolean animated) {
        if (mCurrentMapPin == null) {
            return;
        }
        toogleInfoWindow(mCurrentMapPin, animated);
    }

    private void init() {
        mHousesView = (HousesView) getActivity();
        mTracker = mHousesView.getMapTracker();
    }

    private void initMap(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Rotation, zoom buttons and the map toolbar are all turned off.
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.setOnCameraChangeListener(cameraPosition -> {
            maxZoomReached = cameraPosition.zoom > MAX_ZOOM;
        });
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                mTracker.markPinSelected();
                // The tag is the house id set in addItemsToMap. Returning true consumes the click,
                // so the map's default marker handling does not run and the library card is shown
                // instead.
                selectMapPin((int) marker.getTag());
                toogleInfoWindow(mCurrentMapPin, false);
                return true;
            }
        });
    }

    /**
     * Requires a non-null mCurrentMapPin.
     */
    private void updateMapPin(int pinId) {
        if (pinId == mCurrentMapPin.getId()) {
            selectMapPin(pinId);
        } else {
            unselectMapPin(pinId);
        }
    }

    private void selectMapPin(int id) {
        // The icon comes from the MapPin's favorite and exact flags. mCurrentMapPin changes only
        // when a marker exists for the id.
        MapPin mapPin = mMapPins.get(id);
        Marker sMarker = mMapMarkers.get(id);
        if (sMarker != null) {
            if (mapPin.isFavorite()) {
                sMarker.setIcon(DrawableUtils.getMarkerIconFromDrawable(getContext(), R.drawable.map_heart_orange));
            } else {
                sMarker.setIcon(BitmapDescriptorFactory.fromResource((mapPin.isExactPosition() ? R.drawable.location_map_exact_on : R.drawable.location_map_aprox_on)));
            }

            mCurrentMapPin = mMapPins.get(id);
        }
    }

    private void unselectMapPin(int id) {
        // Restores the same unselected icons that addItemsToMap gives new markers; mCurrentMapPin
        // is left unchanged.
        MapPin mapPin = mMapPins.get(id);
        Marker sMarker = mMapMarkers.get(id);
        if (sMarker != null) {
            if (mapPin.isFavorite()) {
                sMarker.setIcon(DrawableUtils.getMarkerIconFromDrawable(getContext(), R.drawable.map_heart_blue));
            } else {
                sMarker.setIcon(BitmapDescriptorFactory.fromResource((mapPin.isExactPosition() ? R.drawable.location_map_exact_off : R.drawable.location_map_aprox_off)));
            }
        }
    }

    private void toogleInfoWindow(MapPin mapPin, boolean animated) {
        InfoWindow infoWindow = mapPin.getInfoWindow();
        if (infoWindow != null) {
            InfoWindowManager manager = infoWindowManager();
            manager.toggle(infoWindow, animated);
        }
    }

    private void showPins() {
        // Guards against a map that is not ready yet or a fragment that is detached, since both
        // redraw and camera use need them.
        if (mGoogleMap != null && isAdded()) {
            addItemsToMap();
            centerMapOnPins();
        }
    }

    private void updateHouses() {
        if (mGoogleMap != null && isAdded()) {
            addItemsToMap();
            if (mHouses == null || mHouses.size() == 0) {
                centerMapOnPins();
            }
        }
    }

    private void addItemsToMap() {
        // A full rebuild: the map, both id maps and the used positions are cleared before
        // re-adding one marker per house with a usable position. Nudged positions therefore depend
        // on the order of mHouses.
        mGoogleMap.clear();
        mMapMarkers.clear();
        mMapPins.clear();
        markerLocations.clear();

        if (mHouses != null && mHouses.size() > 0) {
            for (HouseModel item : mHouses) {
                MapPin pin = createMapPin(item);
                // Houses with neither valid coordinate pair get no marker.
                if (pin != null) {
                    MarkerOptions options = new MarkerOptions().position(pin.getPosition());
                    options.icon(pin.isFavorite() ? DrawableUtils.getMarkerIconFromDrawable(getContext(), R.drawable.map_heart_blue) : BitmapDescriptorFactory.fromResource((pin.isExactPosition() ? R.drawable.location_map_exact_off : R.drawable.location_map_aprox_off)));
                    Marker sMarker = mGoogleMap.addMarker(options);
                    sMarker.setTag(pin.getId());
                    mMapMarkers.put(pin.getId(), sMarker);
                    mMapPins.put(pin.getId(), pin);
                }

            }
        }
    }

    private void centerMapOnPins() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Fits the camera to every pin. With none, it fits the seven country centres, which is
        // what an empty result list shows.
        if (mMapPins != null && mMapPins.size() > 0) {
            for (MapPin pin : mMapPins.values()) {
                builder.include(pin.getPosition());
            }
        } else {
            builder.include(SPAIN_CENTER);
            builder.include(ITALY_CENTER);
            builder.include(PORTUGAL_CENTER);
            builder.include(CROATIA_CENTER);
            builder.include(FRANCE_CENTER);
            builder.include(SLOVENIA_CENTER);
            builder.include(ANDORRA_CENTER);
        }

        LatLngBounds bounds = builder.build();

        try {
            // Bounds are fitted to the full screen size in pixels rather than the map view's size.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;

            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, MAP_PADDING));
        } catch (IllegalStateException e) {
            AndroidApplication.logMessage("Impossible to move camera when map ready: " + mMapReady);
            AndroidApplication.logException(e);
        }
    }

    private MapPin createMapPin(final HouseModel house) {

        HouseInfoWindowFragment infoWindowFragment = new HouseInfoWindowFragment();

        LatLng position;
        boolean showExactAddress;

        // Exact coordinates win, and the house's own flag decides whether the pin counts as exact.
        // Otherwise the geo coordinates are used and the pin is always approximate.
        if (MapUtils.isValidLatitudeAndLongitude(house.getLatitude(), house.getLongitude())) {
            position = new LatLng(house.getLatitude(), house.getLongitude());
            showExactAddress = house.isShowExactAddress();
        } else {
            if (MapUtils.isValidLatitudeAndLongitude(house.getGeoLatitude(), house.getGeoLongitude())) {
                position = new LatLng(house.getGeoLatitude(), house.getGeoLongitude());
            } else {
                position = null;
            }

            showExactAddress = false;
        }

        if (position == null) {
            return null;
        }

        position = obtainMapCoordinates(position);
        // Recording the final position makes the next house at the same spot get nudged.
        markerLocations.add(position);

        // Marker size comes from the same unselected icon, so the card is placed relative to the
        // marker actually drawn.
        final InfoWindow infoWindow = new InfoWindow(position, obtainMarkerSpecs(house.isFavorite(), showExactAddress), infoWindowFragment);
        final MapPin  mapPin = new MapPin(house.getId(), position.latitude, position.longitude, showExactAddress, infoWindow, house.isFavorite());

        infoWindowFragment.setHouse(house);
        infoWindowFragment.setNumberOfNights(mNumberOfNights);
        infoWindowFragment.setOnCloseListener(new OnInfoWindowListener() {
            @Override
            public void close() {
                infoWindowManager().toggle(infoWindow, true);
            }

            @Override
            public void showDetail() {
                mTracker.markGoToHouseDetail();
                mHousesView.selectItem(house, 1);
            }

            @Override
            public void unselect() {
                unselectMapPin(house.getId());
                if (mCurrentMapPin != null) {
                    // Clears the current selection only if it is this pin.
                    if (mCurrentMapPin.equals(mapPin)) {
                        mCurrentMapPin = null;
                    }
                }
            }

            @Override
            public void changeFavoriteStatus() {
                // The pin flag is set to the opposite of the house's current flag before the
                // activity is asked to change it. The branch below also reads that still-unchanged
                // flag.
                mapPin.setFavorite(!house.isFavorite());
                if (house.isFavorite()) {
                    mTracker.markDeleteFavouriteClick();
                    mHousesView.unfavoriteItem(house);
                } else {
                    mTracker.markAddFavouriteClick();
                    mHousesView.favoriteItem(house);
                }
            }
        });

        return mapPin;
    }

    private LatLng obtainMapCoordinates(LatLng coordinates) {

        // needed to avoid overlapping on markers
        LatLng currentCoordinates = coordinates;

        // Only the first pass can move the point: once the while loop finds a free spot, later
        // passes find no collision. With an empty set the input comes back unchanged.
        for (int i = 0; i < markerLocations.size(); i++) {
            int row = 0;
            int column = 1;
            // Tries four diagonal spots around the original point, then widens the ring (column)
            // and repeats. A spot is taken only by exact LatLng equality. Example: two houses at
            // (40.0, -3.0) with offset 0.00003 and column 1 give the second about (40.00001,
            // -2.999985). A third would try that spot first, then move on to (39.99999,
            // -2.999985).
            while (mapAlreadyHasMarkerForLocation(currentCoordinates)){
                switch (row) {
                    case 0:
                        currentCoordinates = new LatLng(coordinates.latitude + ((column * COORDINATE_OFFSET) / 3), coordinates.longitude + ((column * COORDINATE_OFFSET) / 2));
                        break;
                    case 1:
                        currentCoordinates = new LatLng(coordinates.latitude - ((column * COORDINATE_OFFSET) / 3), coordinates.longitude  + ((column * COORDINATE_OFFSET) / 2));
                        break;
                    case 2:
                        currentCoordinates = new LatLng(coordinates.latitude  - ((column * COORDINATE_OFFSET) / 3), coordinates.longitude - ((column * COORDINATE_OFFSET) / 2));
                        break;
                    case 3:
                        currentCoordinates = new LatLng(coordinates.latitude  + ((column * COORDINATE_OFFSET) / 3), coordinates.longitude - ((column * COORDINATE_OFFSET) / 2));
                        column++;
                        // Setting row to -1 lets the row++ below bring it back to 0 for the next
                        // ring.
                        row = -1;
                        break;
                }
                row++;
            }
        }

        return currentCoordinates;
    }

    private boolean mapAlreadyHasMarkerForLocation(LatLng currentCoordinates) {
        return markerLocations.contains(currentCoordinates);
    }

    /**
     * Measures the unselected icon for this pin type, a blue heart or the exact/approximate off
     * marker, and reports its intrinsic size in pixels.
     */
    private InfoWindow.MarkerSpecification obtainMarkerSpecs(final boolean favorite, final boolean exactPosition) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        final Drawable markerRaw;
        if (favorite) {
            markerRaw = DrawableUtils.getDrawable(getContext(), R.drawable.map_heart_blue);
        } else {
            markerRaw = getResources().getDrawable(exactPosition ? R.drawable.location_map_exact_off : R.drawable.location_map_aprox_off);
        }

        int markerWidth = Math.round(markerRaw.getIntrinsicWidth());
        int markerHeight = Math.round(markerRaw.getIntrinsicHeight());

        return new InfoWindow.MarkerSpecification(markerWidth, markerHeight);
    }

    private void showCurrentSnackbar() {
        // Builds a new indefinite Snackbar on every call instead of reusing the old one; nothing
        // is shown without feedback or while detached.
        if (mFeedback != null && isAdded()) {
            setSnackbarMessage();
            setRetryButton();
            mSnackbar.show();
        }
    }

    private void setSnackbarMessage() {
        // Only LOAD_NEXT_PAGE has a text that takes the showing and total counts, e.g. 20 and 135;
        // the other texts are used as they are.
        if (mFeedback.equals(HousesMapFeedback.LOAD_NEXT_PAGE)) {
            mSnackbar = Snackbar.make(mHousesView.getCoordinator(), String.format(getString(mFeedback.getTextResource(), mFeedback.getShowingItems(), mFeedback.getTotalItems())), Snackbar.LENGTH_INDEFINITE);
        } else {
            mSnackbar = Snackbar.make(mHousesView.getCoordinator(), getString(mFeedback.getTextResource()), Snackbar.LENGTH_INDEFINITE);
        }
    }

    private void setRetryButton() {
        // At most one action is added: retry for network errors, or load the next page for paging.
        // Each action first clears the feedback so the bar does not return.
        if (mFeedback.equals(HousesMapFeedback.NETWORK_ERROR)) {
            mSnackbar.setAction(R.string.app_reintentar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSnackbar();
                    mHousesView.retry();
                }
            });
        }
        if (mFeedback.equals(HousesMapFeedback.LOAD_NEXT_PAGE)) {
            mSnackbar.setAction(R.string.app_ver_mas, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSnackbar();
                    mHousesView.loadNewDataPage();
                }
            });
        }
    }

    private void hideCurrentSnackbar() {
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
    }

    private void showLoadMoreItems(int showing, int total) {
        // The counts are stored on the shared enum constant.
        mFeedback = HousesMapFeedback.LOAD_NEXT_PAGE;
        mFeedback.setShowingItems(showing);
        mFeedback.setTotalItems(total);
    }

    /**
     * The snackbar message kinds, each tied to a string resource. showingItems and totalItems sit
     * on the enum constants themselves, so they are process-wide and survive until overwritten.
     */
    public enum HousesMapFeedback {
        NETWORK_ERROR(R.string.app_problemas_conexion),
        NO_HOUSES_ERROR(R.string.app_no_resultados),
        NO_FAVORITES_ERROR(R.string.app_alert_cero_favoritos),
        LOADING_MORE_HOUSES(R.string.app_mas_alojamientos),
        LOADING_HOUSES(R.string.app_obteniendo_alojamientos),
        LOAD_NEXT_PAGE(R.string.app_viendo_x_inmu_de_y);

        private final int id;
        public int showingItems;
        public int totalItems;

        HousesMapFeedback(int id) {
            this.id = id;
        }

        public int getTextResource() {
            return id;
        }

        public int getShowingItems() {
            return showingItems;
        }

        /**
         * Returns the constant itself so the setters can be chained.
         */
        public HousesMapFeedback setShowingItems(int showingItems) {
            this.showingItems = showingItems;
            return this;
        }

        public int getTotalItems() {
            return totalItems;
        }

        public HousesMapFeedback setTotalItems(int totalItems) {
            this.totalItems = totalItems;
            return this;
        }
    }
}
