package com.velnorex.presentation.utils;

import android.graphics.drawable.Drawable;

/**
 * User-facing texts and drawables the presenters and views need, kept apart from Android's
 * resources so that they can be given another implementation.
 */
public interface ResourcesManager {

    String getSpaceString();

    /**
     * Callers pass a count above 0; a count of 0 or less goes to getNoOpinionsString instead.
     */
    String getCommentsString(int opinions);

    String getHereAndNowString();

    String getLocationPermissionRejected();

    String getActivateGPSRejected();

    String getGooglePlayServicesNotAvailable();

    String getLocationError();

    String getLocationNotFound();

    String getSinceString();

    String getNoOpinionsString();

    String getReserveEnabled();

    String getRoomsString(int rooms);

    String getRoomsWidgetString(int rooms);

    String getTravelerWidgetString(int users);

    String getBedsString(int beds);

    String getUsersString(int users);

    /**
     * RecentSearchViewHolder calls this only with a count of 1 or more; with none it shows no
     * text.
     */
    String getFilterShort(int number);

    String getFilterLong(int number);

    String getNights(int nights);

    String getString(int id);

    String getString(int id, Object... vars);

    Drawable getDrawable(int id);
}
