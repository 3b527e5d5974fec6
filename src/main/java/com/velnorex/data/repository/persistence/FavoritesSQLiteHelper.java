/*
 * Owns the schema and version number of the favorites database. One instance, made lazily from the
 * application context, is handed to FavoritesDataSource, which uses the column name constants here
 * for its inserts and queries. onCreate builds the full current table, while onUpgrade adds the
 * columns that older versions lacked. restart drops the table and rebuilds it empty.
 */
package com.velnorex.data.repository.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoritesSQLiteHelper extends SQLiteOpenHelper {

    public static final String TABLE_FAVORITES = "favourites";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_SUBTITLE = "subtitle";
    public static final String COLUMN_DAILY_PRICE = "daily_price";
    public static final String COLUMN_WEEKLY_PRICE = "weekly_price";
    public static final String COLUMN_SCORE = "score";
    public static final String COLUMN_NUMBER_OF_SCORES = "number_of_scores";
    public static final String COLUMN_RESERVE_ENABLED = "reserve_enabled";
    public static final String COLUMN_ANTIFRAUD_ENABLED = "antifraud_enabled";
    public static final String COLUMN_CITY = "city";
    public static final String COLUMN_REGION = "region";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_GEO_LATITUDE = "geo_latitude";
    public static final String COLUMN_GEO_LONGITUDE = "geo_longitude";
    public static final String COLUMN_EXACT_ADDRESS = "exact_address";
    public static final String COLUMN_PICTURES = "pictures";
    public static final String COLUMN_INSERT_DATE = "insert_date";
    public static final String COLUMN_ONLINE_BOOKING = "online_booking";
    private static final String DATABASE_NAME = "favourites.db";
    /**
     * Raising this makes the platform call onUpgrade with the stored old number. Each upgrade step
     * checks oldVersion, so an old database runs every step it has not yet had.
     */
    private static final int DATABASE_VERSION = 4;
    // Database creation sql statement
    private static final String DATABASE_CREATE = "create table "
            + TABLE_FAVORITES + "( " + COLUMN_ID + " integer primary key, "
            + COLUMN_TITLE + " text, "
            + COLUMN_SUBTITLE + " text, "
            + COLUMN_DAILY_PRICE + " text, "
            + COLUMN_WEEKLY_PRICE + " text, "
            + COLUMN_SCORE + " text, "
            + COLUMN_NUMBER_OF_SCORES + " text, "
            + COLUMN_RESERVE_ENABLED + " text, "
            + COLUMN_ANTIFRAUD_ENABLED + " text, "
            + COLUMN_CITY + " text, "
            + COLUMN_REGION + " text, "
            + COLUMN_LATITUDE + " text, "
            + COLUMN_LONGITUDE + " text, "
            + COLUMN_GEO_LATITUDE + " text, "
            + COLUMN_GEO_LONGITUDE + " text, "
            + COLUMN_EXACT_ADDRESS + " text,"
            + COLUMN_PICTURES + " text,"
            + COLUMN_INSERT_DATE + " datetime"
            + "," + COLUMN_ONLINE_BOOKING + " text);";
    /**
     * Set once by getInstance; later calls return this same object whatever context they pass.
     */
    private static FavoritesSQLiteHelper mInstance = null;

    private FavoritesSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static FavoritesSQLiteHelper getInstance(Context ctx) {
        if (mInstance == null) {
            // Keeping the application context means the shared instance holds no reference to the
            // caller's own context.
            mInstance = new FavoritesSQLiteHelper(ctx.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Erases all favorites: the table is dropped if present and recreated empty with the current
     * schema.
     */
    public void restart(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITES);
        onCreate(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps are cumulative: oldVersion 1 runs both steps, while oldVersion 2 or 3 only adds
        // the online booking column.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE " + TABLE_FAVORITES + " ADD COLUMN " + COLUMN_INSERT_DATE + " datetime");
        }
        if (oldVersion < 4) {
            // A failure to add the column, such as SQLite refusing a column name that already
            // exists, is ignored so the upgrade still completes.
            try {
                db.execSQL("ALTER TABLE " + TABLE_FAVORITES + " ADD COLUMN " + COLUMN_ONLINE_BOOKING + " text");
            } catch (Exception e) {
            }
        }
    }
}
