/*
 * Wraps one private SharedPreferences file chosen by name in the constructor and gives subclasses
 * typed getters and setters. Each of these catches any exception, reports it and falls back to the
 * given default. The single-value setters open their own editor and apply at once, while
 * putBoolean and getEditor hand out an editor so several changes can be batched before the caller
 * applies it. Counter keys are used either as plain strings through inc or as CountPreference
 * objects.
 */
package com.sysato.androidclient.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Centralize all interaction with the SharedPreferences API
 *
 */
public abstract class AndroidPreferenceWrapper {

    @NonNull
    protected SharedPreferences storage;
    @NonNull
    protected Context context;

    protected AndroidPreferenceWrapper(@NonNull Context context, @NonNull String fileName) {

        this.storage = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.context = context;
    }

    @SuppressLint("ApplySharedPref")
    protected void clearAll() {
        // Keys are copied into a list first, and each removal goes through its own editor and
        // apply call.
        for (String key : new ArrayList<>(storage.getAll().keySet())) {
            storage.edit().remove(key).apply();
        }
    }

    /**
     * A null value removes the key instead of storing false. Nothing is applied here: the caller
     * must apply or commit the returned editor, which is either the one passed in or a new one.
     */
    public SharedPreferences.Editor putBoolean(@NonNull String key, @Nullable Boolean value, @Nullable SharedPreferences.Editor editor) {
        if (editor == null) {
            editor = storage.edit();
        }

        if (value == null) {
            editor.remove(key);
        } else {
            editor.putBoolean(key, value);
        }

        return editor;

    }

    public SharedPreferences.Editor getEditor() {
        return storage.edit();
    }

    protected long inc(String key) {

        try {
            // Missing keys count from 0, so the first call stores and returns 1, and a stored 4
            // becomes 5. If the key holds another type, getLong reports it and yields 0, so the
            // counter restarts at 1.
            long val = getLong(key, 0) + 1;
            putLong(key, val);

            return val;
        } catch (Exception e) {
            Timber.e("Not a long preference, check key");
            WeatherExceptionHandler.trackException(e);
        }
        // Zero is returned only when an exception reaches this catch.
        return 0;
    }

    protected void clear(CountPreference key) {
        putLong(key.getKey(), 0);
    }

    protected long get(CountPreference key) {
        return getLong(key.getKey(), 0);
    }

    protected long getLong(String key, long defValue) {
        try {
            // SharedPreferences throws ClassCastException when the key holds another type, and
            // that case returns defValue.
            return storage.getLong(key, defValue);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return defValue;
        }
    }

    protected int getInt(String key, int defValue) {
        try {
            return storage.getInt(key, defValue);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return defValue;
        }
    }

    protected boolean getBool(String key, boolean defValue) {
        try {
            return storage.getBoolean(key, defValue);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return defValue;
        }
    }

    protected boolean contains(String KEY) {
        try {
            return storage.contains(KEY);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return false;
        }
    }

    protected String getString(String key, String defValue) {
        try {
            return storage.getString(key, defValue);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            return defValue;
        }
    }

    protected void putString(String key, String value) {

        try {
            // apply updates the in-memory values at once and writes to disk in the background, and
            // it reports no result for that write.
            storage.edit().putString(key, value).apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    protected void putBool(String key, boolean value) {
        try {
            storage.edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    protected void putInt(String key, int value) {
        try {
            storage.edit().putInt(key, value).apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    protected void putLong(String key, long value) {
        try {
            storage.edit().putLong(key, value).apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    protected void putFloat(String key, float value) {
        try {
            storage.edit().putFloat(key, value).apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }


    protected void clearIfSet(String... keys) {
        clear(true, keys);
    }

    @SuppressLint("ApplySharedPref")
    protected void clear(String... keys) {
        clear(false, keys);
    }

    // checkKey is not evaluated, all given keys are removed
    @SuppressLint("ApplySharedPref")
    private void clear(boolean checkKey, String... keys) {

        // A null key array is ignored.
        if (keys == null) {
            return;
        }

        try {
            // One editor collects all the removals so they are applied together in a single apply.
            SharedPreferences.Editor sharedPreferencesEditor = storage.edit();

            for (String key : keys) {
                sharedPreferencesEditor.remove(key);
            }

            sharedPreferencesEditor.apply();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Supplies the storage key for the counter methods get and clear.
     */
    public interface CountPreference {
        @NonNull
        String getKey();
    }
}
