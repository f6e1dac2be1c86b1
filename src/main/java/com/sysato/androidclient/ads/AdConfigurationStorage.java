/*
 * Caches one AdConfig as JSON in the default SharedPreferences, together with the time it was
 * saved, and classifies that cache by age. getState drives both hasStored and needsUpdate: a
 * missing timestamp means nothing is stored, more than seven days means expired, more than one day
 * means outdated, and anything else is valid. load returns null when reading or parsing fails, and
 * clear removes both entries.
 */
package com.sysato.androidclient.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.sysato.logging.AppLog;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.utils.DateFormatter;
import com.sysato.androidclient.webservices.json.JsonConverter;
import com.sysato.androidclient.webservices.model.ads.AdConfig;

public class AdConfigurationStorage {

    private static String cacheKey = "key_ad_config_cache";
    private static String timestampKey = "key_ad_config_timestamp";

    /**
     * Both limits use strict greater-than comparisons: an age of exactly one day still counts as
     * valid, and exactly seven days counts as outdated.
     */
    private static long outdatedMillis = DateUtils.DAY_IN_MILLIS;
    private static long expiredMillis = 7 * DateUtils.DAY_IN_MILLIS;

    private static enum State {STORED_NOTHING, STORED_OUTDATED, STORED_EXPIRED, STORED_VALID}

    private final SharedPreferences sharedPreferences;
    private final JsonConverter weatherGson;

    AdConfigurationStorage(Context context, JsonConverter gson) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        weatherGson = gson;
    }

    /**
     * The JSON and the timestamp are written in two separate apply calls. If toJson throws,
     * neither is written and the exception is reported.
     */
    void save(AdConfig adConfig) {
        try {
            String json = weatherGson.toJson(adConfig);
            AppLog.i("store() | %s", json);
            sharedPreferences.edit().putString(cacheKey, json).apply();
            sharedPreferences.edit().putLong(timestampKey, System.currentTimeMillis()).apply();
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    boolean hasStored() {
        switch (getState()) {
            case STORED_NOTHING:
                return false;
            case STORED_OUTDATED:
            case STORED_EXPIRED:
            case STORED_VALID:
                return true;
            default:
                CrashReporter.reportMessage("missed case: " + getState());
                return false;
        }
    }

    /**
     * An outdated or expired entry asks for an update here while hasStored still reports it as
     * present.
     */
    boolean needsUpdate() {
        switch (getState()) {
            case STORED_NOTHING:
            case STORED_OUTDATED:
            case STORED_EXPIRED:
                return true;
            case STORED_VALID:
                return false;
            default:
                CrashReporter.reportMessage("missed case: " + getState());
                return false;
        }
    }

    private String getStorageDateText() {
        // A stored timestamp of 0 is shown as NEVER, the same as a missing key.
        long storageTimeRecord = sharedPreferences.getLong(AdConfigurationStorage.timestampKey, 0);
        if (storageTimeRecord == 0) {
            return "NEVER";
        } else {
            return DateFormatter.formatTimestamp(storageTimeRecord);
        }
    }

    /**
     * Any exception from reading or converting is reported, and null is returned.
     */
    AdConfig load() {
        AdConfig adConfig = null;
        try {
            String json = sharedPreferences.getString(cacheKey, "");
            adConfig = weatherGson.fromJson(json, AdConfig.class);
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
        return adConfig;
    }

    /**
     * Only the timestamp key decides the state; the JSON entry is not checked. Example: a save 30
     * hours ago gives 108000000 ms elapsed, which is above one day but not seven, so the state is
     * STORED_OUTDATED. A save time in the future gives a negative age and STORED_VALID.
     */
    private State getState() {
        if (!sharedPreferences.contains(timestampKey)) {
            return State.STORED_NOTHING;
        }
        long countryListRecordTime = sharedPreferences.getLong(timestampKey, 0);
        long timeSinceStorage = System.currentTimeMillis() - countryListRecordTime;
        if (timeSinceStorage > expiredMillis) {
            return State.STORED_EXPIRED;
        }
        if (timeSinceStorage > outdatedMillis) {
            return State.STORED_OUTDATED;
        }
        return State.STORED_VALID;
    }

    void clear() {
        AppLog.v("clear() | removing stored values from shared preferences");
        sharedPreferences.edit().remove(cacheKey).apply();
        sharedPreferences.edit().remove(timestampKey).apply();
    }

    @Override
    public String toString() {
        return "AdConfigurationStorage{" +
                "state=" + getState() +
                ", storageDate=" + getStorageDateText() +
                '}';
    }
}
