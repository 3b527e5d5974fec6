/*
 * Stores favorite listings in a SQLite table and reads them back as FavoriteEntity objects. Each
 * public method opens the database through the shared FavoritesSQLiteHelper instance, does one
 * insert, delete or query, then closes the helper again. Rows are written column by column from
 * the entity and read back by position. The order of allColumns and the indices in
 * cursorToFavourite must therefore stay in step. An insert date stamped at write time gives
 * getFavorites its newest-first order.
 */
package com.velnorex.data.repository.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.velnorex.data.entity.dao.favorites.FavoriteEntity;
import com.velnorex.data.entity.dao.favorites.FavoriteEntityBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class FavoritesDataSource {

    private FavoritesSQLiteHelper dbHelper;
    private SQLiteDatabase database;
    /**
     * Projection used by every query here. cursorToFavourite reads it by index, so position 0 is
     * the id and position 17 is online booking. The insert date is left out: it orders rows but
     * never reaches the entity.
     */
    private String[] allColumns = {
            FavoritesSQLiteHelper.COLUMN_ID,
            FavoritesSQLiteHelper.COLUMN_TITLE,
            FavoritesSQLiteHelper.COLUMN_SUBTITLE,
            FavoritesSQLiteHelper.COLUMN_DAILY_PRICE,
            FavoritesSQLiteHelper.COLUMN_WEEKLY_PRICE,
            FavoritesSQLiteHelper.COLUMN_SCORE,
            FavoritesSQLiteHelper.COLUMN_NUMBER_OF_SCORES,
            FavoritesSQLiteHelper.COLUMN_RESERVE_ENABLED,
            FavoritesSQLiteHelper.COLUMN_ANTIFRAUD_ENABLED,
            FavoritesSQLiteHelper.COLUMN_CITY,
            FavoritesSQLiteHelper.COLUMN_REGION,
            FavoritesSQLiteHelper.COLUMN_LATITUDE,
            FavoritesSQLiteHelper.COLUMN_LONGITUDE,
            FavoritesSQLiteHelper.COLUMN_GEO_LATITUDE,
            FavoritesSQLiteHelper.COLUMN_GEO_LONGITUDE,
            FavoritesSQLiteHelper.COLUMN_EXACT_ADDRESS,
            FavoritesSQLiteHelper.COLUMN_PICTURES,
            FavoritesSQLiteHelper.COLUMN_ONLINE_BOOKING
    };

    private Context mContext;

    public FavoritesDataSource(Context context) {
        this.mContext = context;
        // The helper comes from getInstance, so every FavoritesDataSource works on the same helper
        // and database file.
        dbHelper = FavoritesSQLiteHelper.getInstance(context);
    }

    /**
     * Sets the database field that the public methods use. Each of them calls this first, so the
     * field is only meaningful between open and close.
     */
    private void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Closes the helper's database. Every public method calls this last, so no open connection is
     * kept between calls.
     */
    private void close() {
        dbHelper.close();
    }

    /**
     * Copies each entity field into the column of the same meaning and stamps the current local
     * time as the insert date. Boolean fields come back through cursorToFavourite as
     * nonzero-is-true. The method returns true once insert has been called; the row id that insert
     * returns is not read.
     */
    public boolean createFavorite(FavoriteEntity favourite){
        open();
        ContentValues values = new ContentValues();
        values.put(FavoritesSQLiteHelper.COLUMN_ID,favourite.getId());
        values.put(FavoritesSQLiteHelper.COLUMN_TITLE, favourite.getTitle());
        values.put(FavoritesSQLiteHelper.COLUMN_SUBTITLE, favourite.getSubtitle());
        values.put(FavoritesSQLiteHelper.COLUMN_DAILY_PRICE, favourite.getDailyPrice());
        values.put(FavoritesSQLiteHelper.COLUMN_WEEKLY_PRICE, favourite.getWeeklyPrice());
        values.put(FavoritesSQLiteHelper.COLUMN_SCORE, favourite.getScore());
        values.put(FavoritesSQLiteHelper.COLUMN_NUMBER_OF_SCORES, favourite.getNumberOfScores());
        values.put(FavoritesSQLiteHelper.COLUMN_RESERVE_ENABLED, favourite.isReserveEnabled());
        values.put(FavoritesSQLiteHelper.COLUMN_ANTIFRAUD_ENABLED, favourite.isAntifraudEnabled());
        values.put(FavoritesSQLiteHelper.COLUMN_CITY, favourite.getCity());
        values.put(FavoritesSQLiteHelper.COLUMN_REGION, favourite.getRegion());
        values.put(FavoritesSQLiteHelper.COLUMN_LATITUDE, favourite.getLatitude());
        values.put(FavoritesSQLiteHelper.COLUMN_LONGITUDE, favourite.getLongitude());
        values.put(FavoritesSQLiteHelper.COLUMN_GEO_LATITUDE, favourite.getGeoLatitude());
        values.put(FavoritesSQLiteHelper.COLUMN_GEO_LONGITUDE, favourite.getGeoLongitude());
        values.put(FavoritesSQLiteHelper.COLUMN_EXACT_ADDRESS, favourite.isShowExactAddress());
        values.put(FavoritesSQLiteHelper.COLUMN_PICTURES, favourite.getPictures());
        // The insert date is written here, not taken from the entity, in the fixed pattern of
        // getDateTime, so sorting this column as text sorts by time.
        values.put(FavoritesSQLiteHelper.COLUMN_INSERT_DATE, getDateTime());
        values.put(FavoritesSQLiteHelper.COLUMN_ONLINE_BOOKING, favourite.getOnlineBooking());
        database.insert(FavoritesSQLiteHelper.TABLE_FAVORITES, null, values);
        close();
        return true;
    }

    /**
     * Removes the row whose _id equals favoriteId. An id with no row deletes nothing and still
     * yields true.
     */
    public boolean deleteFavorite(int favoriteId) {
        open();
        database.delete(FavoritesSQLiteHelper.TABLE_FAVORITES, FavoritesSQLiteHelper
                .COLUMN_ID + " = " + favoriteId, null);
        close();
        return true;
    }

    /**
     * True when a row with this _id exists; because _id is the primary key, the count is either 0
     * or 1.
     */
    public boolean checkFavorite(int favoriteId) {
        open();
        Cursor cursor = database.query(FavoritesSQLiteHelper.TABLE_FAVORITES, allColumns, FavoritesSQLiteHelper
                .COLUMN_ID + " = " + favoriteId, null, null, null, null);
        boolean result = (cursor.getCount() > 0);
        cursor.close();
        close();
        return result;
    }

    /**
     * Returns every favorite, newest insert date first. A SQLiteException during the query or the
     * walk is swallowed, and the list then holds only the rows read before it, possibly none.
     */
    public Collection<FavoriteEntity> getFavorites() {
        open();
        Collection<FavoriteEntity> favorites = new ArrayList<>();

        try {
            Cursor cursor = database.query(FavoritesSQLiteHelper.TABLE_FAVORITES,
                    allColumns, null, null, null, null, FavoritesSQLiteHelper.COLUMN_INSERT_DATE+" DESC");

            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and an empty list comes back.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                FavoriteEntity favourite = cursorToFavourite(cursor);
                favorites.add(favourite);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (SQLiteException ex) {
        }
        close();
        return favorites;
    }

    /**
     * Formats the current time in the default time zone as year-month-day hour:minute:second.
     * Fields are zero-padded and run from the largest unit down, so text order equals time order:
     * 09:05:00 sorts before 10:00:00 on the same day.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Rebuilds an entity from one row of allColumns by position. Flag columns are read as integers
     * and anything but 0 counts as true, so a stored 1 becomes true. Pictures come back as the
     * single string that createFavorite stored.
     */
    private FavoriteEntity cursorToFavourite(Cursor cursor) {
        FavoriteEntityBuilder favoriteEntityBuilder = new FavoriteEntityBuilder()
                .setId(cursor.getInt(0))
                .setTitle(cursor.getString(1))
                .setSubtitle(cursor.getString(2))
                .setDailyPrice(cursor.getString(3))
                .setWeeklyPrice(cursor.getString(4))
                .setScore(cursor.getFloat(5))
                .setNumberOfScores(cursor.getInt(6))
                .setReserveEnabled(cursor.getInt(7) == 0 ? false : true)
                .setAntifraudEnabled(cursor.getInt(8) == 0 ? false : true)
                .setCity(cursor.getString(9))
                .setRegion(cursor.getString(10))
                .setLatitude(cursor.getDouble(11))
                .setLongitude(cursor.getDouble(12))
                .setGeoLatitude(cursor.getDouble(13))
                .setGeoLongitude(cursor.getDouble(14))
                .setShowExactAddress(cursor.getInt(15) == 0 ? false : true)
                .setPicturesLongString(cursor.getString(16))
                .setOnlineBooking(cursor.getInt(17) == 0 ? false : true);
        return favoriteEntityBuilder.build();
    }
}
