/*
 * Caches bitplaces, tracking regions, pending bitplace events, customer beacon identifiers, metric
 * records and push messages in one SQLite database, and runs every database operation on a single
 * background HandlerThread owned by DatabaseOperationQueue. Write methods post a Runnable and
 * return at once. Read methods post a Runnable and block on a CountDownLatch until the thread has
 * filled a result list, so a read sees every write posted before it. Bitplaces, regions and
 * identifier lists are only returned while their stored seconds are newer than a retention cutoff
 * taken from the injected Clock. getInstance hands out one shared instance, and close does
 * nothing, so the open connection is kept.
 */
package com.pelvatix.sdk.android;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelvatix.sdk.android.datatypes.Bitplace;
import com.pelvatix.sdk.android.datatypes.BitplaceEvent;
import com.pelvatix.sdk.android.datatypes.PelvatixPushMessage;
import com.pelvatix.sdk.android.datatypes.CacheTrackingRegion;
import com.pelvatix.sdk.android.datatypes.EddystoneBeaconBitplace;
import com.pelvatix.sdk.android.datatypes.IBeaconBitplace;
import com.pelvatix.sdk.android.datatypes.UpdateRegionBitplace;
import com.pelvatix.sdk.android.logging.LoggerProvider;
import com.pelvatix.sdk.android.metrics.provider.MonitoringMetricProvider;
import com.pelvatix.sdk.android.metrics.provider.PushMetricProvider;

import org.slf4j.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Also serves the metrics storage interfaces from the same database and queue, so metric reads and
 * writes run in order with the bitplace operations.
 */
public class PelvatixDatabaseOpenHelper extends SQLiteOpenHelper implements MetricsSender.MetricsDatabase, MetricsSettings {
    interface DatabaseOperationCompletionHandler<T> {
        enum Result { SUCCESS, FAILURE };
    }

    /**
     * Retention windows are in seconds: 48 hours is 172800 and 24 hours is 86400. Each cutoff
     * method subtracts one window from the current Clock time in seconds, and the read queries
     * skip rows whose stored seconds are not greater than that cutoff; nothing here deletes the
     * old rows.
     */
    public static final long regionRetentionSeconds = TimeUnit.HOURS.toSeconds(48);
    public static final long bitplaceRetentionSeconds = TimeUnit.HOURS.toSeconds(48);
    /**
     * In getPendingEvents this window is ORed with a retry limit, so an event older than 24 hours
     * is still returned while its retry_count is below five.
     */
    public static final long pendingEventWindowSeconds = TimeUnit.HOURS.toSeconds(24);
    public static final long identifierRetentionSeconds = TimeUnit.HOURS.toSeconds(48);

    public static final Logger logger = LoggerProvider.getLogger(PelvatixDatabaseOpenHelper.class);

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built instance
     * once another thread has published it.
     */
    private static volatile PelvatixDatabaseOpenHelper instance = null;

    /**
     * Pairs an event read from PendingBitplaceEvent with its _id and the retry_count read
     * alongside it, so callers can hand it back to deletePendingEvent or updatePendingEventRetry.
     */
    public static class RetryableEvent {
        private final long rowId;
        private final int retryCount;
        private final BitplaceEvent event;

        RetryableEvent(long rowId, int retryCount, BitplaceEvent event) {
            this.rowId = rowId;
            this.retryCount = retryCount;
            this.event = event;
        }

        public long getRowId() {
            return rowId;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public BitplaceEvent getEvent() {
            return event;
        }
    }

    /**
     * Maps the integer in the type column to the Bitplace subclass that readBitplace builds: GEO
     * is 0, which is also the column default, IBEACON is 1 and EDDYSTONE is 2.
     */
    private enum BitplaceType {
        GEO(0, new BitplaceFactory() {
            @Override
            public Bitplace create() {
                return new Bitplace();
            }
        }),
        IBEACON(1, new BitplaceFactory() {
            @Override
            public Bitplace create() {
                return new IBeaconBitplace();
            }
        }),
        EDDYSTONE(2, new BitplaceFactory() {
            @Override
            public Bitplace create() {
                return new EddystoneBeaconBitplace();
            }
        });

        /**
         * Filled once in the static block from values(), so a lookup by stored id needs no loop
         * over the constants.
         */
        private static final SparseArray<BitplaceType> typesById =
                new SparseArray<BitplaceType>(BitplaceType.values().length);
        static {
            for (BitplaceType t : BitplaceType.values()) {
                typesById.put(t.typeId, t);
            }
        }

        private final int typeId;
        private final BitplaceFactory factory;

        BitplaceType(int typeId, BitplaceFactory factory) {
            this.typeId = typeId;
            this.factory = factory;
        }

        int getTypeId() {
            return typeId;
        }

        static BitplaceType fromTypeId(int typeId) {
            // Any id without a constant falls back to GEO. For example, a stored type of 7 yields
            // a plain Bitplace, and its beacon columns are then ignored by readBitplace.
            return typesById.get(typeId, BitplaceType.GEO);
        }

        Bitplace createBitplace() {
            return factory.create();
        }

        private interface BitplaceFactory {
            Bitplace create();
        }
    }

    private final Clock clock;
    /**
     * Created with each helper, and its constructor starts the background thread, so every
     * instance has its own database thread.
     */
    private final DatabaseOperationQueue operationQueue = new DatabaseOperationQueue();

    /**
     * Creates or upgrades the Pelvatix database and performs database
     * operations on a background thread and provides several convenience functions
     * for storing and retrieving data.
     */
    protected PelvatixDatabaseOpenHelper(Context context) {
        this(context, new SystemClock());
    }

    protected PelvatixDatabaseOpenHelper(Context context, Clock clock) {
        // Opens the database named "Pelvatix" with the default cursor factory at schema version
        // 20. Raising the version makes onUpgrade drop and recreate every table, which discards
        // all cached data.
        super(context, "Pelvatix", null, 20);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // All twelve tables are built in one transaction, so a failing statement rolls back the
        // whole schema instead of leaving some tables behind.
        sqLiteDatabase.beginTransaction();
        try {
            createBitplaceTable(sqLiteDatabase);
            createCurrentlyInBitplaceTable(sqLiteDatabase);
            createPendingBitplaceEventTable(sqLiteDatabase);
            createTrackingRegionTable(sqLiteDatabase);
            createBitplaceTrackingRegionTable(sqLiteDatabase);
            createTagBitplaceTable(sqLiteDatabase);
            createCustomerIbeaconUuidTable(sqLiteDatabase);
            createCustomerEddystoneNamespaceTable(sqLiteDatabase);
            createMetricAppOpeningTable(sqLiteDatabase);
            createMetricPushStatusTable(sqLiteDatabase);
            createMetricMonitoringStatusTable(sqLiteDatabase);
            createPushMessagesTable(sqLiteDatabase);
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    private void createBitplaceTable(SQLiteDatabase db) {
        // Each create method drops its table first, which is what lets onUpgrade and onDowngrade
        // reuse onCreate on a database that already has these tables.
        db.execSQL("DROP TABLE IF EXISTS Bitplace");

        // modified holds seconds written by writeBitplace. retrieved_detail_level holds the
        // bitplace metadata string, and queryBitplace only returns rows whose value is FULL.
        String statement = "CREATE TABLE Bitplace (bitplace_id INTEGER PRIMARY KEY,";
        statement = statement + " name TEXT, description TEXT, address TEXT, foreign_id TEXT,";
        statement = statement + " latitude REAL, longitude REAL, radius REAL, url TEXT, user_agent_context TEXT,";
        statement = statement + " status TEXT,";
        statement = statement + " image_id INTEGER, modified INTEGER, retrieved_detail_level TEXT,";
        statement = statement + " type INTEGER DEFAULT 0, beacon_uuid TEXT, beacon_major INTEGER, beacon_minor INTEGER,";
        statement = statement + " eddystone_namespace_id TEXT, eddystone_instance_id TEXT );";

        db.execSQL(statement);
    }

    private void createCurrentlyInBitplaceTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS CurrentlyInBitplace");

        // Only the identity, location and beacon columns are kept here. That is why readBitplace
        // finds no name column on these cursors and skips the detail fields.
        String statement = "CREATE TABLE CurrentlyInBitplace (bitplace_id INTEGER PRIMARY KEY, foreign_id TEXT,";
        statement = statement + " latitude REAL, longitude REAL, radius REAL,";
        statement = statement + " type INTEGER DEFAULT 0, beacon_uuid TEXT, beacon_major INTEGER, beacon_minor INTEGER,";
        statement = statement + " eddystone_namespace_id TEXT, eddystone_instance_id TEXT );";

        db.execSQL(statement);
    }

    private void createPendingBitplaceEventTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS PendingBitplaceEvent");

        // _id is the row id that RetryableEvent carries back for deletes and retry updates.
        // event_timestamp stores seconds, and retry_count starts at whatever insertPendingEvent is
        // given.
        String statement = "CREATE TABLE PendingBitplaceEvent (_id INTEGER PRIMARY KEY,";
        statement = statement + " event_type TEXT, bitplace_id INTEGER, foreign_id TEXT,";
        statement = statement + " tracking_mode TEXT, event_timestamp TIMESTAMP, event_uuid TEXT,";
        statement = statement + "retry_count INTEGER);";

        db.execSQL(statement);
    }

    private void createTrackingRegionTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS tracking_region");

        // retrieved is written explicitly in seconds by insertTrackingRegion, so the seconds
        // cutoff in findNearestTrackingRegion compares numbers. bitplace_types must equal the
        // queried value exactly.
        String statement = "CREATE TABLE tracking_region (tracking_region_id INTEGER PRIMARY KEY AUTOINCREMENT,";
        statement = statement + " center_latitude REAL, center_longitude REAL, radius REAL,";
        statement = statement + " bitplace_types INTEGER, retrieved TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";

        db.execSQL(statement);
    }

    private void createBitplaceTrackingRegionTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS bitplace_tracking_region");

        // Links bitplaces to regions many to many. Nothing makes a pair unique, so linking the
        // same bitplace twice to one region stores two rows.
        String statement = "CREATE TABLE bitplace_tracking_region (id INTEGER PRIMARY KEY AUTOINCREMENT,";
        statement = statement + " bitplace_id INTEGER, tracking_region_id INTEGER);";

        db.execSQL(statement);
    }

    private void createTagBitplaceTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS tag_bitplace");

        // Holds the tag ids of each bitplace. writeBitplace deletes and rewrites the rows of a
        // bitplace every time it stores that bitplace.
        String statement = "CREATE TABLE tag_bitplace (id INTEGER PRIMARY KEY AUTOINCREMENT,";
        statement = statement + " tag_id INTEGER, bitplace_id INTEGER);";

        db.execSQL(statement);
    }

    private void createCustomerIbeaconUuidTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS customer_ibeacon_uuid");

        // beacon_uuid is the primary key, so each identifier can be stored once. The table also
        // holds the marker row written by replaceCustomerIdentifiers.
        String statement ="CREATE TABLE customer_ibeacon_uuid (beacon_uuid TEXT PRIMARY KEY, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";

        sqLiteDatabase.execSQL(statement);
    }

    private void createCustomerEddystoneNamespaceTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS customer_eddystone_namespace");

        String statement = "CREATE TABLE customer_eddystone_namespace (eddystone_namespace_id TEXT PRIMARY KEY, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";

        sqLiteDatabase.execSQL(statement);
    }

    private void createMetricAppOpeningTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS metric_app_opening_table");

        String statement = "CREATE TABLE metric_app_opening_table (timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";

        sqLiteDatabase.execSQL(statement);
    }

    private void createMetricMonitoringStatusTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS metric_monitoring_status_table");

        // monitoring_enabled is NOT NULL, so an insert without a mode is rejected by SQLite.
        String statement = "CREATE TABLE metric_monitoring_status_table (monitoring_enabled TEXT NOT NULL, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";

        sqLiteDatabase.execSQL(statement);    }

    private void createMetricPushStatusTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS metric_push_status_table");

        String statement = "CREATE TABLE metric_push_status_table (push_notification_enabled TEXT NOT NULL, timestamp TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";

        sqLiteDatabase.execSQL(statement);
    }

    private void createPushMessagesTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS push_messages");

        // The CHECK constraint limits PUSH_MESSAGE_MUST_SEND_CONFIRMATION to 0 or 1, and NOT NULL
        // makes it required. PUSH_MESSAGE_ID is the key that deletePushMessages matches.
        String statement = "CREATE TABLE push_messages (PUSH_MESSAGE_ID INTEGER PRIMARY KEY, PUSH_MESSAGE_FOREIGN_ID TEXT, PUSH_MESSAGE_CONTENT TEXT, PUSH_MESSAGE_BITPLACE_ID INTEGER, PUSH_MESSAGE_PELVATIX_FOREIGN_ID TEXT, PUSH_MESSAGE_MUST_SEND_CONFIRMATION BOOLEAN NOT NULL CHECK ( PUSH_MESSAGE_MUST_SEND_CONFIRMATION IN (0,1)),PUSH_MESSAGE_TIMESTAMP DATETIME DEFAULT CURRENT_TIMESTAMP);";

        sqLiteDatabase.execSQL(statement);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Just reset the entire database.
        onCreate(sqLiteDatabase);
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws. Overriding it makes a lower version reset the
     * database the same way an upgrade does.
     */
    @Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        onCreate(sqLiteDatabase);
    }

    /**
     * Stamps the bitplace with the current Clock time in seconds, which starts its 48-hour window
     * for queryBitplace. The write itself happens later on the database thread.
     */
    void storeBitplace(final Bitplace bitplace) {
        final long modified = currentTimeSeconds();
        storeBitplaceAt(bitplace, modified);
    }

    /**
     * Takes an explicit modified time in seconds. The transaction commits the bitplace row
     * together with its replaced tag rows.
     */
    protected void storeBitplaceAt(final Bitplace bitplace, final long modified) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    writeBitplace(bitplace, db, modified);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Upserts one bitplace row and replaces its tag rows, using the caller's db and transaction.
     * It returns the updated row count when a row existed, or otherwise the new row id from
     * insert.
     */
    private long writeBitplace(Bitplace bitplace, SQLiteDatabase db, long modified) {
        ContentValues values = new ContentValues(12);
        Checks.checkId(bitplace.getId());
        values.put("bitplace_id", bitplace.getId());
        values.put("latitude", bitplace.getLatitude());
        values.put("longitude", bitplace.getLongitude());
        values.put("radius", bitplace.getRadius());
        values.put("modified", modified);
        values.put("retrieved_detail_level", bitplace.getMetadata());

        // isAssignableFrom also matches subclasses. IBeaconBitplace is tested first, and only a
        // bitplace that is neither beacon kind is stored as GEO.
        if (IBeaconBitplace.class.isAssignableFrom(bitplace.getClass())) {
            IBeaconBitplace iBeaconBitplace = (IBeaconBitplace) bitplace;
            values.put("type", BitplaceType.IBEACON.getTypeId());
            values.put("beacon_uuid", iBeaconBitplace.getBeacon().getUuid());
            values.put("beacon_major", iBeaconBitplace.getBeacon().getMajor());
            values.put("beacon_minor", iBeaconBitplace.getBeacon().getMinor());
        } else if (EddystoneBeaconBitplace.class.isAssignableFrom(bitplace.getClass())) {
            EddystoneBeaconBitplace eddystoneBitplace = (EddystoneBeaconBitplace) bitplace;
            values.put("type", BitplaceType.EDDYSTONE.getTypeId());
            values.put("eddystone_namespace_id", eddystoneBitplace.getBeacon().getNamespaceId());
            values.put("eddystone_instance_id", eddystoneBitplace.getBeacon().getInstanceId());
        } else {
            values.put("type", BitplaceType.GEO.getTypeId());
        }


        // Null strings are left out of values. An update therefore keeps the column's previous
        // text instead of clearing it, while an insert leaves those columns NULL.
        Map<String, String> nullableValues = new HashMap<String, String>(8);
        nullableValues.put("name", bitplace.getName());
        nullableValues.put("description", bitplace.getDescription());
        nullableValues.put("address", bitplace.getAddress());
        nullableValues.put("foreign_id", bitplace.getForeignId());
        nullableValues.put("url", bitplace.getUrl());
        nullableValues.put("user_agent_context", bitplace.getUserAgentContext());
        nullableValues.put("status", bitplace.getStatus());

        for (Map.Entry<String, String> entry : nullableValues.entrySet()) {
            if (entry.getValue() != null) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
        // An image id of 0 counts as absent, so an update keeps the stored image_id.
        if (bitplace.getImageId() != 0) {
            values.put("image_id", bitplace.getImageId());
        }

        // The update is tried first. A return of 0 means no row has this bitplace_id, and only
        // then is a row inserted, so a known id is never inserted twice.
        long result = db.updateWithOnConflict("Bitplace", values, "bitplace_id=?",
                new String[]{String.valueOf(bitplace.getId())}, SQLiteDatabase.CONFLICT_FAIL);
        if (result == 0) {
            result = db.insert("Bitplace", null, values);
        }

        // The old tag rows are removed before the current ones are inserted. A bitplace with an
        // empty tag array therefore ends with no tag rows.
        db.delete("tag_bitplace", "bitplace_id=?", new String[] { String.valueOf(bitplace.getId()) });
        for (long t : bitplace.getTagIds()) {
            ContentValues tagValues = new ContentValues(3);
            tagValues.put("bitplace_id", bitplace.getId());
            tagValues.put("tag_id", t);
            db.insert("tag_bitplace", null, tagValues);
        }
        return result;
    }

    /**
     * Truncates Clock milliseconds to whole seconds. For example, 1500999 ms becomes 1500.
     */
    long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(clock.now());
    }

    /**
     * major and minor are bound as text. SQLite applies the INTEGER affinity of those columns when
     * comparing, so "5" still matches a stored 5. Only fresh rows with FULL detail can match,
     * because queryBitplace adds those conditions.
     */
    IBeaconBitplace findIBeaconBitplace(IBeaconIdentifier beacon) {
        Bitplace result = queryBitplace(String.format(Locale.US, "%s=? AND %s=? AND %s=?",
                "beacon_uuid", "beacon_major", "beacon_minor"),
                new String[] {beacon.getUuid(), String.valueOf(beacon.getMajor()),
                        String.valueOf(beacon.getMinor())});
        // Returns null when nothing matches or when the matched row's type column produced a
        // different subclass.
        return result != null && result instanceof IBeaconBitplace
                ? (IBeaconBitplace) result
                : null;
    }

    EddystoneBeaconBitplace findEddystoneBitplace(EddystoneIdentifier beacon) {
        Bitplace result = queryBitplace(String.format(Locale.US, "%s=? AND %s = ?",
                "eddystone_namespace_id", "eddystone_instance_id"),
                new String[] {beacon.getNamespaceId(), beacon.getInstanceId()});
        return result != null && result instanceof EddystoneBeaconBitplace
                ? (EddystoneBeaconBitplace) result
                : null;
    }

    /**
     * Runs the selection on the database thread with the retention and detail conditions appended,
     * and hands back the first matching row with its tag ids, or null. The caller blocks on the
     * latch, so this must not be called from the database thread itself, where the latch would
     * wait on the thread it blocks.
     */
    private Bitplace queryBitplace(final String selection, final String[] selectionArgs) {
        final CountDownLatch future = new CountDownLatch(1);
        final List<Bitplace> bitplaceResult = new ArrayList<Bitplace>(1);
        Checks.checkNotNull(selection);
        Checks.checkNotNull(selectionArgs);
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase database = getReadableDatabase();
                String retentionCutoff = String.valueOf(bitplaceRetentionCutoff());
                // These two values bind to the appended placeholders in that order. For example,
                // with now at 200000 s the cutoff is 200000 - 172800 = 27200, so only rows with
                // modified above 27200 and level FULL qualify.
                String[] selectionAppends = { retentionCutoff, "FULL" };
                Cursor cursor = database.query("Bitplace", null,
                        selection + " AND modified>? AND retrieved_detail_level=?",
                        concatArrays(selectionArgs, selectionAppends), null, null, null);
                try {
                    // Returning here still runs the finally block, which closes the cursor and
                    // counts down the latch, so the caller wakes with an empty list and gets null.
                    if (!cursor.moveToFirst()) {
                        return;
                    }
                    Bitplace result = readBitplace(cursor);
                    // Tags are read with the same database on the same thread, before the result
                    // is published to the waiting caller.
                    result.setTagIds(queryTagIds(result.getId(), database));
                    bitplaceResult.add(result);
                } finally {
                    cursor.close();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);
        if (bitplaceResult.isEmpty()) {
            return null;
        } else {
            return bitplaceResult.get(0);
        }
    }

    /**
     * Copies first and then second in order. The caller's selection placeholders come first, so
     * their arguments must come first, and the appended modified and detail-level arguments
     * follow.
     */
    private static String[] concatArrays(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        int index = 0;
        for (int i = 0; i < first.length; i++) {
            result[index++] = first[i];
        }
        for (int j = 0; j < second.length; j++) {
            result[index++] = second[j];
        }
        return result;
    }

    private static long[] queryTagIds(long bitplaceId, SQLiteDatabase database) {
        Cursor cursor = database.query("tag_bitplace", new String[]{"tag_id"},
                "bitplace_id=?", new String[]{String.valueOf(bitplaceId)}, null, null, null);
        // The array is sized from getCount before reading, so it holds exactly one slot per tag
        // row, and a bitplace without tags gets an empty array.
        long[] tagIds = new long[cursor.getCount()];
        int tagIdIndex = cursor.getColumnIndex("tag_id");
        int index = 0;
        while (cursor.moveToNext()) {
            tagIds[index++] = cursor.getLong(tagIdIndex);
        }
        cursor.close();
        return tagIds;
    }

    /**
     * Bitplaces whose modified seconds are at or below this value are treated as stale by
     * queryBitplace.
     */
    private long bitplaceRetentionCutoff() {
        return TimeUnit.MILLISECONDS.toSeconds(clock.now()) - bitplaceRetentionSeconds;
    }

    /**
     * Records a bitplace as currently entered. CONFLICT_IGNORE keeps an existing row with the same
     * bitplace_id unchanged, so calling this again does not refresh its position or beacon data.
     */
    void insertCurrentlyInBitplace(final Bitplace bitplace) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                ContentValues values = new ContentValues(5);
                values.put("bitplace_id", bitplace.getId());
                values.put("foreign_id", bitplace.getForeignId());
                values.put("latitude", bitplace.getLatitude());
                values.put("longitude", bitplace.getLongitude());
                values.put("radius", bitplace.getRadius());

                if (IBeaconBitplace.class.isAssignableFrom(bitplace.getClass())) {
                    IBeaconBitplace iBeaconBitplace = (IBeaconBitplace) bitplace;
                    values.put("type", BitplaceType.IBEACON.getTypeId());
                    values.put("beacon_uuid", iBeaconBitplace.getBeacon().getUuid());
                    values.put("beacon_major", iBeaconBitplace.getBeacon().getMajor());
                    values.put("beacon_minor", iBeaconBitplace.getBeacon().getMinor());
                } else if (EddystoneBeaconBitplace.class.isAssignableFrom(bitplace.getClass())) {
                    EddystoneBeaconBitplace eddystoneBitplace = (EddystoneBeaconBitplace) bitplace;
                    values.put("type", BitplaceType.EDDYSTONE.getTypeId());
                    // The Eddystone columns are filled in a different order than in writeBitplace,
                    // but ContentValues is keyed by name, so the stored row is the same.
                    values.put("eddystone_instance_id", eddystoneBitplace.getBeacon().getInstanceId());
                    values.put("eddystone_namespace_id", eddystoneBitplace.getBeacon().getNamespaceId());
                } else {
                    values.put("type", BitplaceType.GEO.getTypeId());
                }

                SQLiteDatabase db = PelvatixDatabaseOpenHelper.this.getWritableDatabase();
                db.insertWithOnConflict("CurrentlyInBitplace", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
        });
    }

    /**
     * Removes the row by bitplace_id only. A bitplace that was never inserted leaves the table as
     * it was.
     */
    void deleteCurrentlyInBitplace(final Bitplace bitplace) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                db.delete("CurrentlyInBitplace", "bitplace_id=?", new String[]{String.valueOf(bitplace.getId())});
            }
        });
    }

    /**
     * Pelvatix returned here carry only id, foreign id, position, radius and beacon data; tag ids
     * are not loaded.
     */
    Set<Bitplace> getCurrentlyInPelvatix() {
        // Blocks until the database thread has read every CurrentlyInBitplace row. No retention
        // filter applies here, so entries stay until deleteCurrentlyInBitplace removes them.
        final CountDownLatch future = new CountDownLatch(1);
        final Set<Bitplace> result = new HashSet<Bitplace>();
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = getReadableDatabase().query("CurrentlyInBitplace", null, null, null, null, null, null);
                try {
                    int count = cursor.getCount();
                    for (int i = 0; i < count; i++) {
                        cursor.moveToNext();
                        Bitplace bitplace = readBitplace(cursor);
                        result.add(bitplace);
                    }
                } finally {
                    cursor.close();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);
        return result;
    }

    /**
     * Builds a Bitplace from either a Bitplace row or a CurrentlyInBitplace row. getColumnIndex
     * returns -1 for columns the table lacks, and the checks below use that to skip absent fields.
     */
    private Bitplace readBitplace(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("bitplace_id");
        int foreignIdIndex = cursor.getColumnIndex("foreign_id");
        int latitudeIndex = cursor.getColumnIndex("latitude");
        int longitudeIndex = cursor.getColumnIndex("longitude");
        int radiusIndex = cursor.getColumnIndex("radius");

        int nameIndex = cursor.getColumnIndex("name");
        int descriptionIndex = cursor.getColumnIndex("description");
        int addressIndex = cursor.getColumnIndex("address");
        int userAgentContextIndex = cursor.getColumnIndex("user_agent_context");
        int statusIndex = cursor.getColumnIndex("status");
        int urlIndex = cursor.getColumnIndex("url");
        int imageIdIndex = cursor.getColumnIndex("image_id");
        int metadataIndex = cursor.getColumnIndex("retrieved_detail_level");

        int typeIndex = cursor.getColumnIndex("type");

        // The stored type picks the subclass, so beacon data below is only read into a matching
        // IBeaconBitplace or EddystoneBeaconBitplace.
        BitplaceType bitplaceType = BitplaceType.fromTypeId(cursor.getInt(typeIndex));
        Bitplace bitplace = bitplaceType.createBitplace();

        bitplace.setId(cursor.getLong(idIndex));
        bitplace.setForeignId(cursor.getString(foreignIdIndex));
        bitplace.setLatitude(cursor.getDouble(latitudeIndex));
        bitplace.setLongitude(cursor.getDouble(longitudeIndex));
        bitplace.setRadius(cursor.getDouble(radiusIndex));

        if (metadataIndex != -1) {
            bitplace.setMetadata(cursor.getString(metadataIndex));
        }

        // full metadata includes name, description, etc
        if (nameIndex != -1) {
            // When name is present, the other detail columns are assumed present too. This holds
            // for Bitplace rows and is never reached for CurrentlyInBitplace rows.
            bitplace.setName(cursor.getString(nameIndex));
            bitplace.setDescription(cursor.getString(descriptionIndex));
            bitplace.setAddress(cursor.getString(addressIndex));
            bitplace.setUserAgentContext(cursor.getString(userAgentContextIndex));
            bitplace.setStatus(cursor.getString(statusIndex));
            bitplace.setUrl(cursor.getString(urlIndex));
            bitplace.setImageId(cursor.getLong(imageIdIndex));
        }

        // Beacon identifiers are rebuilt from their columns. A NULL major or minor reads as 0
        // through getInt.
        if (bitplaceType == BitplaceType.IBEACON) {
            int uuidIndex = cursor.getColumnIndex("beacon_uuid");
            int majorIndex = cursor.getColumnIndex("beacon_major");
            int minorIndex = cursor.getColumnIndex("beacon_minor");
            ((IBeaconBitplace) bitplace).setBeacon(new IBeaconIdentifier(
                            cursor.getString(uuidIndex),
                            cursor.getInt(majorIndex),
                            cursor.getInt(minorIndex)
                    )
            );
        } else if (bitplaceType == BitplaceType.EDDYSTONE) {
            int namespaceIndex = cursor.getColumnIndex("eddystone_namespace_id");
            int instanceIndex = cursor.getColumnIndex("eddystone_instance_id");

            ((EddystoneBeaconBitplace) bitplace).setBeacon(new EddystoneIdentifier(
                            cursor.getString(namespaceIndex),
                            cursor.getString(instanceIndex)
                    )
            );
        }

        return bitplace;
    }

    /**
     * Queues one event row for later sending, with the given retry count as its starting count.
     */
    void insertPendingEvent(final BitplaceEvent event, final int retryCount) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                ContentValues values = new ContentValues(7);
                values.put("event_type", event.getEventType().toString());
                values.put("bitplace_id", event.getId());
                values.put("foreign_id", event.getForeignId());
                values.put("tracking_mode", event.getTrackingMode());

                // An event without its own timestamp is stamped with the Clock time at the moment
                // the database thread runs, not when this method was called.
                Date eventTimeStamp = (event.getTimestamp() != null) ? event.getTimestamp(): new Date(clock.now());

                // Stored in whole seconds. For example, 90500 ms becomes 90, and the builder reads
                // it back with setTimestampSeconds.
                values.put("event_timestamp", TimeUnit.MILLISECONDS.toSeconds(eventTimeStamp.getTime()));
                values.put("event_uuid", event.getEventId());
                values.put("retry_count", retryCount);
                SQLiteDatabase db = getWritableDatabase();
                db.insert("PendingBitplaceEvent", null, values);
            }
        });
    }

    void deletePendingEvent(final long rowId) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                db.delete("PendingBitplaceEvent", "_id=?", new String[]{String.valueOf(rowId)});
            }
        });
    }

    void updatePendingEventRetry(final RetryableEvent event) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                ContentValues values = new ContentValues(1);
                // Writes the snapshot's count plus one, not an increment done in SQL. Two updates
                // made from the same snapshot therefore both store the same value.
                values.put("retry_count", event.getRetryCount() + 1);
                SQLiteDatabase db = getWritableDatabase();
                db.update("PendingBitplaceEvent", values, "_id=?", new String[] { String.valueOf(event.getRowId())});
            }
        });
    }

    /**
     * Blocks until the database thread has built a RetryableEvent for every eligible row, oldest
     * event first. An event stays eligible while it is younger than 24 hours or has fewer than
     * five retries.
     */
    List<RetryableEvent> getPendingEvents() {
        final List<RetryableEvent> result = new ArrayList<RetryableEvent>();
        final CountDownLatch future = new CountDownLatch(1);
        final int maxRetries = 5;
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getReadableDatabase();
                // With the cutoff at now minus 86400 s: a 30-hour-old event with retry_count 5 is
                // excluded, a 30-hour-old event with retry_count 2 is included, and a 1-hour-old
                // event with retry_count 9 is included.
                String clause = "event_timestamp>? OR retry_count<?";
                String[] arguments = { String.valueOf(pendingEventCutoff()), String.valueOf(maxRetries) };
                Cursor cursor = db.query("PendingBitplaceEvent", null, clause, arguments,
                        null, null, "event_timestamp");
                try {
                    int count = cursor.getCount();
                    // The early return still reaches the finally block, so the latch is released
                    // and the caller gets an empty list.
                    if (count == 0) {
                        return;
                    }

                    int rowIdIndex = cursor.getColumnIndex("_id");
                    int typeIndex = cursor.getColumnIndex("event_type");
                    int idIndex = cursor.getColumnIndex("bitplace_id");
                    int foreignIdIndex = cursor.getColumnIndex("foreign_id");
                    int trackingModeIndex = cursor.getColumnIndex("tracking_mode");
                    int timestampIndex = cursor.getColumnIndex("event_timestamp");
                    int eventIdIndex = cursor.getColumnIndex("event_uuid");
                    int retryCountIndex = cursor.getColumnIndex("retry_count");

                    for(int i = 0; i < count; i++) {
                        cursor.moveToNext();
                        BitplaceEvent.EventBuilder eventBuilder = new BitplaceEvent.EventBuilder();
                        // event_type must hold the exact name of an EventType constant, since
                        // valueOf throws IllegalArgumentException for any other text.
                        eventBuilder.setEventType(BitplaceEvent.EventType.valueOf(cursor.getString(typeIndex)))
                                .setId(cursor.getLong(idIndex))
                                .setForeignId(cursor.getString(foreignIdIndex))
                                .setTrackingMode(cursor.getString(trackingModeIndex))
                                .setTimestampSeconds(cursor.getLong(timestampIndex))
                                .setEventId(cursor.getString(eventIdIndex));
                        long rowId = cursor.getLong(rowIdIndex);
                        int retryCount = cursor.getInt(retryCountIndex);
                        // i runs from 0 and matches the list size at each step, so this insert
                        // always appends.
                        result.add(i, new RetryableEvent(rowId, retryCount, eventBuilder.build()));
                    }
                } finally {
                    cursor.close();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);
        return result;
    }

    /**
     * The region row, its pelvatix and the link rows are committed together. A failure leaves no
     * half-linked region.
     */
    void storeTrackingRegion(final CacheTrackingRegion region, final int bitplaceTypes) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    // The region is inserted first, so its new tracking_region_id can be used for
                    // every link row written after it.
                    long id = insertTrackingRegion(region.getLatitude(), region.getLongitude(), region.getRadius(), bitplaceTypes, db);
                    // Region bitplaces and lookup bitplaces are both stored and linked to the same
                    // region id. Each is written with the current time, so it passes
                    // queryBitplace's retention window.
                    linkPelvatixToRegion(UpdateRegionBitplace.extractPelvatix(region.getRegionPelvatix()), id, db);
                    linkPelvatixToRegion(UpdateRegionBitplace.extractPelvatix(region.getLookupPelvatix()), id, db);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Returns the row id that insert gives the new tracking_region row, which is its AUTOINCREMENT
     * id.
     */
    private long insertTrackingRegion(double latitude,
                                      double longitue,
                                      double radius,
                                      int bitplaceTypes,
                                      SQLiteDatabase db) {
        ContentValues values = new ContentValues(3);
        values.put("center_latitude", latitude);
        values.put("center_longitude", longitue);
        values.put("radius", radius);
        values.put("bitplace_types", bitplaceTypes);
        // Overrides the column's CURRENT_TIMESTAMP default with numeric seconds, the unit that
        // regionRetentionCutoff produces.
        values.put("retrieved", TimeUnit.MILLISECONDS.toSeconds(clock.now()));
        return db.insert("tracking_region", null, values);
    }

    /**
     * Upserts each bitplace and then adds one link row for it. A bitplace in both lists is written
     * twice and linked twice.
     */
    private void linkPelvatixToRegion(List<Bitplace> pelvatix, long regionId, SQLiteDatabase db) {
        for (Bitplace b : pelvatix) {
            writeBitplace(b, db, currentTimeSeconds());
            insertBitplaceTrackingRegion(b.getId(), regionId, db);
        }
    }

    private void insertBitplaceTrackingRegion(long bitplaceId, long trackingRegionId, SQLiteDatabase db) {
        ContentValues values = new ContentValues(2);
        values.put("bitplace_id", bitplaceId);
        values.put("tracking_region_id", trackingRegionId);
        db.insert("bitplace_tracking_region", null, values);
    }

    /**
     * Blocks until the database thread has chosen the cached region that fits the location best,
     * and returns it with its bitplaces loaded, or null. It must not be called from the database
     * thread.
     */
    CacheTrackingRegion findNearestTrackingRegion(final double latitude, final double longitude, final int bitplaceTypes) {

        final List<CacheTrackingRegion> result = new ArrayList<CacheTrackingRegion>(1);
        final CountDownLatch future = new CountDownLatch(1);
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                // degrees of latitude per metre of radius (0.8 / 110000)
                final double padding = 7.272727272727273e-06;

                StringBuilder sql = new StringBuilder();
                List<String> args = new ArrayList<String>();

                sql.append("SELECT * FROM tracking_region\n");
                // Only latitude is prefiltered in SQL. For a 2000 m radius the band is 2000 *
                // 7.2727e-6 ≈ 0.01455 degrees, about 1600 m. Longitude is tested only by the exact
                // distance check below.
                sql.append("WHERE abs(center_latitude - ?) < radius * ?\n");
                args.add(String.valueOf(latitude));
                args.add(String.valueOf(padding));

                // Regions cached for a different bitplace_types value never match, even when they
                // cover the location.
                sql.append("AND bitplace_types = ?\n");
                args.add(String.valueOf(bitplaceTypes));

                long retentionCutoff = regionRetentionCutoff();
                sql.append("AND retrieved > ?\n");
                args.add(String.valueOf(retentionCutoff));

                // Caps the candidates at 100. With no ORDER BY, which rows survive when more
                // qualify is up to SQLite.
                sql.append("LIMIT 100");

                SQLiteDatabase db = getReadableDatabase();
                // The transaction wraps the region query and the later bitplace join, so both read
                // the same state. Every path marks it successful before the finally block ends it.
                db.beginTransaction();
                Cursor cursor = db.rawQuery(sql.toString(), args.toArray(new String[args.size()]));
                CacheTrackingRegion nearestRegion = null;
                try {
                    if (cursor.getCount() == 0) {
                        db.setTransactionSuccessful();
                        return;
                    }
                    // Orders the larger radius first. When radii match within a relative 1e-4, the
                    // region whose centre is nearer comes first. A candidate that compares as 0 to
                    // one already present is not added to the TreeSet.
                    TreeSet<CacheTrackingRegion> potentialMatches =
                            new TreeSet<CacheTrackingRegion>(new Comparator() {
                                @Override
                                public int compare(Object lhs, Object rhs) {
                                    return compareRegions((CacheTrackingRegion)lhs, (CacheTrackingRegion)rhs);
                                }
                                public int compareRegions(CacheTrackingRegion lhs, CacheTrackingRegion rhs) {
                                    if (!radiiMatch(lhs.getRadius(), rhs.getRadius())) {
                                        return lhs.getRadius() > rhs.getRadius() ? -1 : 1;
                                    }
                                    final double leftDistance = distanceMeters(latitude, longitude, lhs.getLatitude(), lhs.getLongitude());
                                    final double rightDistance = distanceMeters(latitude, longitude, rhs.getLatitude(), rhs.getLongitude());
                                    return Double.compare(leftDistance, rightDistance);
                                }
                                boolean radiiMatch(double a, double b) {
                                    final double epsilon = 1e-4;
                                    double m = Math.abs(a - b);
                                    double max = Math.max(Math.abs(a), Math.abs(b));
                                    // For example, 1000 and 1000.05 differ by 0.05, which is below
                                    // 1000.05 * 1e-4 ≈ 0.1, so they match and distance decides.
                                    // 1000 and 1000.2 differ by 0.2, so they don't match, and
                                    // 1000.2 sorts first.
                                    return m == 0.0 || m < max * epsilon;
                                }
                            });
                    // Collect the regions that contain the current location, largest first.
                    while (cursor.moveToNext()) {
                        CacheTrackingRegion candidate = readTrackingRegion(cursor);
                        // don't cache unless the user is a decent way inside the region.
                        double distance = distanceMeters(latitude, longitude, candidate.getLatitude(), candidate.getLongitude());
                        // For a 1000 m region, a point 799 m from the centre qualifies and a point
                        // 800 m away does not.
                        boolean matches = distance < candidate.getRadius() * 0.8;
                        if (matches) {
                            potentialMatches.add(candidate);
                        }
                    }
                    if (potentialMatches.size() == 0) {
                        // When no candidate qualifies, null is still added to result, so the
                        // caller gets null here just as it does when the query returned no rows.
                        nearestRegion = null;
                    } else {
                        nearestRegion = potentialMatches.first();
                        // Uses the largest qualifying region. Its bitplaces come through the link
                        // table with their tags and without any retention filter of their own.
                        List<Bitplace> pelvatix = queryPelvatixForRegion(nearestRegion.getCacheId(), db);
                        nearestRegion.addPelvatix(pelvatix);
                    }
                    db.setTransactionSuccessful();
                    result.add(nearestRegion);
                } finally {
                    cursor.close();
                    db.endTransaction();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    private long regionRetentionCutoff() {
        return TimeUnit.MILLISECONDS.toSeconds(clock.now()) - regionRetentionSeconds;
    }

    private long pendingEventCutoff() {
        return TimeUnit.MILLISECONDS.toSeconds(clock.now()) - pendingEventWindowSeconds;
    }

    /**
     * Great-circle distance by the spherical law of cosines with an Earth radius of 6378100 m. For
     * example, from (0, 0) to (0, 1) it gives acos(cos 1°) = 0.017453 rad, which times 6378100 is
     * about 111319 m.
     */
    private double distanceMeters(double latA, double lngA, double latB, double lngB) {
        double latA_ = Math.toRadians(latA);
        double lonA_ = Math.toRadians(lngA);
        double latB_ = Math.toRadians(latB);
        double lonB_ = Math.toRadians(lngB);
        double earthRadius = 6378100.0;

        double dist = earthRadius * Math.acos(Math.sin(latA_) * Math.sin(latB_)
                   + Math.cos(latA_) * Math.cos(latB_) * Math.cos(lonB_ - lonA_));

        return dist;
    }

    /**
     * Inner join on bitplace_id. A link whose bitplace row is missing produces no result row, so
     * such a bitplace is dropped from the region.
     */
    private List<Bitplace> queryPelvatixForRegion(long cacheId, SQLiteDatabase db) {
        String[] selectiondArgs = { String.valueOf(cacheId) };
        Cursor cursor = db.rawQuery(
               "SELECT bitplace.* FROM bitplace INNER JOIN bitplace_tracking_region USING (bitplace_id)\n" +
               "WHERE bitplace_tracking_region.tracking_region_id = ?",
                selectiondArgs);

        try {
            int count = cursor.getCount();
            List<Bitplace> result = new ArrayList<Bitplace>(count);
            for (int i=0; i < count; i++) {
                cursor.moveToNext();
                Bitplace bitplace = readBitplace(cursor);
                bitplace.setTagIds(readTagIds(bitplace.getId(), db));
                result.add(bitplace);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Gives the same tag array as queryTagIds. Here the numeric id is written straight into the
     * selection instead of being bound as an argument.
     */
    private long[] readTagIds(long bitplaceId, SQLiteDatabase db) {
        Cursor cursor = db.query("tag_bitplace", new String[]{ "tag_id" }, "bitplace_id=" + String.valueOf(bitplaceId),
                null, null, null, null);
        try {
            int tagIdIndex = cursor.getColumnIndex("tag_id");
            long[] tags = new long[cursor.getCount()];
            int count = tags.length;
            for (int i = 0; i < count; i++) {
                cursor.moveToNext();
                tags[i] = cursor.getLong(tagIdIndex);
            }
            return tags;
        } finally {
            cursor.close();
        }
    }

    /**
     * Every database access in this class goes through here onto the one queue, so operations run
     * one at a time in the order they were posted.
     */
    private void runOnDatabaseThread(Runnable runnable) {
        operationQueue.post(runnable);
    }

    protected CacheTrackingRegion readTrackingRegion(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("tracking_region_id");
        int latitudeIndex = cursor.getColumnIndex("center_latitude");
        int longitudeIndex = cursor.getColumnIndex("center_longitude");
        int radiusIndex = cursor.getColumnIndex("radius");
        int retrievedIndex = cursor.getColumnIndex("retrieved");

        long cacheId = cursor.getLong(idIndex);
        double latitude = cursor.getDouble(latitudeIndex);
        double longitude = cursor.getDouble(longitudeIndex);
        double radius = cursor.getDouble(radiusIndex);
        long retrievedAt = cursor.getLong(retrievedIndex);
        // retrieved is stored in seconds and Date needs milliseconds. For example, 3600 becomes
        // 3600000 ms.
        Date cacheTime = new Date(TimeUnit.SECONDS.toMillis(retrievedAt));

        return new CacheTrackingRegion(latitude, longitude, radius, cacheId, cacheTime);
    }

    void replaceIbeaconUuids(List<String> ibeaconUuids) {
        final String tableName = "customer_ibeacon_uuid";
        final String columnName = "beacon_uuid";
        replaceCustomerIdentifiers(ibeaconUuids, tableName, columnName);
    }

    void replaceEddystoneNamespaces(List<String> eddystoneNamespaces) {
        final String tableName = "customer_eddystone_namespace";
        final String columnName = "eddystone_namespace_id";
        replaceCustomerIdentifiers(eddystoneNamespaces, tableName, columnName);
    }

    /**
     * Replaces the whole identifier list in one transaction: every row is deleted, each incoming
     * identifier is inserted with one shared timestamp, and then a marker row is added. Any
     * Throwable skips setTransactionSuccessful, so the previous list, marker included, survives. A
     * repeated identifier conflicts with the primary key, and insert returns -1 for it instead of
     * throwing, so it is stored once.
     */
    private void replaceCustomerIdentifiers(final List<String> incomingIdentifiers,
                                           final String tableName,
                                           final String columnName) {
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                long now = TimeUnit.MILLISECONDS.toSeconds(clock.now());
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    // The selection "1" is true for every row, so the previous marker row is
                    // removed as well.
                    db.delete(tableName, "1", null);

                    // adds all the beacon identifiers
                    for (String beaconIdentifier : incomingIdentifiers) {
                        ContentValues values = new ContentValues(2);
                        values.put(columnName, beaconIdentifier);
                        values.put("timestamp", now);
                        db.insert(tableName, null, values);
                    }

                    // adds a marker row recording when the beacon identifiers were last retrieved
                    ContentValues values = new ContentValues(2);
                    // hasRecentIdentifiers looks only for this row. An empty incoming list still
                    // writes it and so still counts as a recent retrieval.
                    values.put(columnName, "LAST_BEACON_IDENTIFIERS_RETRIEVAL");
                    values.put("timestamp", now);
                    db.insert(tableName, null, values);
                    db.setTransactionSuccessful();
                } catch (Throwable e) {
                    // errors are ignored; the transaction is rolled back
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * This and isEddystoneNamespaceListed run the same query. Both return true only when the
     * Eddystone marker row is newer than 48 hours, whatever the number of namespaces stored.
     */
    boolean hasEddystoneNamespaces() {
        return hasRecentIdentifiers("customer_eddystone_namespace", "eddystone_namespace_id");
    }

    boolean isEddystoneNamespaceListed() {
        return hasRecentIdentifiers("customer_eddystone_namespace", "eddystone_namespace_id");
    }

    private boolean hasRecentIdentifiers(String tableName, final String columnName) {
        List<String> identifiers = queryRecentIdentifiers(tableName, columnName, true);
        return identifiers.size() > 0;
    }

    /**
     * Returns the stored UUIDs except the marker, and only while they are newer than 48 hours.
     * They all share the timestamp of their replace call, so they expire together.
     */
    List<String> getIbeaconUuids() {
        final String tableName = "customer_ibeacon_uuid";
        final String columnName = "beacon_uuid";

        return queryRecentIdentifiers(tableName, columnName, false);
    }

    List<String> getEddystoneNamespaces() {
        final String tableName = "customer_eddystone_namespace";
        final String columnName = "eddystone_namespace_id";

        return queryRecentIdentifiers(tableName, columnName, false);
    }

    private List<String> queryRecentIdentifiers(final String tableName,
                                                final String columnName,
                                                final boolean isLatestBeaconRetrieval) {
        final List<String> output = new ArrayList<String>();
        final CountDownLatch future = new CountDownLatch(1);

        // "=" selects only the marker row of the last retrieval,
        // "!=" selects all the stored beacon identifiers
        String additionalCondition = (isLatestBeaconRetrieval) ? "=" : "!=";
        // The marker string binds to the first placeholder and the cutoff seconds to the second.
        // The timestamp must be greater than the cutoff, so a row exactly 48 hours old is
        // excluded.
        final String selection = columnName + additionalCondition + "? AND timestamp>?";
        final String[] args = {"LAST_BEACON_IDENTIFIERS_RETRIEVAL", String.valueOf(identifierRetentionCutoff()) };

        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getReadableDatabase();
                String[] columns = { columnName };
                Cursor cursor = db.query(tableName, columns, selection, args, null, null, null);
                try {
                    // The list follows the cursor's row order, and no ORDER BY is given.
                    int idIndex = cursor.getColumnIndex(columnName);
                    int count = cursor.getCount();
                    for (int i = 0; i < count; i++) {
                        cursor.moveToNext();
                        output.add(cursor.getString(idIndex));
                    }
                } finally {
                    cursor.close();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);

        return output;
    }

    private long identifierRetentionCutoff() {
        return TimeUnit.MILLISECONDS.toSeconds(clock.now()) - identifierRetentionSeconds;
    }

    /**
     * If the waiting thread is interrupted, the error is logged and the method returns. The caller
     * then reads a result list the database thread may not have filled yet.
     */
    private static void awaitLatch(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            logger.error(e.toString());
        }
    }

    // lazily created shared instance
    public static PelvatixDatabaseOpenHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PelvatixDatabaseOpenHelper.class) {
                if (instance == null) {
                    instance = new PelvatixDatabaseOpenHelper(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    @Override
    public void deletePushMessages(List<PelvatixPushMessage> pushMessages) {
        if (pushMessages == null) {
            return;
        }

        final List<Long> pushMessageIds = new ArrayList<Long>();
        for (PelvatixPushMessage pushMessage : pushMessages) {
            pushMessageIds.add(pushMessage.getMessageId());
        }

        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                String whereClause = "PUSH_MESSAGE_ID IN (" + TextUtils.join(",", pushMessageIds) + ")";
                db.delete("push_messages", whereClause, null);
            }
        });
    }

    /**
     * Blocks until the database thread has read every push status record, oldest timestamp first.
     * The stored text must be the exact name of a PushMetricMode constant, because valueOf throws
     * otherwise.
     */
    @Override
    public List<MetricRecord> getPushStatusMetrics() {
        final CountDownLatch future = new CountDownLatch(1);
        final List<MetricRecord> output = new ArrayList<MetricRecord>();

        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getReadableDatabase();
                Cursor cursor = db.query("metric_push_status_table", null, null, null, null, null, "timestamp ASC");

                try {
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("push_notification_enabled");
                        final String time = cursor.getString(cursor.getColumnIndex("timestamp"));
                        final PushMetricProvider.PushMetricMode pushNotification =
                                PushMetricProvider.PushMetricMode.valueOf(cursor.getString(index));
                        output.add(new MetricRecord(time, pushNotification));
                    }
                } finally {
                    cursor.close();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);

        return output;
    }

    /**
     * Blocks until the database thread has collected every app-opening timestamp as text, oldest
     * first.
     */
    @Override
    public List<String> getAppOpeningMetrics() {
        final CountDownLatch future = new CountDownLatch(1);
        final List<String> output = new ArrayList<String>();

        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getReadableDatabase();
                Cursor cursor = db.query("metric_app_opening_table", null, null, null, null, null, "timestamp ASC");

                try {
                    while (cursor.moveToNext()) {
                        String time = cursor.getString(cursor.getColumnIndex("timestamp"));
                        output.add(time);
                    }
                } finally {
                    cursor.close();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);

        return output;
    }

    @Override
    public void storeMonitoringStatus(final MonitoringMetricProvider.MonitoringMetricMode monitoringMetricMode) {
        // The time is read from the Clock in milliseconds when this method is called, not when the
        // insert later runs.
        final long timestamp = clock.now();

        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    ContentValues values = new ContentValues();
                    values.put("timestamp", timestamp);
                    values.put("monitoring_enabled", monitoringMetricMode.stringRepresentation());
                    db.insert("metric_monitoring_status_table", null, values);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Blocks until the database thread has read every monitoring status record, oldest timestamp
     * first, in the same way as getPushStatusMetrics.
     */
    @Override
    public List<MetricRecord> getMonitoringStatusMetrics() {
        final CountDownLatch future = new CountDownLatch(1);
        final List<MetricRecord> output = new ArrayList<MetricRecord>();

        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getReadableDatabase();
                Cursor cursor = db.query("metric_monitoring_status_table", null, null, null, null, null, "timestamp ASC");

                try {
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex("monitoring_enabled");
                        final String time = cursor.getString(cursor.getColumnIndex("timestamp"));
                        final MonitoringMetricProvider.MonitoringMetricMode monitoringEnabled =
                                MonitoringMetricProvider.MonitoringMetricMode.valueOf(cursor.getString(index));
                        output.add(new MetricRecord(time, monitoringEnabled));
                    }
                } finally {
                    cursor.close();
                    future.countDown();
                }
            }
        });
        awaitLatch(future);

        return output;
    }

    @Override
    public void clear() {
        // Empties the three metric tables together in one transaction. push_messages and the
        // bitplace tables are left untouched.
        runOnDatabaseThread(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    db.execSQL("DELETE FROM metric_push_status_table");
                    db.execSQL("DELETE FROM metric_app_opening_table");
                    db.execSQL("DELETE FROM metric_monitoring_status_table");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public synchronized void close() {
        // Don't allow a close; the shared database stays open
    }

    /**
     * Serializes database work on one HandlerThread at background priority, so posted Runnables
     * run strictly in the order they were posted. pendingCount counts posted operations that
     * haven't finished, and listeners are held through weak references so that registration alone
     * does not keep them alive.
     */
    static class DatabaseOperationQueue {
        final private Object lock = new Object();
        final private Handler handler;
        private int pendingCount = 0;
        final private Collection<WeakReference<DatabaseChangeListener>> listeners =
                new ArrayList<WeakReference<DatabaseChangeListener>>(1);

        private DatabaseOperationQueue() {
            HandlerThread handlerThread = new HandlerThread("DatabaseOperationsHandlerThread",
                    Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        // Runs the operation on the database thread and notifies listeners once the queue drains
        void post(Runnable runnable) {
            synchronized (lock) {
                // The count change and both posts happen under the lock, so each operation's
                // decrement Runnable is queued right behind it. For example, three quick posts
                // raise the count to 3, and listeners are notified once, after the third
                // operation, rather than after each.
                ++pendingCount;
                handler.post(runnable);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            --pendingCount;
                            // Notification happens only when the queue has drained and at least
                            // one listener reference exists.
                            if (pendingCount == 0 && !listeners.isEmpty()) {
                                notifyListeners();
                            }
                        }
                    }
                });
            }
        }

        /**
         * Calls every live listener on the main thread. Cleared references are collected during
         * the loop and removed only after it ends, so the collection is not changed while it is
         * being iterated.
         */
        private void notifyListeners() {
            final Collection<WeakReference<DatabaseChangeListener>> deadRefs =
                    new ArrayList<WeakReference<DatabaseChangeListener>>(listeners.size());
            synchronized (listeners) {
                final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (WeakReference<DatabaseChangeListener> listenerRef : listeners) {
                            final DatabaseChangeListener listener = listenerRef.get();
                            if (listener == null) {
                                deadRefs.add(listenerRef);
                            } else {
                                listener.onDatabaseChanged();
                            }
                        }
                        for (WeakReference<DatabaseChangeListener> deadRef : deadRefs) {
                            listeners.remove(deadRef);
                        }
                    }
                });
            }
        }
    }
}
