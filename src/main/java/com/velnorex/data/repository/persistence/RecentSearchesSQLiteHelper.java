/*
 * Defines the recent searches table and migrates it across schema versions. One lazily made
 * instance, built from the application context, is shared by RecentSearchesDataSource. The
 * autoincrement _id gives insertion order, while the separate id column holds the location's own
 * id. The version 3 upgrade reads every row through RecentSearchesDataSource and writes it back
 * through the same insert path, so rows end up in the form that path produces.
 */
package com.velnorex.data.repository.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velnorex.data.entity.dao.recentSearch.RecentSearchEntity;

import java.util.ArrayList;
import java.util.Collection;

public class RecentSearchesSQLiteHelper extends SQLiteOpenHelper {

    static final String TABLE_RECENT_SEARCHES = "recentSearches";
    /**
     * Autoincrement key. A larger value means the row was inserted later, which is how the data
     * source finds the newest and oldest rows.
     */
    static final String COLUMN_AUTOINCREMENT = "_id";
    static final String COLUMN_ID = "id";
    static final String COLUMN_NAME = "name";
    static final String COLUMN_LATITUDE = "latitude";
    static final String COLUMN_LONGITUDE = "longitude";
    static final String COLUMN_RADIUS = "radius";
    static final String COLUMN_TYPE = "type";
    static final String COLUMN_GEOLEVEL = "geo_level";
    /**
     * Holds the location.hashCode() written by the data source, used to find an earlier search for
     * the same location.
     */
    static final String COLUMN_LOCATION_HASH = "hash";
    static final String COLUMN_TRAVELERS = "travelers";
    static final String COLUMN_CHECK_IN_DATE = "checkin";
    static final String COLUMN_CHECK_OUT_DATE = "checkout";
    static final String COLUMN_ROOMS = "rooms";
    static final String COLUMN_ONLINE_BOOKING = "online_reservation";
    static final String COLUMN_TYPE_ACCOMMODATION = "type_accommodation";
    static final String COLUMN_MAX_PRICE_TYPE = "max_price_type";
    static final String COLUMN_MAX_PRICE_VALUE = "max_price_value";
    static final String COLUMN_CHARACTERISTICS = "characteristics";

    static final String COLUMN_CHECK_IN_DAY = "checkin_day";
    static final String COLUMN_CHECK_OUT_DAY = "checkout_day";

    private static final String DATABASE_NAME = "recentSearches.db";
    /**
     * Upgrade steps are keyed by oldVersion, so raising this needs a matching step in onUpgrade.
     */
    private static final int DATABASE_VERSION = 3;

    private static final String DATABASE_CREATE = "create table "
            + TABLE_RECENT_SEARCHES + "( "
            + COLUMN_AUTOINCREMENT + " integer primary key autoincrement, "
            + COLUMN_ID + " integer, "
            + COLUMN_NAME + " nvarchar, "
            + COLUMN_LATITUDE + " double, "
            + COLUMN_LONGITUDE + " double, "
            + COLUMN_RADIUS + " radius, "
            + COLUMN_TYPE + " text, "
            + COLUMN_GEOLEVEL + " text, "
            + COLUMN_LOCATION_HASH + " integer,"
            + COLUMN_TRAVELERS + " integer,"
            + COLUMN_CHECK_IN_DATE + " long,"
            + COLUMN_CHECK_OUT_DATE + " long,"
            + COLUMN_ROOMS + " integer,"
            + COLUMN_ONLINE_BOOKING + " integer,"
            + COLUMN_TYPE_ACCOMMODATION + " text,"
            + COLUMN_MAX_PRICE_TYPE + " text,"
            + COLUMN_MAX_PRICE_VALUE + " integer,"
            + COLUMN_CHARACTERISTICS + " text,"
            + COLUMN_CHECK_IN_DAY + " nvarchar,"
            + COLUMN_CHECK_OUT_DAY + " nvarchar"
            + ");";
    /**
     * Set once by getInstance; later calls return this same object whatever context they pass.
     */
    private static RecentSearchesSQLiteHelper mInstance = null;

    public static RecentSearchesSQLiteHelper getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new RecentSearchesSQLiteHelper(ctx.getApplicationContext());
        }
        return mInstance;
    }

    private RecentSearchesSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Adds the day string columns. This must run before the version 3 step, whose query
        // selects these columns through ALL_COLUMNS.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE " + TABLE_RECENT_SEARCHES + " ADD COLUMN " + COLUMN_CHECK_IN_DAY + " nvarchar");
            db.execSQL("ALTER TABLE " + TABLE_RECENT_SEARCHES + " ADD COLUMN " + COLUMN_CHECK_OUT_DAY + " nvarchar");
        }
        if (oldVersion < 3) {
            // Rewrites every row: rows are loaded oldest first, the table is emptied, and each row
            // is reinserted through insertRecentPropertiesSearch. Reinserting in ascending order
            // gives new ids in the same order, so newest-first reads are unchanged. The hash and
            // the skipped default values are recomputed by the current write rules.
            Collection<RecentSearchEntity> recentSearches = new ArrayList<>();
            Cursor cursor = db.query(RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES, RecentSearchesDataSource.ALL_COLUMNS, null, null, null, null,
                    RecentSearchesSQLiteHelper.COLUMN_AUTOINCREMENT + " ASC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RecentSearchEntity recentSearchEntity = RecentSearchesDataSource.cursorToRecentSearchEntity(cursor);
                recentSearches.add(recentSearchEntity);
                cursor.moveToNext();
            }
            cursor.close();
            db.execSQL("DELETE FROM " + RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES);
            for (RecentSearchEntity recentSearchEntity : recentSearches) {
                RecentSearchesDataSource.insertRecentPropertiesSearch(recentSearchEntity, db);
            }
        }
        // Logged after every upgrade, whichever steps ran.
        Log.w(FavoritesSQLiteHelper.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion);
    }
}
