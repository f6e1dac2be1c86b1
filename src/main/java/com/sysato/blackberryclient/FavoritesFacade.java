package com.sysato.blackberryclient;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.util.Log;
import com.sysato.blackberryclient.domain.ChangedHandlerRegistry;
import com.sysato.blackberryclient.domain.Location;
import com.sysato.blackberryclient.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Facade zum Abrufen einer Liste von {@link Location}s ({@link #getFavorites(String)})
 * bzw. einer bestimmten Location {@link #getLocation(String)}. Es können Locations hinzugefügt
 * ({@link #addLocation(Location)}), eingepinnt ({@link #togglePin(Location)}) und auch gelöscht
 * ({@link #removeLocation(Location)}) werden.<br>
 * Bei Änderungen (Anhängen oder Löschen von Locations in der Datenbank) werden die Listener, die
 * mit {@link #addChangeListener(FavoritesChangedListener)} registriert wurden, informiert.
 * <p>
 * Einige Funktionen dieser Klasse werden in der Testversion gesperrt.
 */
public class FavoritesFacade implements WipeableResource {

    /** Erlaubte Maximale Anzahl der Favoriten */
    static final int MAX_FAVORITES = 20;
    /**
     * Bump only together with a new case in DatabaseHelper.onUpgrade; any older version without
     * its own case drops the table and loses all favorites.
     */
    private static final int DATABASE_VERSION = 5;
    private static final String DATABASE_NAME = "favorites.db";
    private static final String TABLE_NAME = "favorites";
    /**
     * Created lazily by getInstance under the class lock; the one open helper and listener
     * registry are shared by all callers.
     */
    private static FavoritesFacade instance;
    private final DatabaseHelper mOpenHelper;
    private final ChangedHandlerRegistry changedHandlerRegistry = new ChangedHandlerRegistry();   

    /**
     * Read only by DatabaseHelper.onCreate when isTestversion() is true.
     */
    private static Location[] getTestversionLocations() {

        return new Location[] { //
                new Location("78224", "Singen", "DE0009918", "", "Deutschland", "DE", "Baden-Württemberg", "Konstanz", 10), //
                new Location("", "New York City", "US0NY0993", "", "Vereinigte Staaten von Amerika", "US", "New York", "", 9), //
                new Location("", "Rio de Janeiro", "BR0RJ0001", "", "Brasilien", "BR", "Rio de Janeiro", "", 8), //
                new Location("", "Las Vegas", "US0NV0046", "", "Vereinigte Staaten von Amerika", "US", "Nevada", "", 7), //
                new Location("75001", "Paris", "FR0IF0356", "", "Frankreich", "FR", "Ile de France", "", 6), //
                new Location("", "Neu Delhi", "IN0DL0002", "", "Indien", "IN", "Delhi", "", 5), //
                new Location("", "Kapstadt", "ZA0WC0002", "", "Südafrika", "ZA", "Western Cape", "", 4), //
                new Location("", "Tokyo", "JP0TY0011", "", "Japan", "JP", "Tokyo", "", 3), //
                new Location("30163", "Hannover", "DE0004160062", "List", "Deutschland", "DE", "Niedersachsen", "Region Hannover", 1) //
        };
    }

    private FavoritesFacade(Context context) {
        mOpenHelper = new DatabaseHelper(context);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two facades, each with its own
     * helper and listener registry.
     */
    public synchronized static FavoritesFacade getInstance() {
        if (instance == null) {
            instance = new FavoritesFacade(WetterApplicationContext.getInstance());
        }
        return instance;
    }

    /**
     * 
     * Returns the Locations matching the query by name, quarter or plz, pinned ones first,
     * then the most recently accessed ones
     * 
     * @return an array of the matching Locations, empty array in case no saved Locations
     */
    public Location[] getFavorites(String query) {
        // A null or whitespace-only query is treated as empty and returns every row.
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        String selection = null;
        String[] selectionArgs = null;

        if (query == null) {
            query = "";
        }

        query = query.trim();
        if (!StringUtil.isEmptyValue(query)) {
            selection = FavoritesColumns.NAME + " LIKE ? or " + FavoritesColumns.QUARTER + " LIKE ? or "
                    + FavoritesColumns.PLZ + " LIKE ? ";
            // Example: the query " Ber " becomes "%Ber%" and matches any name, quarter or plz
            // containing "Ber"; a % or _ in the query acts as a wildcard too.
            final String queryWithWildcards = "%" + query + "%";
            selectionArgs = new String[] { queryWithWildcards, queryWithWildcards, queryWithWildcards };
        }

        String[] columns = getColumns();

        // Pinned rows come first, then the newest LAST_ACCESSED; addLocationInternal relies on
        // this order when it trims the list.
        String orderBy = FavoritesColumns.IS_PINNED + " DESC, " + FavoritesColumns.LAST_ACCESSED + " DESC";

        Cursor c = db.query(TABLE_NAME, columns, selection, selectionArgs, null, null, orderBy);
        return getLocationsFromCursor(c);
    }

    /**
     * Returns all the locations from DB that are filtered by native SQL parameters.
     * 
     * It enforces the default sort order if the orderBy param is not set.
     */
    public Location[] getFavorites(String selection, String[] selectionArgs, String groupBy, String having,
            String orderBy, String limit) {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        String[] columns = getColumns();

        // enforcing default sort order if user input is not set;
        if (orderBy == null) {
            orderBy = FavoritesColumns.IS_PINNED + " DESC, " + FavoritesColumns.LAST_ACCESSED + " DESC";
        }

        // This query overload has no limit parameter, so limit is appended to the ORDER BY text
        // and must carry its own keyword: "LIMIT 5" gives "is_pinned DESC, last_accessed DESC
        // LIMIT 5".
        Cursor c = db.query(TABLE_NAME, columns, selection, selectionArgs, groupBy, having, limit == null ? orderBy
                : orderBy + " " + limit);
        return getLocationsFromCursor(c);
    }

    /*
     * Creates an array of Location objects from cursor and closes the cursor.
     * */
    private Location[] getLocationsFromCursor(Cursor c) {
        // The cursor is always closed, also when reading a row throws; an empty cursor gives an
        // empty array.
        try {
            List<Location> results = new ArrayList<Location>();

            while (c.moveToNext()) {
                results.add(fromCursor(c));
            }
            return (Location[]) results.toArray(new Location[results.size()]);

        } finally {
            c.close();
        }

    }

    /**
     * Every column read here must be listed in getColumns(), otherwise getColumnIndex returns -1.
     * LAST_ACCESSED is queried but not copied into the Location.
     */
    private Location fromCursor(Cursor c) {
        Location location = new Location();

        location.setCity_code(c.getString(c.getColumnIndex(FavoritesColumns.CITY_CODE)));
        location.setPlz(c.getString(c.getColumnIndex(FavoritesColumns.PLZ)));
        location.setName(c.getString(c.getColumnIndex(FavoritesColumns.NAME)));
        location.setQuarter(c.getString(c.getColumnIndex(FavoritesColumns.QUARTER)));
        location.setAdm_4_name(c.getString(c.getColumnIndex(FavoritesColumns.ADM_4_NAME)));
        location.setAdm_2_name(c.getString(c.getColumnIndex(FavoritesColumns.ADM_2_NAME)));
        location.setAdm_1_name(c.getString(c.getColumnIndex(FavoritesColumns.ADM_1_NAME)));
        location.setAdm_1_code(c.getString(c.getColumnIndex(FavoritesColumns.ADM_1_CODE)));
        location.setCountry(c.getString(c.getColumnIndex(FavoritesColumns.COUNTRY)));
        location.setRegionCode(c.getString(c.getColumnIndex(FavoritesColumns.REGION_CODE)));
        location.setPinned(c.getInt(c.getColumnIndex(FavoritesColumns.IS_PINNED)) > 0); // not 0 means 1, true

        return location;
    }

    /**
     * A new array is built on each call, so callers may modify it.
     */
    public String[] getColumns() {
        String[] columns = new String[] { FavoritesColumns.CITY_CODE, FavoritesColumns.PLZ, FavoritesColumns.NAME,
                FavoritesColumns.QUARTER, FavoritesColumns.ADM_4_NAME, FavoritesColumns.ADM_2_NAME,
                FavoritesColumns.ADM_1_NAME, FavoritesColumns.ADM_1_CODE, FavoritesColumns.LAST_ACCESSED,
                FavoritesColumns.IS_PINNED, FavoritesColumns.COUNTRY, FavoritesColumns.REGION_CODE };
        return columns;
    }

    /**
     * Fügt eine {@link Location} zu den Favoriten hinzu.
     * 
     * @param location
     *            die hinzuzufügende Location
     */
    public void addLocation(Location location) {
        Log.debug("Favorites facade - addLocation start");
        // isTestversion() always returns false, so only the else branch runs.
        if (isTestversion()) {
            alert(Resources.getResourceString(R.string.FavoritesFacade_EvaluationVersion_Favorites_Unchangeable_Message));
        }
        else {
            addLocationInternal(location);
            // Fired even when the location was already stored and nothing was written.
            fireFavoritesChangedEvent(location);
        }
    }

    /**
     * Prüft, ob die Location {@link Location} bereits in der DB ist, ansonsten wird sie gespeichert.
     * 
     * @param location
     * @see #addLocationInternal(Location, SQLiteDatabase)
     */
    private void addLocationInternal(Location location) {
        // This check uses Location.equals; addLocationInternal(Location, SQLiteDatabase) checks
        // again by city code.
        if (isLocationInFavoritesList(location)) {
            Log.debug("Favorites facade - location " + location.toString() + " already in list");
            return;
        }

        location.setLastAccessed(new Date().getTime());

        // Remove all favorites from the 20th on, so the 19 first ones and the
        // newly added city remain
        final Location[] locations = getFavorites("");
        // 19 is MAX_FAVORITES - 1. Example: with 22 stored rows, indices 21, 20 and 19 are
        // deleted, 19 remain and the insert makes 20. Because of the sort order, pinned and
        // recently accessed rows are the last to go.
        for (int i = locations.length - 1; i >= 19; i--) {
            removeLocationInternal(locations[i]);
        }

        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        addLocationInternal(location, db);
    }

    /**
     * Speichert, falls noch nicht vorhanden, eine Location {@link Location} als Favorit in der DB.
     * 
     * @param location
     *            Location, die gespeichert werden soll.
     * @param db
     *            the writable DB instance
     */
    private void addLocationInternal(Location location, SQLiteDatabase db) {
        // Skips the insert when a row with the same city code exists, so this method never stores
        // a city code twice.
        Location dbLoc = getLocation(location.getCity_code());
        if (dbLoc != null) {
            return;
        }

        db.beginTransaction();
        // Write new favorite to DB
        try {
            ContentValues values = new ContentValues();
            values.put(FavoritesColumns.CITY_CODE, location.getCity_code());
            values.put(FavoritesColumns.PLZ, location.getPlz());
            values.put(FavoritesColumns.NAME, location.getName());
            values.put(FavoritesColumns.QUARTER, location.getQuarter());
            values.put(FavoritesColumns.ADM_4_NAME, location.getAdm_4_name());
            values.put(FavoritesColumns.ADM_2_NAME, location.getAdm_2_name());
            values.put(FavoritesColumns.ADM_1_NAME, location.getAdm_1_name());
            values.put(FavoritesColumns.ADM_1_CODE, location.getAdm_1_code());
            values.put(FavoritesColumns.LAST_ACCESSED, new Date().getTime()); // set the current date for logic of sorting.
            values.put(FavoritesColumns.COUNTRY, location.getCountry());
            values.put(FavoritesColumns.REGION_CODE, location.getRegionCode());
            // New favorites always start unpinned.
            values.put(FavoritesColumns.IS_PINNED, 0);
            try {
                // The 1 ms pause after the timestamp is taken gives consecutive inserts, such as
                // the loop in onCreate, distinct LAST_ACCESSED values and so a stable order.
                Thread.sleep(1);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }

            db.insert(TABLE_NAME, null, values);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
        Log.debug("addLocation(Location location=" + location.toString() + ") added");
    }

    /**
     * set the new pinned favorite
     * 
     * @param location
     */
    public void togglePin(Location location) {
        // location.isPinned() is read as the wanted new state: true makes this the only pinned
        // row, false unpins just this row.
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        boolean isPinned = location.isPinned();

        if (isPinned) {
            ContentValues values = new ContentValues();
            values.put(FavoritesColumns.IS_PINNED, 0);
            // The empty where clause matches every row, so all pins are cleared first.
            db.update(TABLE_NAME, values, "", new String[] {});
        }

        // set the pinned location
        ContentValues values = new ContentValues();
        // The Boolean is stored as 1 or 0, which fromCursor reads back with "> 0".
        values.put(FavoritesColumns.IS_PINNED, isPinned);

        db.update(TABLE_NAME, values, FavoritesColumns.CITY_CODE + " = ?",
                new String[] { location.getCity_code() });

        fireFavoritesChangedEvent(location);
    }

    private void alert(String msg) {
        WetterApplicationContext.getInstance().alert(msg);
    }

    /**
     * Always false, so every test-version branch in this class is inactive.
     */
    private boolean isTestversion() {
        boolean result = false;
        return result;
    }

    /**
     * The registry is private and filled only by addChangeListener, so the cast holds.
     * locationAdded is null after wipeResource.
     */
    private void fireFavoritesChangedEvent(final Location locationAdded) {
        ChangedHandlerRegistry.ChangeEventPublisher cep = new ChangedHandlerRegistry.ChangeEventPublisher() {
            @Override
            public void fireChangeEvent(Object handler) {
                ((FavoritesChangedListener) handler).handleFavoritesChanged(locationAdded);
            }
        };
        changedHandlerRegistry.fireChangedEvent(cep);
    }

    /*
     * Check if the location already exists as one of the favorites.
     * */
    public boolean isLocationInFavoritesList(Location location) {
        boolean isLocationInList = false;
        // Loads every row and compares them one by one; when rows come in through
        // addLocationInternal the table holds at most MAX_FAVORITES of them.
        Location[] favs = getFavorites(null);
        for (Location fav : favs) {
            if (fav.equals(location)) {
                isLocationInList = true;
                break;
            }
        }
        return isLocationInList;
    }

    /**
     * Entfernt {@link Location} aus der DB.
     * 
     * @param location
     *            the Location to remove
     */
    public void removeLocation(Location location) {
        removeLocationInternal(location);
        // Fired even when no row matched the city code.
        fireFavoritesChangedEvent(location);
    }

    /**
     * Removes a saved favorite from the DB
     * 
     * @param location
     */
    private void removeLocationInternal(Location location) {
        if (isTestversion()) {
            alert("In der Testversion kann die vordefinierte Ortsliste nicht ver\ufffdndert werden!");
            return;
        }

        // Deletes every row that has the location's city code.
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        db.beginTransaction();
        try {
            String where = FavoritesColumns.CITY_CODE + "=?";

            String[] whereArgs = new String[] { location.getCity_code() };
            db.delete(TABLE_NAME, where, whereArgs);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
        Log.debug("removeLocation(Location location=" + location.toString() + ") not found");
    }

    /**
     * Adds a listener for {@link FavoritesFacade} changes.
     * 
     * @param listener
     */
    public void addChangeListener(FavoritesChangedListener listener) {
        changedHandlerRegistry.addChangedHandler(listener);
    }

    /**
     * Removes a listener.
     * 
     * @param listener
     */
    public void removeChangeListener(FavoritesChangedListener listener) {
        changedHandlerRegistry.removeChangedHandler(listener);
    }

    /**
     * Set the last accessed timestamp on the Location. This timestamp will be used to judge on the
     * last accessed time of the location.
     * <p>
     * If the current selected location is not present in the DB, this will add the location into the DB
     * and set timestamp.
     * 
     * @param location
     */
    public void setLastAccessed(Location location) {

        // adds the location to the favorites if it is not in the list yet; if the favorites have the
        // maximum number, the ones from the 20th on are removed
        addLocationInternal(location);

        Log.debug("update last accessed location start");
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        String where = FavoritesColumns.CITY_CODE + "=?";
        String[] whereArgs = new String[] { location.getCity_code() };

        ContentValues values = new ContentValues();
        // Runs after the possible insert, so a newly added location also gets the fresh timestamp
        // and moves ahead of all other unpinned rows.
        values.put(FavoritesColumns.LAST_ACCESSED, new Date().getTime());
        db.update(TABLE_NAME, values, where, whereArgs);

        Log.debug("update last accessed location ends");

        fireFavoritesChangedEvent(location);
    }

    @Override
    public String toString() {
        return "FavoritesFacade_ResourceName";
    }

    public void wipeResource() {
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // Versions 1 to 1 reach the default branch of onUpgrade: the table is dropped and
        // recreated empty.
        mOpenHelper.onUpgrade(db, 1, 1);

        // null tells listeners that the whole list changed rather than one location.
        fireFavoritesChangedEvent(null);
    }

    public static final class FavoritesColumns implements BaseColumns {
        /**
         * The Location code that identifies a certain location
         */
        public static final String CITY_CODE = "city_code";

        /**
         * The plz value of the Location.
         */
        public static final String PLZ = "plz";

        /**
         * The name of the Location
         */
        public static final String NAME = "name";

        /**
         * The name of the Quarter
         */
        public static final String QUARTER = "quarter";

        /**
         * The name of the administrative level 4
         */
        public static final String ADM_4_NAME = "adm_4_name";

        /**
         * The name of the administrative level 2
         */
        public static final String ADM_2_NAME = "adm_2_name";

        /**
         * The name of the administrative level 1
         */
        public static final String ADM_1_NAME = "adm_1_name";

        /**
         * The code of the administrative level 1
         */
        public static final String ADM_1_CODE = "adm_1_code";

        /**
         * The date when the Location was last accessed
         */
        public static final String LAST_ACCESSED = "last_accessed";

        /**
         * The country to which the location belong
         */
        public static final String COUNTRY = "country";

        /**
         * The region_code to which the location belong
         */
        public static final String REGION_CODE = "region_code";

        /**
         * A boolean value stored as int to specify if the location is pinned
         */
        public static final String IS_PINNED = "is_pinned";

        private FavoritesColumns() {}
    }

    public Location getLocation(String city_code) {
        Location location = null;

        SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        String selection = FavoritesColumns.CITY_CODE + " = ?";
        String[] selectionArgs = new String[] { city_code };

        // Returns the first row with this city code, or null when there is none.
        Cursor c = db.query(TABLE_NAME, getColumns(), selection, selectionArgs, null, null, null);
        try {
            if (c.moveToNext()) {
                location = fromCursor(c);
            }
        }
        finally {
            c.close();
        }

        return location;
    }

    private class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // city_code has no UNIQUE constraint; duplicates are kept out only by the checks in
            // addLocationInternal.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + FavoritesColumns._ID + " INTEGER PRIMARY KEY,"
                    + FavoritesColumns.CITY_CODE + " TEXT," + FavoritesColumns.PLZ + " TEXT,"
                    + FavoritesColumns.NAME + " TEXT," + FavoritesColumns.QUARTER + " TEXT,"
                    + FavoritesColumns.ADM_4_NAME + " TEXT," + FavoritesColumns.ADM_2_NAME + " TEXT,"
                    + FavoritesColumns.ADM_1_NAME + " TEXT," + FavoritesColumns.ADM_1_CODE + " TEXT,"
                    + FavoritesColumns.COUNTRY + " TEXT," + FavoritesColumns.REGION_CODE + " TEXT,"
                    + FavoritesColumns.IS_PINNED + " INTEGER," + FavoritesColumns.LAST_ACCESSED + " INTEGER"
                    + ");");
            if (isTestversion()) {
                // in the isTestversion version we load predefined favorites, but is currently
                // disabled for this app
                for (Location location : getTestversionLocations()) {
                    addLocationInternal(location, db);
                }
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Each case adds the columns its version lacks and falls through to the next; a step
            // that fails is rolled back and the later steps still run.
            switch (oldVersion) {
                case 3:
                    db.beginTransaction();
                    try {
                        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                                + FavoritesColumns.IS_PINNED + " INTEGER");
                        db.setTransactionSuccessful();
                    }
                    catch (Exception exc) {
                        // transaction is rolled back below
                    }
                    db.endTransaction();
                    // falls through: version 3 also lacks the columns added in version 4
                case 4:
                    db.beginTransaction();
                    try {
                        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FavoritesColumns.COUNTRY
                                + " TEXT");
                        db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                                + FavoritesColumns.REGION_CODE + " TEXT");
                        db.setTransactionSuccessful();
                    }
                    catch (Exception exc) {
                        // transaction is rolled back below
                    }
                    db.endTransaction();
                    break;
                // Any other old version, for example 1 or 2, loses all stored favorites here.
                default:
                    db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
                    onCreate(db);
            }
        }
    }

}
