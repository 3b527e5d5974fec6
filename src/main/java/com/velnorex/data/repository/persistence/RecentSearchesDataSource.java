/*
 * Keeps a capped history of recent searches, each a location plus an optional filter, in one
 * SQLite table. addRecentSearch first drops any earlier row with the same location hash, then
 * trims the oldest rows while ten or more remain, and inserts the new one. This keeps the table at
 * ten rows or fewer, and larger autoincrement ids mean newer rows. Reads order by that id
 * descending. Writing and reading are static so the helper's upgrade can reuse them. Unset filter
 * values are left out on write and recognised on read by zero or null checks.
 */
package com.velnorex.data.repository.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.velnorex.data.entity.dao.recentSearch.RecentSearchEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchFilterEntity;
import com.velnorex.data.entity.dao.recentSearch.RecentSearchLocationEntity;

import java.util.ArrayList;
import java.util.Collection;

public class RecentSearchesDataSource {

    private static final int MAX_RECENT_SEARCHES = 10;

    /**
     * Cursor positions within ALL_COLUMNS. Position 7 is the location hash, which is only used for
     * matching and never read back, so travelers starts at 8.
     */
    private static final int COLUMN_ID = 0;
    private static final int COLUMN_NAME = 1;
    private static final int COLUMN_LATITUDE = 2;
    private static final int COLUMN_LONGITUDE = 3;
    private static final int COLUMN_RADIUS = 4;
    private static final int COLUMN_TYPE = 5;
    private static final int COLUMN_GEO_LEVEL = 6;
    private static final int COLUMN_TRAVELERS = 8;

    private static final int COLUMN_CHECKIN_DATE = 9;
    private static final int COLUMN_CHECKOUT_DATE = 10;

    private static final int COLUMN_ROOMS = 11;
    private static final int COLUMN_ONLINE_BOOKING = 12;

    private static final int COLUMN_TYPE_ACCOMMODATION = 13;

    private static final int COLUMN_MAX_PRICE_TYPE = 14;
    private static final int COLUMN_MAX_PRICE_VALUE = 15;

    private static final int COLUMN_CHARACTERISTICS = 16;

    /**
     * Travelers and rooms of 1 or less count as the default and are neither stored nor restored.
     */
    private static final int MIN_TRAVELERS = 1;
    /**
     * removeRecentSearch reports a match only when more than this many rows were deleted.
     */
    private static final int EMPTY_LOCATION = 0;
    private static final int COLUMN_CHECKIN_DAY = 17;
    private static final int COLUMN_CHECKOUT_DAY = 18;

    /**
     * Public so RecentSearchesSQLiteHelper can query with the same projection during upgrade. Its
     * order must match the position constants above.
     */
    public static final String[] ALL_COLUMNS = {
            RecentSearchesSQLiteHelper.COLUMN_ID,
            RecentSearchesSQLiteHelper.COLUMN_NAME,
            RecentSearchesSQLiteHelper.COLUMN_LATITUDE,
            RecentSearchesSQLiteHelper.COLUMN_LONGITUDE,
            RecentSearchesSQLiteHelper.COLUMN_RADIUS,
            RecentSearchesSQLiteHelper.COLUMN_TYPE,
            RecentSearchesSQLiteHelper.COLUMN_GEOLEVEL,
            RecentSearchesSQLiteHelper.COLUMN_LOCATION_HASH,
            RecentSearchesSQLiteHelper.COLUMN_TRAVELERS,
            RecentSearchesSQLiteHelper.COLUMN_CHECK_IN_DATE,
            RecentSearchesSQLiteHelper.COLUMN_CHECK_OUT_DATE,
            RecentSearchesSQLiteHelper.COLUMN_ROOMS,
            RecentSearchesSQLiteHelper.COLUMN_ONLINE_BOOKING,
            RecentSearchesSQLiteHelper.COLUMN_TYPE_ACCOMMODATION,
            RecentSearchesSQLiteHelper.COLUMN_MAX_PRICE_TYPE,
            RecentSearchesSQLiteHelper.COLUMN_MAX_PRICE_VALUE,
            RecentSearchesSQLiteHelper.COLUMN_CHARACTERISTICS,
            RecentSearchesSQLiteHelper.COLUMN_CHECK_IN_DAY,
            RecentSearchesSQLiteHelper.COLUMN_CHECK_OUT_DAY,
    };

    /**
     * Set by open and valid only until close. The private helpers below assume a public method has
     * already opened it.
     */
    private SQLiteDatabase database;
    private RecentSearchesSQLiteHelper dbHelper;

    public RecentSearchesDataSource(Context context) {
        this.dbHelper = RecentSearchesSQLiteHelper.getInstance(context);
    }

    private void open() throws SQLException {
        database = dbHelper.getWritableDatabase();

    }

    private void close() {
        dbHelper.close();

    }

    /**
     * Example: with ten rows and a new location, nothing matches, the loop deletes the oldest row
     * to leave nine, and the insert brings the count back to ten. With a location already present,
     * that row is deleted instead, and the new copy becomes the newest with a fresh id.
     */
    public boolean addRecentSearch(RecentSearchEntity recentSearchEntity) {
        open();
        if (!removeRecentSearch(recentSearchEntity.getLocation().hashCode())) {
            // The trim runs as a loop until the count is below the cap, whatever the starting
            // count.
            while (obtainRecentSearchsSize() >= MAX_RECENT_SEARCHES) {
                removeOldestSearch();
            }
        }
        insertRecentPropertiesSearch(recentSearchEntity, database);
        close();
        return true;
    }

    /**
     * Returns the filter of the newest search, or null when the table is empty.
     */
    public RecentSearchFilterEntity obtainRecentFilter() {
        open();
        Cursor cursor = database.query(RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES,
                ALL_COLUMNS, null, null, null, null, RecentSearchesSQLiteHelper.COLUMN_AUTOINCREMENT + " DESC");
        RecentSearchFilterEntity recentSearchFilter = null;
        // Only the newest row is read. Its filter is the object built fresh from that row by
        // cursorToRecentSearchEntity.
        if (cursor.moveToFirst()) {
            RecentSearchEntity recentSearchEntity = cursorToRecentSearchEntity(cursor);
            //TODO clonar filtro para evitar comportamientos raros
            recentSearchFilter = recentSearchEntity.getFilter();
        }
        cursor.close();
        close();
        return recentSearchFilter;
    }

    /**
     * Returns all rows newest first. An empty table gives an empty collection, because moveToFirst
     * leaves the cursor after the last row.
     */
    public Collection<RecentSearchEntity> obtainRecentSearches() {
        open();
        Collection<RecentSearchEntity> recentSearchs = new ArrayList<>();
        Cursor cursor = database.query(RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES,
                ALL_COLUMNS, null, null, null, null, RecentSearchesSQLiteHelper.COLUMN_AUTOINCREMENT + " DESC");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            RecentSearchEntity recentSearch = cursorToRecentSearchEntity(cursor);
            recentSearchs.add(recentSearch);
            cursor.moveToNext();
        }
        cursor.close();
        close();
        return recentSearchs;
    }

    /**
     * Takes the database as a parameter so onUpgrade can call it on the database it is upgrading.
     * Location fields are always written. The hash column stores location.hashCode(), which is
     * what removeRecentSearch matches against. Filter fields are written only when set, so absent
     * ones stay empty in the row.
     */
    public static boolean insertRecentPropertiesSearch(RecentSearchEntity recentSearchEntity, SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        RecentSearchLocationEntity location = recentSearchEntity.getLocation();
        values.put(RecentSearchesSQLiteHelper.COLUMN_ID, location.getId());
        values.put(RecentSearchesSQLiteHelper.COLUMN_NAME, location.getName());
        values.put(RecentSearchesSQLiteHelper.COLUMN_LATITUDE, location.getLatitude());
        values.put(RecentSearchesSQLiteHelper.COLUMN_LONGITUDE, location.getLongitude());
        values.put(RecentSearchesSQLiteHelper.COLUMN_RADIUS, location.getRadius());
        values.put(RecentSearchesSQLiteHelper.COLUMN_TYPE, location.getType());
        values.put(RecentSearchesSQLiteHelper.COLUMN_GEOLEVEL, location.getGeoLevel());
        values.put(RecentSearchesSQLiteHelper.COLUMN_LOCATION_HASH, location.hashCode());
        RecentSearchFilterEntity recentSearchFilter = recentSearchEntity.getFilter();
        if (recentSearchFilter != null) {
            // A travelers count of 1 is the default: 1 leaves the column unset, while 3 stores 3.
            if (recentSearchFilter.getTravelers() != null && recentSearchFilter.getTravelers() > MIN_TRAVELERS) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_TRAVELERS, recentSearchFilter.getTravelers());
            }
            // Day strings take priority. Numeric dates are stored only when a day string is
            // missing and neither date is the -1 marker. Each pair is stored whole or not at all.
            if (recentSearchFilter.getCheckInDay() != null && recentSearchFilter.getCheckOutDay() != null) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_CHECK_IN_DAY, recentSearchFilter.getCheckInDay().toString());
                values.put(RecentSearchesSQLiteHelper.COLUMN_CHECK_OUT_DAY, recentSearchFilter.getCheckOutDay().toString());
            } else if (recentSearchFilter.getCheckInDate() != -1 && recentSearchFilter.getCheckOutDate() != -1) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_CHECK_IN_DATE, recentSearchFilter.getCheckInDate());
                values.put(RecentSearchesSQLiteHelper.COLUMN_CHECK_OUT_DATE, recentSearchFilter.getCheckOutDate());
            }
            // Rooms use the same threshold as travelers, so a single room is not stored.
            if (recentSearchFilter.getRooms() != null && recentSearchFilter.getRooms() > MIN_TRAVELERS) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_ROOMS, recentSearchFilter.getRooms());
            }
            if (recentSearchFilter.getOnlineBooking() != null) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_ONLINE_BOOKING, recentSearchFilter.getOnlineBooking());
            }
            if (recentSearchFilter.getHouseType() != null) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_TYPE_ACCOMMODATION, String.valueOf(recentSearchFilter.getHouseType()));
            }
            if (recentSearchFilter.getMaxPriceType() != null) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_MAX_PRICE_TYPE, String.valueOf(recentSearchFilter.getMaxPriceType()));
            }
            if (recentSearchFilter.getMaxPriceValue() != null) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_MAX_PRICE_VALUE, recentSearchFilter.getMaxPriceValue());
            }
            // An empty characteristics string is skipped as if unset.
            if (recentSearchFilter.getCharacteristicsStrings() != null && !recentSearchFilter.getCharacteristicsStrings().isEmpty()) {
                values.put(RecentSearchesSQLiteHelper.COLUMN_CHARACTERISTICS, recentSearchFilter.getCharacteristicsStrings());
            }
        }
        database.insert(RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES, null, values);
        return true;
    }

    /**
     * Deletes every row with this location hash and reports whether any existed.
     */
    private boolean removeRecentSearch(int locationHash) {
        return database.delete(RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES,
                RecentSearchesSQLiteHelper.COLUMN_LOCATION_HASH + " = " + locationHash,
                null) > EMPTY_LOCATION;
    }

    /**
     * Counts rows by loading all of them; the cursor's count is the table size.
     */
    private int obtainRecentSearchsSize() {
        Cursor cursor = database.rawQuery("SELECT * FROM " +
                RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * The subquery picks the smallest autoincrement id, which is the oldest remaining row, so each
     * call removes one row. On an empty table nothing matches and the method returns false.
     */
    private boolean removeOldestSearch() {
        return database.delete(RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES,
                RecentSearchesSQLiteHelper.COLUMN_AUTOINCREMENT + " = (SELECT MIN(" +
                RecentSearchesSQLiteHelper.COLUMN_AUTOINCREMENT + ") FROM " +
                RecentSearchesSQLiteHelper.TABLE_RECENT_SEARCHES + ")",
                null) > 0;
    }

    //ToDo boolean para diferenciar Propiedades/Locations
    public static RecentSearchEntity cursorToRecentSearchEntity(Cursor cursor) {
        // Inverse of insertRecentPropertiesSearch, reading by the position constants. Location
        // fields are copied as read. A filter object is always attached, even for rows written
        // without one. Filter fields are set only when the stored value differs from its default.
        RecentSearchLocationEntity recentSearchLocationEntity = new RecentSearchLocationEntity();
        recentSearchLocationEntity.setId(cursor.getInt(COLUMN_ID));
        recentSearchLocationEntity.setGeoLevel(cursor.getInt(COLUMN_GEO_LEVEL));
        recentSearchLocationEntity.setName(cursor.getString(COLUMN_NAME));
        recentSearchLocationEntity.setType(cursor.getString(COLUMN_TYPE));
        recentSearchLocationEntity.setLatitude(cursor.getDouble(COLUMN_LATITUDE));
        recentSearchLocationEntity.setLongitude(cursor.getDouble(COLUMN_LONGITUDE));

        recentSearchLocationEntity.setRadius(cursor.getInt(COLUMN_RADIUS));

        RecentSearchFilterEntity recentSearchFilterEntity = new RecentSearchFilterEntity();
        // Mirrors the write threshold, so only counts above 1 are restored.
        if (cursor.getInt(COLUMN_TRAVELERS) > MIN_TRAVELERS) {
            recentSearchFilterEntity.setTravelers(cursor.getInt(COLUMN_TRAVELERS));
        }
        // Day strings win over numeric dates, matching the write order. Numeric dates are restored
        // only when both are nonzero.
        if (cursor.getString(COLUMN_CHECKIN_DAY) != null && cursor.getString(COLUMN_CHECKOUT_DAY) != null) {
            recentSearchFilterEntity.setCheckInDay(cursor.getString(COLUMN_CHECKIN_DAY));
            recentSearchFilterEntity.setCheckOutDay(cursor.getString(COLUMN_CHECKOUT_DAY));
        } else if (cursor.getLong(COLUMN_CHECKIN_DATE) != 0 && cursor.getLong(COLUMN_CHECKOUT_DATE) != 0) {
            recentSearchFilterEntity.setCheckInDate(cursor.getLong(COLUMN_CHECKIN_DATE));
            recentSearchFilterEntity.setCheckOutDate(cursor.getLong(COLUMN_CHECKOUT_DATE));
        }
        if (cursor.getInt(COLUMN_ROOMS) > MIN_TRAVELERS) {
            recentSearchFilterEntity.setRooms(cursor.getInt(COLUMN_ROOMS));
        }
        // Zero is treated as unset, so a stored false comes back as not set rather than false; any
        // positive value gives true.
        if (cursor.getInt(COLUMN_ONLINE_BOOKING) != 0) {
            recentSearchFilterEntity.setOnlineBooking(cursor.getInt(COLUMN_ONLINE_BOOKING) > 0 ? true : false);
        }
        recentSearchFilterEntity.setHouseType(cursor.getString(COLUMN_TYPE_ACCOMMODATION));
        // The price type is restored only together with a positive price value, so a type stored
        // without a value is dropped.
        if (cursor.getInt(COLUMN_MAX_PRICE_VALUE) > 0) {
            recentSearchFilterEntity.setMaxPriceValue(cursor.getInt(COLUMN_MAX_PRICE_VALUE));
            recentSearchFilterEntity.setMaxPriceType(cursor.getString(COLUMN_MAX_PRICE_TYPE));
        }
        // Characteristics come back as the single stored string, possibly null.
        recentSearchFilterEntity.setCharacteristicsStrings(cursor.getString(COLUMN_CHARACTERISTICS));
        RecentSearchEntity recentSearchEntity = new RecentSearchEntity();
        recentSearchEntity.setLocation(recentSearchLocationEntity);
        recentSearchEntity.setFilter(recentSearchFilterEntity);
        return recentSearchEntity;
    }
}
