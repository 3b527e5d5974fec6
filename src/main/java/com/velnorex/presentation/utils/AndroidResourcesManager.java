/*
 * Supplies user-facing texts and drawables from Android resources through the Context given at
 * construction. Count-based texts go through the plurals lookup, which picks the wording for the
 * count and also inserts that count into the text. Fixed texts come from plain string ids, and
 * drawables are fetched through DrawableUtils with the same Context.
 */
package com.velnorex.presentation.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.PluralsRes;

import com.velnorex.presentation.R;

public class AndroidResourcesManager implements ResourcesManager {

    private Context mContext;

    public AndroidResourcesManager(Context context) {
        mContext = context;
    }

    /**
     * The quantity picks the plural form and formatArg fills the placeholder, and every caller
     * here passes the same number for both. For example, in English getRoomsString(1) takes the
     * singular form with 1 inserted, and getRoomsString(3) takes the plural form with 3.
     */
    private String getQuantityString(@PluralsRes int cadenasId, int quantity, int formatArg) {
        return mContext.getResources().getQuantityString(cadenasId, quantity, formatArg);
    }

    @Override
    public String getSpaceString() {
        return getString(R.string.space);
    }

    @Override
    public String getCommentsString(int opinions) {
        return getQuantityString(R.plurals.app_opiniones, opinions, opinions);
    }

    @Override
    public String getHereAndNowString() {
        return getString(R.string.app_cerca_tuyo);
    }

    @Override
    public String getLocationPermissionRejected() {
        return getString(R.string.app_saber_ubicación_android);
    }

    @Override
    public String getActivateGPSRejected() {
        return getString(R.string.app_activa_gps);
    }

    @Override
    public String getGooglePlayServicesNotAvailable() {
        return getString(R.string.app_google_play_service);
    }

    @Override
    public String getLocationError() {
        return getString(R.string.app_error_no_location);
    }

    /**
     * This returns the same resource as getLocationError, so both failures show one message to the
     * user.
     */
    @Override
    public String getLocationNotFound() {
        return getString(R.string.app_error_no_location);
    }

    @Override
    public String getSinceString() {
        return getString(R.string.app_desde);
    }

    @Override
    public String getNoOpinionsString() {
        return getString(R.string.app_sinopiniones);
    }

    @Override
    public String getReserveEnabled() {
        return getString(R.string.app_reserva_online);
    }

    @Override
    public String getRoomsString(int rooms) {
        return getQuantityString(R.plurals.app_habitaciones, rooms, rooms);
    }

    @Override
    public String getRoomsWidgetString(int rooms) {
        // This uses a different plurals resource from getRoomsString, so the filter widget can
        // word the count differently.
        return getQuantityString(R.plurals.app_habitaciones_filter, rooms, rooms);
    }

    @Override
    public String getTravelerWidgetString(int users) {
        return getQuantityString(R.plurals.app_personas, users, users);
    }

    @Override
    public String getBedsString(int beds) {
        return getQuantityString(R.plurals.app_camas, beds, beds);
    }

    @Override
    public String getUsersString(int users) {
        // This reads the same plurals resource as getTravelerWidgetString, so the two always give
        // the same text for the same count.
        return getQuantityString(R.plurals.app_personas, users, users);
    }

    @Override
    public String getFilterShort(int number) {
        return getQuantityString(R.plurals.app_extra_filtros, number, number);
    }

    @Override
    public String getFilterLong(int number) {
        return getQuantityString(R.plurals.app_extra_filtros_aplicados, number, number);
    }

    @Override
    public String getNights(int nights) {
        return getQuantityString(R.plurals.app_noches, nights, nights);
    }

    @Override
    public String getString(int id) {
        return mContext.getString(id);
    }

    @Override
    public String getString(int id, Object... vars) {
        // The varargs array is passed on whole, so its entries fill the string's format
        // placeholders in order.
        return mContext.getString(id, vars);
    }

    @Override
    public Drawable getDrawable(int id) {
        return DrawableUtils.getDrawable(mContext, id);
    }
}
