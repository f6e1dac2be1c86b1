package com.sysato.androidclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences store with flags, strings, longs and counters (written from its
 * subclasses, BackgroundTrackingPreferences and the geo SDK preferences).
 */
public class PreferenceStore {

    /** A counter's preference key. */
    public interface CounterKey {
        String getKey();
    }

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    protected boolean getFlag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    protected void setFlag(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    protected String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    protected void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    protected long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    protected void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    protected void removeKeys(String... keys) {
        final SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    protected long getCounter(CounterKey counter) {
        return getLong(counter.getKey(), 0);
    }

    /** Adds one to the counter and returns the new count. */
    protected long incrementCounter(CounterKey counter) {
        final long count = getCounter(counter) + 1;
        putLong(counter.getKey(), count);
        return count;
    }
}
