package com.velnorex.presentation.utils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelLocation;

/**
 * Clase de utilidades relacionada con la vista del detalle del mapa
 */
public class DetailMapUtils {

    /**
     * Closer zoom used when the house's own coordinates are known. The wider zoom is used for the
     * approximate geo point.
     */
    private final static int LOCATION_ZOOM = 16;
    private final static int GEO_LOCATION_ZOOM = 14;
    private final static int ICON_NEAR_LOCATION = R.drawable.location_map_hidden_on;
    private final static int ICON_EXACT_LOCATION = R.drawable.location_map_exact_on;
    private HouseDetailModelLocation mHouse;
    /**
     * These stay null when no valid coordinates are found, and then setMap returns false.
     */
    Double mCheckedLatitude = null, mCheckedLongitude = null;

    /**
     * Constructor de la clase
     *
     * @param houseLocation objeto houseLocation con los datos correspondientes.
     */
    public DetailMapUtils(final HouseDetailModelLocation houseLocation) {
        mHouse = houseLocation;
    }

    /**
     * Inicializa la ubicación en el mapa de Google
     *
     * @param googleMap GoogleMap del usuario.
     * @return boolean si se inicializó correctamente o no.
     */
    public boolean initMap(final GoogleMap googleMap) {
        // The toolbar is turned off before any early exit, so it stays off even when no position
        // is found.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        Integer locationMark = null;
        Integer locationZoom = GEO_LOCATION_ZOOM;

        if (mHouse != null) {
            //Si tiene lat y lng la comprobamos y la setteamos a this
            if (MapUtils.isValidLatitudeAndLongitude(mHouse.getLatitude(), mHouse.getLongitude())) {
                setLatitudeAndLongitude(mHouse.getLatitude(), mHouse.getLongitude());
                //Comprobamos si showExactAddress es true o false para mostrar uno u otro icono
                locationMark = mHouse.getShowExactAddress() ? ICON_EXACT_LOCATION : ICON_NEAR_LOCATION;
                locationZoom = LOCATION_ZOOM;

            } else if (MapUtils.isValidLatitudeAndLongitude(mHouse.getGeoLatitude(), mHouse.getGeoLongitude())) {
                setLatitudeAndLongitude(mHouse.getGeoLatitude(), mHouse.getGeoLongitude());
            }
        }
        return setMap(locationZoom, locationMark, googleMap, mCheckedLatitude, mCheckedLongitude);
    }

    /**
     * Centra el mapa en las coordenadas y añade el pin si hay icono
     * @param locationZoom zoom de ubicación del mapa
     * @param locationMark icono de ubicación
     * @param googleMap interfaz del mapa
     * @return si había coordenadas para posicionar el mapa
     */
    private boolean setMap(final Integer locationZoom, final Integer locationMark, final GoogleMap googleMap,
                           Double checkedLatitude, Double checkedLongitude) {

        //Move camera to the obtained coordinates
        if (checkedLatitude != null && checkedLongitude != null) {
            final LatLng latLngPosition = obtainPosition(checkedLatitude, checkedLongitude);

            moveMap(googleMap, latLngPosition, locationZoom);

            //Add or not the house mark icon
            setIconMark(locationMark, latLngPosition, googleMap);
            return true;

        } else {
            // Nothing is moved here, so the camera stays wherever it was before.
            return false;
        }
    }

    /**
     * Añade un pin al mapa con el icono relativo
     * @param locationMark icono de ubicación
     * @param latLngPosition posición de Google Maps
     * @param googleMap interfaz del mapa
     */
    private void setIconMark(final Integer locationMark, final LatLng latLngPosition,
                             final GoogleMap googleMap) {

        if (locationMark != null) {
            final BitmapDescriptor bitmapDescriptor =
                    BitmapDescriptorFactory.fromResource(locationMark);
            final MarkerOptions markerOptions =
                    new MarkerOptions().position(latLngPosition).icon(bitmapDescriptor);
            // This sets the same icon again as the line above.
            markerOptions.icon(bitmapDescriptor);
            googleMap.addMarker(markerOptions);
        }
    }

    /**
     * Asigna la latitud y la longitud indicadas por parametro a los valores privados del objeto
     *
     * @param latitude  valor de la latitud
     * @param longitude valor de la longitud
     */
    private void setLatitudeAndLongitude(final Double latitude, final Double longitude) {
        mCheckedLatitude = latitude;
        mCheckedLongitude = longitude;
    }

    /**
     * Centra la cámara de la ubicación en el mapa según las coordenadas
     *
     * @param mMap           mapa de Google de la ubicación
     * @param latLngPosition posición de Google Maps
     * @param zoom           zoom de la ubicación en el mapa
     */
    private void moveMap(final GoogleMap mMap, final LatLng latLngPosition,
                         final Integer zoom) {
        // Two separate camera moves, first the position and then the zoom. The zoom is kept around
        // the new centre.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLngPosition));
        mMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    /**
     * Devuelve un objecto LatLng por la latitud y la longitud utilizada
     *
     * @param latitude  latitud recibida
     * @param longitude longitud recibida
     * @return {@link LatLng} objecto con las coordenadas de la latitud y longitud.
     */
    private LatLng obtainPosition(final Double latitude, final Double longitude) {
        return new LatLng(latitude, longitude);
    }
}
