/*
 * Reads typed settings from config JSON for the SDK, its networks and price buckets. It uses the
 * org.json opt methods, and catches get failures, so absent or mistyped values become defaults,
 * null or empty sets instead of exceptions. Boolean flags go through isKeyEnabled, and objects and
 * arrays through parseObject and parseArray, which share Validator's presence check. The list
 * parsers build on parseArray and drop entries that do not convert. The KEY_ and DEFAULT_
 * constants name the JSON fields and their fallback values.
 */
package com.galrerel.headerbidding;

import android.util.Log;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This parser implements all essential config parsing operations,
 * that can be used to retrieve all necessary values from a JSON file without throwing errors at runtime.
 * Missing or invalid values return fallback values or null.
 * <p>
 * This class makes heavy use of the Validator class.
 */

abstract class Parser {
    static final String TAG = Parser.class.getCanonicalName();
    /**
     * Used by parseType when a slot config has no "type" field.
     */
    static final String DEFAULT_TYPE = "banner";

    static final String KEY_LOGLEVELS = "logLevels";
    static final String KEY_OFFSET = "offset";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_TESTING = "testing";
    static final String KEY_DEBUG = "debug";
    static final String KEY_GEO = "geo";
    static final String KEY_SLOTS = "slots";
    static final String KEY_NAME = "name";
    static final String KEY_TYPE = "type";
    static final String KEY_ID = "id";
    static final String KEY_STACKSIZE = "stackSize";
    static final String KEY_TTL = "ttl";
    static final String KEY_BUCKETS = "buckets";
    static final String KEY_BUCKET_MAX = "max";
    static final String KEY_BUCKET_MIN = "min";
    static final String KEY_BUCKET_STEP = "step";
    static final String KEY_SIMPLIFIED_CONSENT = "simplifiedConsent";

    static final int DEFAULT_OFFSET = 0;
    static final int DEFAULT_TTL = 300;
    static final int DEFAULT_STACKSIZE = 1;
    static final boolean DEFAULT_ENABLED = true;
    static final boolean DEFAULT_TESTING = false;
    static final boolean DEFAULT_DEBUG = false;
    static final boolean DEFAULT_GEO = false;
    static final boolean DEFAULT_SIMPLIFIED_CONSENT = true;
    static final int DEFAULT_BUCKET_STEP = 0;
    static final int DEFAULT_BUCKET_MIN = 0;
    /**
     * With no "max" key, a bucket is bounded above only by the largest int.
     */
    static final int DEFAULT_BUCKET_MAX = Integer.MAX_VALUE;


    /**
     * The default applies only when the key exists with a value optBoolean cannot read as a
     * boolean; a missing key or null config gives false. Example: with no "enabled" key, isEnabled
     * returns false although DEFAULT_ENABLED is true, while "enabled": "yes" returns the default,
     * true.
     */
    private static boolean isKeyEnabled(@Nullable JSONObject config, @NotNull String key, boolean defaultValue) {
        if (!Validator.configAndKeyPresent(config, key)) {
            return false;
        }

        return config.optBoolean(key, defaultValue);
    }

    static boolean isEnabled(@Nullable JSONObject config) {
        return isKeyEnabled(config, KEY_ENABLED, DEFAULT_ENABLED);
    }

    static boolean isTestingEnabled(@Nullable JSONObject config) {
        return isKeyEnabled(config, KEY_TESTING, DEFAULT_TESTING);
    }

    static boolean isDebugEnabled(@Nullable JSONObject config) {
        return isKeyEnabled(config, KEY_DEBUG, DEFAULT_DEBUG);
    }

    static boolean isGeoEnabled(@Nullable JSONObject config) {
        return isKeyEnabled(config, KEY_GEO, DEFAULT_GEO);
    }

    static boolean isSimplifiedConsentEnabled(@Nullable JSONObject config) {
        return isKeyEnabled(config, KEY_SIMPLIFIED_CONSENT, DEFAULT_SIMPLIFIED_CONSENT);
    }

    static JSONObject parseObject(@Nullable JSONObject config, @NotNull String key) {
        if (!Validator.configAndKeyPresent(config, key)) {
            return null;
        }

        JSONObject object = null;
        try {
            // getJSONObject throws when the value is not an object, e.g. a number. The exception
            // is logged and null is returned, the same as for a missing key.
            object = config.getJSONObject(key);
        } catch (JSONException e) {
            Logger.logException(TAG, e);
        }

        return object;
    }

    static JSONArray parseArray(@Nullable JSONObject config, @NotNull String key) {
        if (!Validator.configAndKeyPresent(config, key)) {
            return null;
        }

        JSONArray array = null;
        try {
            array = config.getJSONArray(key);
        } catch (JSONException e) {
            Logger.logException(TAG, e);
        }

        return array;
    }

    static JSONArray parseLogLevelsArray(@Nullable JSONObject config) {
        return parseArray(config, KEY_LOGLEVELS);
    }

    /**
     * Always returns a set, empty when the array is absent. Names that LogLevel.fromString cannot
     * map are skipped, and repeated names collapse into one entry.
     */
    static HashSet<LogLevel> parseLogLevels(@Nullable JSONObject config) {
        HashSet<LogLevel> logLevels = new HashSet<>();
        JSONArray logLevelsArray = parseLogLevelsArray(config);

        if (!Validator.notNull(logLevelsArray)) {
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "No LogLevels found.");
            return logLevels;
        }

        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "LogLevels found. Looping array.");
        for (int i = 0; i < logLevelsArray.length(); i++) {
            // optString converts each entry to text, so a non-string entry is looked up by its
            // text form.
            LogLevel logLevel = LogLevel.fromString(logLevelsArray.optString(i));
            if (Validator.notNull(logLevel)) {
                Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                        "Adding LogLevel " + logLevel);
                logLevels.add(logLevel);
            }
        }

        return logLevels;
    }

    static JSONArray parseSlotsArray(@Nullable JSONObject config) {
        return parseArray(config, KEY_SLOTS);
    }

    /**
     * Returns "banner" when the slot has no type.
     */
    static String parseType(@NotNull JSONObject config) {
        return config.optString(KEY_TYPE, DEFAULT_TYPE);
    }

    static String parseId(@NotNull JSONObject config) {
        return config.optString(KEY_ID);
    }

    /**
     * These take a non-null config and use optInt, so a missing or non-numeric value yields the
     * default, e.g. no "ttl" gives 300. Numeric strings such as "60" are converted to their
     * number.
     */
    static int parseOffset(@NotNull JSONObject config) {
        return config.optInt(KEY_OFFSET, DEFAULT_OFFSET);
    }

    static int parseStackSize(@NotNull JSONObject config) {
        return config.optInt(KEY_STACKSIZE, DEFAULT_STACKSIZE);
    }

    static int parseTimeToLive(@NotNull JSONObject config) {
        return config.optInt(KEY_TTL, DEFAULT_TTL);
    }

    static String parseName(@NotNull JSONObject config) {
        return config.optString(KEY_NAME);
    }

    /**
     * Keeps only buckets whose isValid() passes. Non-object entries and invalid buckets are logged
     * and skipped, and an absent array yields an empty set.
     */
    static HashSet<PriceBucket> parseBuckets(@Nullable JSONObject config) {
        HashSet<PriceBucket> buckets = new HashSet<>();
        JSONArray bucketsArray = parseArray(config, KEY_BUCKETS);

        if (!Validator.notNull(bucketsArray)) {
            Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "No price buckets found.");
            return buckets;
        }

        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "Buckets found. Looping array.");

        for (int i = 0; i < bucketsArray.length(); i++) {
            // optJSONObject returns null for entries that are not objects, which sends them to the
            // faulty-configuration branch.
            JSONObject bucketObject = bucketsArray.optJSONObject(i);
            if (Validator.notNull(bucketObject)) {
                //noinspection ConstantConditions
                PriceBucket bucket = new PriceBucket(bucketObject);
                if (bucket.isValid()) {
                    buckets.add(bucket);
                } else {
                    Logger.log(LogLevel.DEVELOPER, Log.WARN, TAG,
                            "Bucket is not valid. Please check ad config. "
                                    + "Skipping bucket " + bucket.toString());
                }
            } else {
                Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                        "Bucket configuration is faulty. Please check ad config.");
            }
        }

        return buckets;
    }

    static int parseStep(@NotNull JSONObject config) {
        return config.optInt(KEY_BUCKET_STEP, DEFAULT_BUCKET_STEP);
    }

    static int parseMax(@NotNull JSONObject config) {
        return config.optInt(KEY_BUCKET_MAX, DEFAULT_BUCKET_MAX);
    }

    static int parseMin(@NotNull JSONObject config) {
        return config.optInt(KEY_BUCKET_MIN, DEFAULT_BUCKET_MIN);
    }
}
