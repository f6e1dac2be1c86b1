/*
 * Deprecated set of timing values in milliseconds. Each constant has a default, a minimum and a
 * one-letter preference key. Reads fall back to the default and are raised to the minimum. Writes
 * below the minimum are reported and dropped.
 */
package com.sysato.wcomlocate.prefs;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.concurrent.TimeUnit;

@Deprecated
public enum WcomlocateInterval {

    /**
     * The arguments are ordered default, minimum, key: Dispatch defaults to 12 h (43,200,000 ms)
     * with a minimum of 15 min (900,000 ms).
     */
    Dispatch(TimeUnit.HOURS.toMillis(12), TimeUnit.MINUTES.toMillis(15), "e"),
    GcmTask(TimeUnit.MINUTES.toMillis(5), TimeUnit.MINUTES.toMillis(5), "f"),
    GcmQuery(TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(1), "g"),
    GcmFastest(TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(1), "h"),
    Latch(TimeUnit.MINUTES.toMillis(30), TimeUnit.MINUTES.toMillis(30), "k"),
    ;

    private final String key;
    private final long defaultValue;
    private final long minValue;

    WcomlocateInterval(long defaultValue, long minValue, String key) {
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.key = key;
    }

    public void clear(SharedPreferences.Editor editor) {
        editor.remove(key);
    }

    /**
     * Applies only the default for null; unlike getFromPreferences, it does not enforce the
     * minimum.
     */
    public long getFromLong(@Nullable Long value) {
        if (value == null) {
            return defaultValue;
        }

        return value;
    }

    public long getFromPreferences(SharedPreferences prefs) {
        // For example, a stored Dispatch value of 60,000 ms is read as 900,000 ms; a missing key
        // yields the default.
        return Math.max(prefs.getLong(key, defaultValue), minValue);
    }

    /**
     * Only stages the write; the caller must commit or apply the editor.
     */
    public void putInPreferences(SharedPreferences.Editor prefsEdit, long value) {
        if (value < minValue) {
            WeatherExceptionHandler.trackException("Trying to put illegal min value for " + this);
            return;
        }

        prefsEdit.putLong(key, value);
    }

    /**
     * Unlike the editor variant, this writes the value itself through apply().
     */
    public void putInPreferences(SharedPreferences prefs, long value) {
        if (value < minValue) {
            WeatherExceptionHandler.trackException("Trying to put illegal min value for " + this);
            return;
        }

        prefs.edit().putLong(key, value).apply();
    }
}
