package com.velnorex.presentation.utils;

import android.content.Context;

import com.velnorex.presentation.R;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModel;
import com.velnorex.presentation.model.objects.houseDetail.HouseDetailModelLocation;
import com.velnorex.presentation.model.objects.housesSearch.HouseModel;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the URL of a static map picture centred on a house, the first page of its picture
 * pager. The URL is signed: an HMAC-SHA1 of its path and query, keyed with the Base64 signing
 * secret (R.string.google_maps_static_api_key) and written in Base64 through the given Coder.
 */
public class StaticMapUtils {

    /**
     * The static map server; a setting (system property "velnorex.static_map_url"), on this
     * machine unless it is set.
     */
    static final String STATIC_MAP_URL = System.getProperty("velnorex.static_map_url",
            "http://127.0.0.1:8080/maps/api/staticmap");

    /**
     * The same zooms as the detail's interactive map: closer on the house's own coordinates,
     * wider on the approximate geo point.
     */
    private static final int LOCATION_ZOOM = 16;
    private static final int GEO_LOCATION_ZOOM = 14;
    private static final String MAP_SIZE = "640x400";
    private static final String SIGNATURE_ALGORITHM = "HmacSHA1";

    private Coder mCoder;
    private Context mContext;

    public StaticMapUtils(Coder coder, Context context) {
        mCoder = coder;
        mContext = context;
    }

    /**
     * Null when the house has no valid coordinates, and then the pager shows no map.
     */
    public String getUrl(HouseModel house) {
        return getUrl(house.getLatitude(), house.getLongitude(), house.isShowExactAddress(),
                house.getGeoLatitude(), house.getGeoLongitude());
    }

    public String getUrl(HouseDetailModel houseDetail) {
        HouseDetailModelLocation location = houseDetail.getLocation();
        // The same result as invalid coordinates: the pager shows no map.
        if (location == null) {
            return null;
        }
        return getUrl(location.getLatitude(), location.getLongitude(),
                Boolean.TRUE.equals(location.getShowExactAddress()),
                location.getGeoLatitude(), location.getGeoLongitude());
    }

    /**
     * A marker is drawn only where the exact address may be shown; the geo point never gets one.
     */
    private String getUrl(Double latitude, Double longitude, boolean showExactAddress,
                          Double geoLatitude, Double geoLongitude) {
        String query;
        if (MapUtils.isValidLatitudeAndLongitude(latitude, longitude)) {
            // Double's text form, e.g. "1.5,-2.25", serves as both the centre and the marker.
            String center = latitude + "," + longitude;
            query = "center=" + center + "&zoom=" + LOCATION_ZOOM
                    + (showExactAddress ? "&markers=" + center : "");
        } else if (MapUtils.isValidLatitudeAndLongitude(geoLatitude, geoLongitude)) {
            query = "center=" + geoLatitude + "," + geoLongitude + "&zoom=" + GEO_LOCATION_ZOOM;
        } else {
            return null;
        }
        // key is the API key; the signing secret is a separate resource and never goes into the
        // URL.
        String url = STATIC_MAP_URL + "?" + query + "&size=" + MAP_SIZE
                + "&key=" + mContext.getString(R.string.google_api_key);
        // Parsed only to take the raw, still-encoded path and query, which is exactly the text the
        // signature covers.
        URI uri = URI.create(url);
        // The signature goes last and outside the signed text; any parameter added after signing
        // would no longer match it.
        return url + "&signature=" + sign(uri.getRawPath() + "?" + uri.getRawQuery());
    }

    private String sign(String pathAndQuery) {
        try {
            Mac mac = Mac.getInstance(SIGNATURE_ALGORITHM);
            mac.init(new SecretKeySpec(
                    mCoder.decode(mContext.getString(R.string.google_maps_static_api_key)),
                    SIGNATURE_ALGORITHM));
            // The coder may wrap its output in lines, and a URL holds none.
            return mCoder.encode(mac.doFinal(pathAndQuery.getBytes(StandardCharsets.UTF_8))).trim();
        } catch (GeneralSecurityException e) {
            // Turned unchecked so getUrl keeps its plain signature; it ends the call rather than
            // giving null.
            throw new IllegalStateException(e);
        }
    }
}
