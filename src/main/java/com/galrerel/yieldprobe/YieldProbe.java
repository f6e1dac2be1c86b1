/*
 * Keeps process-wide targeting state for a set of numbered ad slots and refreshes it on demand.
 * All state lives in static fields, so the singleton from getInstance only gives access to methods
 * that read and write that shared state. init must run first: it records the device type, builds
 * one AdSlot per id and then calls update. update reads the connection type, starts an IdfaTask or
 * GeoTask when its last start is old enough, and refreshes every slot. buildAdUrl assembles
 * request URLs from the stored device, connection, id and location values, and getTargeting
 * returns a slot's targeting map.
 */
package com.galrerel.yieldprobe;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.support.annotation.Keep;
import android.support.v4.util.ArrayMap;
import android.text.format.DateUtils;
import android.util.Log;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * YieldProbe is a Library entry point. Use this class for init and updates.
 */
public class YieldProbe {
    /**
     * Created lazily by getInstance and holds no state of its own, so every caller shares the same
     * static fields.
     */
    private static YieldProbe instance;
    /**
     * Null until init succeeds. It is keyed by ad slot id, so when init gets duplicate ids only
     * the last AdSlot created for that id is kept.
     */
    private static ArrayMap<Integer, AdSlot> adSlots;

    /**
     * Set by init and never cleared here, so later init calls are ignored, and update does nothing
     * until this is set.
     */
    private static boolean initialised;
    static boolean debug;
    private static boolean geoEnabled;

    private static String idfa = "00000000-0000-0000-0000-000000000000";
    private static int deviceType = 4;
    private static int connectionType;
    private static double latitude;
    private static double longitude;

    /**
     * Times at which the last IDFA and geo refreshes started; setIdfa and updateLocation also set
     * them when they store a new value. Null means no refresh has started, which forces the first
     * one.
     */
    private static Timestamp idfaTimestamp;
    private static Timestamp geoTimestamp;

    private YieldProbe() {

    }

    /**
     * @return Current instance of the YieldProbe entry point.
     */
    @Keep
    public static YieldProbe getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once an instance exists,
        // and the second check inside the lock stops two threads that both saw null from each
        // creating one.
        if (instance == null) {
            synchronized (YieldProbe.class) {
                if (instance == null) {
                    instance = new YieldProbe();
                }
            }
        }
        return instance;
    }

    /**
     * @return true if geo is enabled, otherwise false.
     */
    @Keep
    public static boolean isGeoEnabled() {
        return geoEnabled;
    }

    /**
     * Use this method to enable geo (location) lookups.
     * Default value is false.
     *
     * @param enabled Flag, to enable geo lookups or not.
     */
    @Keep
    public static void enableGeo(boolean enabled) {
        geoEnabled = enabled;
    }

    /**
     * @param enabled Debug mode flag for debug logging.
     */
    @Keep
    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    /**
     * Use this to get the targeting map for specified ad slot identifier.
     *
     * @param adSlotId Ad slot id.
     * @return Targeting map, which can contain values or be empty.
     */
    @Keep
    public ArrayMap<String, String> getTargeting(int adSlotId) {
        // Before init the map is null, so any id gives a null slot, and targetingFor logs a
        // warning and returns an empty map.
        AdSlot adSlot = adSlots != null ? adSlots.get(adSlotId) : null;
        return targetingFor(adSlot);
    }

    /**
     * Init the library with the geo flag and the specified ad slot identifiers.
     *
     * @param context    Context, whose application context is used.
     * @param enableGeo  True, in case geo lookups are to be done.
     * @param adSlotIds One or more ad slot ids.
     */
    @Keep
    public void init(Context context, boolean enableGeo, int... adSlotIds) {
        // Stored before init runs its checks, so the geo flag changes even when init then returns
        // early for an empty id list or an earlier initialisation.
        geoEnabled = enableGeo;
        init(context, adSlotIds);
    }

    /**
     * Init the library with the specified ad slot identifiers.
     *
     * @param context    Context, whose application context is used.
     * @param adSlotIds One or more ad slot ids.
     */
    @Keep
    public void init(Context context, int... adSlotIds) {
        // A null array here throws NullPointerException; an empty one only logs an error and
        // leaves the library uninitialised.
        if (adSlotIds.length == 0) {
            Log.e("YieldProbe", "Trying to initialise YieldProbe without any ad slot ids.");
            return;
        }

        if (initialised) {
            Log.w("YieldProbe", "YieldProbe has already been initialised.");
            return;
        }

        if (debug) {
            Log.d("YieldProbe", "Initialising YieldProbe with " + adSlotIds.length + " ids.\n");
        }

        Context appContext = context.getApplicationContext();
        deviceType = YieldProbe.resolveDeviceType(context);
        adSlots = new ArrayMap<>(adSlotIds.length);

        for (int adSlotId : adSlotIds) {
            if (debug) {
                Log.d("YieldProbe", "adding adSlot " + adSlotId);
            }
            adSlots.put(adSlotId, new AdSlot(appContext, adSlotId,
                    1, 300000L, false));
        }

        // Must be set before update, because update returns early while this flag is false. This
        // call performs the first refresh right after setup.
        initialised = true;
        update(context);
    }

    /**
     * Execute this to refresh GEO & IDFA, depending on the previous executions and time intervals.
     * Method does nothing, until successfully initialised.
     *
     * @see YieldProbe#init(Context, boolean, int...)
     * @see YieldProbe#init(Context, int...)
     */
    @Keep
    public void update(Context context) {
        // Calls made before init only log an error, so nothing is fetched or refreshed.
        if (!initialised) {
            Log.e("YieldProbe", "YieldProbe hast not been initialised. Please call init first.");
            return;
        } else if (debug) {
            Log.d("YieldProbe", "Updating yieldprobe slots... idfa is " + idfa);
        }

        Context appContext = context.getApplicationContext();
        connectionType = ConnectionUtils.getConnectionType(appContext);

        // Receives the start time of a newly started task, or keeps the old timestamp when the
        // last start is under ten minutes old.
        idfaTimestamp = refreshIdfaIfStale(appContext, idfaTimestamp);

        // With geo disabled, the geo timestamp and coordinates stay as they were, and hasLocation
        // reports false.
        if (isGeoEnabled()) {
            geoTimestamp = refreshGeoIfStale(appContext, geoTimestamp);
        }

        for (Map.Entry<Integer, AdSlot> entry : adSlots.entrySet()) {
            AdSlot adSlot = entry.getValue();
            adSlot.refresh(appContext);
        }
    }

    /**
     * Returns the slot's targeting values. It returns a new empty map when the slot is null
     * (logged as unknown) or has no targeting yet, so callers never get null from here.
     */
    ArrayMap<String, String> targetingFor(AdSlot adSlot) {
        if (adSlot != null) {
            Targeting targeting = adSlot.getTargeting();
            if (targeting != null) {
                return targeting.getValues();
            }

            return new ArrayMap<>();
        } else {
            Log.w("YieldProbe", "Unknown AdSlot.");
        }

        return new ArrayMap<>();
    }

    static String buildUrl(int id, boolean isUnlimited, int deviceType, int connectionType,
                           String idfa, double latitude, double longitude) {
        Uri.Builder builder = new Uri.Builder();

        // Each URL carries the current time in milliseconds as ts, so two calls give different
        // URLs. Example: id 123 with isUnlimited false gives path yp/123 with pvid, json, ts,
        // device type, connection type and ifa, but no lat or long.
        builder.scheme("https")
               .authority("ad.yieldlab.net")
               .appendPath("yp")
               .appendPath(Integer.toString(id))
               .appendQueryParameter("pvid", "1")
               .appendQueryParameter("json", "true")
               .appendQueryParameter("ts", Long.toString(System.currentTimeMillis()))
               .appendQueryParameter("yl_rtb_devicetype", Integer.toString(deviceType))
               .appendQueryParameter("yl_rtb_connectiontype", Integer.toString(connectionType))
               .appendQueryParameter("yl_rtb_ifa", idfa);

        // Coordinates are added only in this case, even when they are still 0.0.
        if (isUnlimited) {
            builder.appendQueryParameter("lat", Double.toString(latitude))
                   .appendQueryParameter("long", Double.toString(longitude));
        }

        return builder.build().toString();
    }

    /**
     * Reads the current static values, so a URL built before the IdfaTask or GeoTask has stored
     * its results carries the earlier id and coordinates.
     */
    static String buildAdUrl(int id, boolean isUnthrottled) {
        return buildUrl(id,
                isUnthrottled,
                YieldProbe.getDeviceType(),
                YieldProbe.getConnectionType(),
                YieldProbe.getIdfa(),
                YieldProbe.getLatitude(),
                YieldProbe.getLongitude());
    }

    /**
     * True only when geo is enabled and at least one coordinate is non-zero. Latitude 0.0 with
     * longitude 5.0 counts; 0.0 and 0.0 does not, and that pair is also what a null location
     * stores.
     */
    static boolean hasLocation() {
        return YieldProbe.isGeoEnabled() &&
                (0.0 != YieldProbe.getLatitude()
                || 0.0 != YieldProbe.getLongitude());
    }

    static Timestamp refreshIdfaIfStale(Context appContext, final Timestamp t) {
        Timestamp timestamp = t;
        Calendar calendar = Calendar.getInstance();
        Timestamp pastTime = new Timestamp(calendar.getTime().getTime() - 600000L);
        // Stale when never set or older than 600000 ms (ten minutes). Example: with the last start
        // at minute 0 and now at minute 9, the cutoff is minute -1, the timestamp is not before
        // it, and the task is delayed. At minute 11 the cutoff is minute 1, so a new task starts.
        boolean is10minOld = timestamp == null || timestamp.before(pastTime);

        if (is10minOld) {
            if (debug) {
                Log.d("YieldProbe", "Starting idfa task. Last update at: " + timestamp);
            }

            new IdfaTask(appContext).execute();
            // Records when the task started, not when it finished, so another update inside ten
            // minutes starts no second task even if this one has not delivered yet.
            timestamp = new Timestamp(calendar.getTime().getTime());
        } else if (debug) {
            Log.d("YieldProbe", "Idfa task delayed.");
        }

        return timestamp;
    }

    static Timestamp refreshGeoIfStale(Context appContext, final Timestamp t) {
        Timestamp timestamp = t;
        Calendar calendar = Calendar.getInstance();
        Timestamp pastTime = new Timestamp(calendar.getTime().getTime() - DateUtils.MINUTE_IN_MILLIS);
        // Same rule as the IDFA refresh, but with a one-minute window.
        boolean is1minOld = timestamp == null || timestamp.before(pastTime);

        if (is1minOld) {
            if (debug) {
                Log.d("YieldProbe", "Starting geo task. Last update at: " + timestamp);
            }

            new GeoTask(appContext).execute();
            timestamp = new Timestamp(calendar.getTime().getTime());
        } else if (debug) {
            Log.d("YieldProbe", "Geo task delayed.");
        }

        return timestamp;
    }

    /**
     * Returns 5 when the yp_isTablet boolean resource is true for the given context, otherwise 4.
     */
    static int resolveDeviceType(Context context) {
        int deviceType = context.getResources().getBoolean(R.bool.yp_isTablet)
                ? 5 : 4;

        if (debug) {
            Log.d("YieldProbe", "deviceType: " + deviceType);
        }

        return deviceType;
    }

    /**
     * Resets the IDFA timestamp to now, which restarts the ten-minute window checked by
     * refreshIdfaIfStale.
     */
    static void setIdfa(String idfa) {
        idfaTimestamp = new Timestamp(Calendar.getInstance().getTime().getTime());
        YieldProbe.idfa = idfa;
    }

    /**
     * The geo timestamp is refreshed in both branches. A null location resets both coordinates to
     * 0.0, which makes hasLocation false.
     */
    static void updateLocation(Location location) {
        geoTimestamp = new Timestamp(Calendar.getInstance().getTime().getTime());
        if (location != null) {
            YieldProbe.setLatitude(location.getLatitude());
            YieldProbe.setLongitude(location.getLongitude());
        } else {
            YieldProbe.setLatitude(0D);
            YieldProbe.setLongitude(0D);
        }
    }

    static int getDeviceType() {
        return deviceType;
    }

    static int getConnectionType() {
        return connectionType;
    }

    static String getIdfa() {
        return idfa;
    }

    static double getLatitude() {
        return latitude;
    }

    static double getLongitude() {
        return longitude;
    }

    static void setLatitude(double latitude) {
        YieldProbe.latitude = latitude;
    }

    static void setLongitude(double longitude) {
        YieldProbe.longitude = longitude;
    }

}
