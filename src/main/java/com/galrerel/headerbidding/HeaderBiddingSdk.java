/*
 * Static entry point that reads a global JSON config once, builds the consent, advertising-ID,
 * location and two bidding network managers, then drives bid refreshes and returns targeting for
 * ad slots. sdkInitialize must run first: it keeps the application context and applies global
 * flags and log levels. Only when the config enables the SDK does it create the managers and mark
 * the SDK initialized. update() refreshes the ID, location and Amazon bids only while personalized
 * ads are allowed, then always refreshes YieldProbe. getTargetingList merges the key-values of
 * each ready network for a slot, and the setters change flags that later updates read.
 */
package com.galrerel.headerbidding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public final class HeaderBiddingSdk {
    public final static String TAG = HeaderBiddingSdk.class.getCanonicalName();

    @SuppressLint("StaticFieldLeak")
    private static IdfaManager idfaManager;
    @SuppressLint("StaticFieldLeak")
    private static GeoLocationManager geoLocationManager;
    @SuppressLint("StaticFieldLeak")
    private static YieldProbeManager ypManager;
    @SuppressLint("StaticFieldLeak")
    private static AmazonManager amazonManager;
    private static PersonalizedAdsManager personalizedAdsManager;
    private static volatile boolean sdkInitialized = false;
    private static volatile boolean enabled = true;
    private static volatile boolean isDebugEnabled = false;
    private static volatile boolean geoEnabled = false;
    private static int offset;
    /**
     * Starts with DEVELOPER_ERRORS only. Config levels are merged in through addLogLevels, so a
     * config cannot drop this default; only removeLogLevel or clearLogLevels can. Every access
     * synchronizes on the set itself.
     */
    private static final HashSet<LogLevel> logLevels =
            new HashSet<>(Arrays.asList(
                    LogLevel.DEVELOPER_ERRORS
            ));

    /**
     * IMPORTANT:
     * hold on to the Application context in order to prevent leak of the Activity context of the
     * Activity performing the sdkInitialize call.
     */
    private static Context applicationContext;

    private HeaderBiddingSdk() {

    }

    /**
     * Synchronized with update() and the synchronized getters, so two callers cannot both pass the
     * sdkInitialized check. When the config disables the SDK, sdkInitialized stays false and no
     * manager is created, so a later call runs the whole routine again and reapplies its config.
     */
    public static synchronized void sdkInitialize(Context context, JSONObject config) {
        Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Trying to initialize SDK v.0.4.0");
        if (sdkInitialized) {
            Logger.log(LogLevel.DEVELOPER_ERRORS,
                    Log.WARN,
                    TAG,
                    "SDK has already been initialized. Skipping initialization routine.");
            return;
        }
        applicationContext = context.getApplicationContext();
        // Runs before the enabled check because it sets enabled and geoEnabled. It overwrites any
        // values set earlier through setGeoEnabled or setIsDebugEnabled.
        processGlobalConfig(config);
        if (enabled) {
            Logger.log(LogLevel.DEBUG,
                    Log.DEBUG,
                    TAG,
                    "SDK v.0.4.0 is enabled globally. Initializing networks..."
            );

            // Created and loaded first because the consent check below and every later update()
            // read it.
            personalizedAdsManager = new PersonalizedAdsManager(new SharedPrefsStorage(applicationContext));
            personalizedAdsManager.loadSettings();

            geoLocationManager = new GeoLocationManager(applicationContext);
            idfaManager = new IdfaManager(applicationContext);

            ypManager = new YieldProbeManager(applicationContext);
            // Each network reads its own branch of the same config through its own parser.
            ypManager.initialize(YieldProbeSlot.class, YieldProbeParser.parseConfig(config));

            amazonManager = new AmazonManager(applicationContext);
            amazonManager.initialize(AmazonSlot.class, AmazonParser.parseConfig(config));
            // Applied after initialize so Amazon starts with the config's geo flag; setGeoEnabled
            // keeps it in sync afterwards.
            amazonManager.setGeoEnabled(geoEnabled);

            // Set before the consent-gated refresh, so the SDK counts as initialized even when no
            // ID or location is fetched.
            sdkInitialized = true;

            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "SDK initialized.");

            // Unlike update(), initialization requests no Amazon or YieldProbe bids; the first
            // bids come from a call to update().
            if (personalizedAdsManager.personalizedAdsAreAllowed()) {
                idfaManager.update();
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Initialization - Updating IDFA data.");

                if (geoEnabled) {
                    Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Initialization - Updating geo data.");
                    geoLocationManager.update();
                }
            }
        } else {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "SDK is disabled globally.");
        }
    }

    /**
     * Each flag comes from Parser, where an absent key reads as false. A config without "enabled":
     * true therefore leaves the SDK disabled.
     */
    private static void processGlobalConfig(JSONObject config) {
        enabled = Parser.isEnabled(config);
        isDebugEnabled = Parser.isDebugEnabled(config);
        geoEnabled = Parser.isGeoEnabled(config);
        addLogLevels(Parser.parseLogLevels(config));
        offset = Parser.parseOffset(config);
    }

    static boolean isLogLevelEnabled(LogLevel level) {
        synchronized (logLevels) {
            return logLevels.contains(level);
        }
    }

    static void addLogLevels(HashSet<LogLevel> logLevels) {
        synchronized (HeaderBiddingSdk.logLevels) {
            HeaderBiddingSdk.logLevels.addAll(logLevels);
        }
    }

    static void addLogLevel(LogLevel level) {
        synchronized (logLevels) {
            logLevels.add(level);
        }
    }

    static void removeLogLevel(LogLevel logLevel) {
        synchronized (logLevels) {
            logLevels.remove(logLevel);
        }
    }

    /**
     * Names that LogLevel.fromString cannot map return null and add nothing.
     */
    static void addLogLevel(String levelString) {
        LogLevel logLevel = LogLevel.fromString(levelString);
        if (logLevel != null) {
            addLogLevel(logLevel);
        }
    }

    static void clearLogLevels() {
        synchronized (logLevels) {
            logLevels.clear();
        }
    }

    //-------------------------------------------------------------------------
    //  UPDATE
    //-------------------------------------------------------------------------

    /**
     * Updates IDFA, geo data and Amazon bids if personalized ads are allowed,
     * then updates the Yieldprobe network.
     */
    @Keep
    public static synchronized void update() {
        // Returns before touching any manager, since they are all null until an enabled
        // sdkInitialize has run.
        if (!sdkInitialized) {
            Logger.log(LogLevel.DEVELOPER_ERRORS, Log.ERROR, TAG,
                    "SDK hast not been initialised. Please call init first."
            );
            return;
        }
        // Without consent, none of ID, location or Amazon is refreshed, and the stored ID keeps
        // whatever value it already had.
        if (personalizedAdsManager.personalizedAdsAreAllowed()) {
            Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Updating IDFA.");
            idfaManager.update();

            if (geoEnabled) {
                Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Updating geo data.");
                geoLocationManager.update();
            }

            amazonManager.update();
        }

        Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG, "Updating networks.");

        // YieldProbe bids are requested whatever the consent setting.
        ypManager.update();
    }

    //-------------------------------------------------------------------------
    //  GETTERS
    //-------------------------------------------------------------------------

    public static synchronized boolean isInitialized() {
        return sdkInitialized;
    }

    @Keep
    public static synchronized boolean isDebugEnabled() {
        return isDebugEnabled;
    }

    @Keep
    public static boolean arePersonalizedAdsEnabled() {
        // Not synchronized and dereferences personalizedAdsManager directly, so it needs an
        // enabled sdkInitialize to have run; before that the field is null.
        return personalizedAdsManager.personalizedAdsAreAllowed();
    }

    @Keep
    public static synchronized boolean isGeoEnabled() {
        return geoEnabled;
    }

    /**
     * Null until sdkInitialize has run.
     */
    static Context getApplicationContext() {
        return applicationContext;
    }

    @Keep
    public static PersonalizedAdsManager getPersonalizedAdsManager() {
        return personalizedAdsManager;
    }

    static GeoLocationManager getGeoLocationManager() {
        return geoLocationManager;
    }

    static IdfaManager getIdfaManager() {
        return idfaManager;
    }

    /**
     * Collects the targeting of the given slot from all enabled and initialized networks.
     *
     * @return all targeting keys and values from all networks
     */
    @Keep
    public static List<KeyValue> getTargetingList(String slotName) {
        // Each manager is null-checked because both stay null before initialization or when the
        // SDK is disabled. In that case the result is an empty list, never null.
        List<KeyValue> retrieveList = new ArrayList<>();

        if (ypManager != null && ypManager.isEnabled() && ypManager.isInitialized()) {
            // YieldProbe pairs come first, then Amazon pairs; getTargeting below depends on this
            // order.
            retrieveList.addAll(ypManager.getTargeting(slotName));
        }

        if (amazonManager != null && amazonManager.isEnabled() && amazonManager.isInitialized()) {
            retrieveList.addAll(amazonManager.getTargeting(slotName));
        }

        return retrieveList;
    }

    /**
     * Returns the targeting of {@link HeaderBiddingSdk#getTargetingList} as a key-value map.
     * @param slotName name of the slot
     * @return targeting keys mapped to their values
     */
    @Deprecated
    @Keep
    public static ArrayMap<String, String> getTargeting(String slotName) {
        ArrayMap<String, String> mArrayMap = new ArrayMap<>();
        // A later pair overwrites an earlier one with the same key. If YieldProbe and Amazon both
        // set key k, the map keeps the Amazon value, while the list form keeps both.
        for (KeyValue keyValue : getTargetingList(slotName)) {
            mArrayMap.put(keyValue.getKey(), keyValue.getValue());
        }
        return mArrayMap;
    }

    //-------------------------------------------------------------------------
    //  Setters
    //-------------------------------------------------------------------------

    @Keep
    public static void setIsDebugEnabled(boolean debugEnabled) {
        HeaderBiddingSdk.isDebugEnabled = debugEnabled;
    }

    @Keep
    public static void setPersonalizedAdsEnabled(boolean allowPersonalizedAds) {
        // Needs sdkInitialize to have created the manager. update() asks the manager for consent
        // on every call.
        personalizedAdsManager.setAllowPersonalizedAds(allowPersonalizedAds);
    }

    @Keep
    public static void setGeoEnabled(boolean geoEnabled) {
        // Stored for update() and pushed to Amazon when it exists; no location refresh starts
        // here. A value set before sdkInitialize is replaced by the config's geo flag.
        HeaderBiddingSdk.geoEnabled = geoEnabled;

        if (amazonManager != null) {
            amazonManager.setGeoEnabled(HeaderBiddingSdk.geoEnabled);
        }
    }
}
