/*
 * Persists radar preview options in the app's default shared preferences and exposes them to the
 * preview code. Start time, end time and step size are stored as enum ordinals and read back
 * through values(), so reordering those enum constants changes what already stored numbers mean.
 * Each inc/dec method reads the current value, moves it by one and writes it with apply() only if
 * the result stays in range; otherwise nothing is written and the call does nothing. The boolean
 * toggles and the PPI value use keys from string resources, while the stepped values use fixed
 * keys.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sysato.androidclient.R;

import javax.inject.Inject;

/**
 * settings for the generation of a longitude latitude radar preview
 */

public class RadarPreviewSettings {

    /**
     * Fixed keys prefixed with the class name; unlike the toggle keys they are not read from
     * resources.
     */
    private static final String KEY_START_TIME = "RadarPreviewSettings_START_TIME";
    private static final String KEY_END_TIME = "RadarPreviewSettings_END_TIME";
    private static final String KEY_STEP = "RadarPreviewSettings_STEP";
    private static final String KEY_ZOOM_FACTOR = "RadarPreviewSettings_ZOOM_FACTOR";
    private static final String KEY_DEBUG_OVERLAY = "RadarPreviewSettings_DEBUG_OVERLAY";

    /**
     * Resolved once in the constructor from string resources.
     */
    private final String keyShowConfig;
    private final String keyShowToasts;
    private final String keyShowDebugOverlay;

    private static final int MIN_ZOOM_FACTOR = 1;
    private static final int DEFAULT_ZOOM_FACTOR = 9;
    private static final int MAX_ZOOM_FACTOR = 12;
    private final Context context;
    private final SharedPreferences preferences;

    /**
     * Takes the default shared preferences for the context and reads the three toggle keys up
     * front, so the toggle getters do no resource lookups.
     */
    @Inject
    public RadarPreviewSettings(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        keyShowConfig = context.getResources().getString(R.string.prefs_key_radar_preview_configuration);
        keyShowToasts = context.getResources().getString(R.string.prefs_key_radar_preview_toasts);
        keyShowDebugOverlay = context.getResources().getString(R.string.prefs_key_radar_debug_overlay);
    }

    /**
     * PPI value chosen in the settings, second entry of the key list by default
     * @return font size value for the radar url
     */
    public String getFontSize() {
        // Falls back to element 1 of the PPI key array when no value is stored; both the key and
        // the array are looked up on every call.
        return preferences.getString(context.getString(R.string.prefs_key_radar_ppi),
                context.getResources().getStringArray(R.array.prefs_radar_ppi_keys)[1]);
    }

    boolean isShowToasts() {
        return preferences.getBoolean(keyShowToasts, false);
    }

    boolean isShowConfig() {
        return preferences.getBoolean(keyShowConfig, false);
    }

    public boolean shouldShowOverlay() {
        return preferences.getBoolean(keyShowDebugOverlay, false);
    }

    RadarStartTime getStartTime() {
        // The stored int is used directly as an index into values(), so a value outside 0 to
        // length-1 throws ArrayIndexOutOfBoundsException; with nothing stored it yields
        // HALF_HOUR_AGO.
        return RadarStartTime.values()[preferences.getInt(KEY_START_TIME, RadarStartTime.HALF_HOUR_AGO.ordinal())];
    }


    RadarEndTime getEndTime() {
        return RadarEndTime.values()[preferences.getInt(KEY_END_TIME, RadarEndTime.PLUS_HALF_HOUR.ordinal())];
    }

    RadarStepSize getStepSize() {
        return RadarStepSize.values()[preferences.getInt(KEY_STEP, RadarStepSize.FIFTEEN_MINUTES.ordinal())];
    }

    int getZoomFactor() {
        return preferences.getInt(KEY_ZOOM_FACTOR, DEFAULT_ZOOM_FACTOR);
    }

    /**
     * Moves to the next step size by ordinal; at the last constant the check fails and the stored
     * value stays as it is.
     */
    void incStepSize() {
        final int len = RadarStepSize.values().length;
        final int maxIndex = len - 1;
        final RadarStepSize nextStep = getStepSize();
        if (nextStep.ordinal() + 1 <= maxIndex) {
            preferences.edit().putInt(KEY_STEP, nextStep.ordinal() + 1).apply();
        }
    }

    void decStepSize() {
        final RadarStepSize nextStep = getStepSize();
        if (nextStep.ordinal() - 1 >= 0) {
            preferences.edit().putInt(KEY_STEP, nextStep.ordinal() - 1).apply();
        }
    }


    void incStartTime() {
        final int len = RadarStartTime.values().length;
        final int maxIndex = len - 1;
        final RadarStartTime nextTime = getStartTime();
        if (nextTime.ordinal() + 1 <= maxIndex) {
            preferences.edit().putInt(KEY_START_TIME, nextTime.ordinal() + 1).apply();
        }
    }

    void decStartTime() {
        final RadarStartTime nextTime = getStartTime();
        if (nextTime.ordinal() - 1 >= 0) {
            preferences.edit().putInt(KEY_START_TIME, nextTime.ordinal() - 1).apply();
        }
    }

    public void incEndTime() {
        final int len = RadarEndTime.values().length;
        final int maxIndex = len - 1;
        final RadarEndTime nextTime = getEndTime();
        if (nextTime.ordinal() + 1 <= maxIndex) {
            preferences.edit().putInt(KEY_END_TIME, nextTime.ordinal() + 1).apply();
        }
    }

    public void decEndTime() {
        final RadarEndTime nextTime = getEndTime();
        if (nextTime.ordinal() - 1 >= 0) {
            preferences.edit().putInt(KEY_END_TIME, nextTime.ordinal() - 1).apply();
        }
    }

    /**
     * From the default 9, two calls store 10 and 11; a third computes 12, which is not below
     * MAX_ZOOM_FACTOR, so nothing is written.
     */
    void incZoomFactor() {
        final int nextZoomFactor = getZoomFactor() + 1;
        if (nextZoomFactor < MAX_ZOOM_FACTOR) {
            preferences.edit().putInt(KEY_ZOOM_FACTOR, nextZoomFactor).apply();
        }
    }

    void decZoomFactor() {
        final int nextZoomFactor = getZoomFactor() - 1;
        if (nextZoomFactor > MIN_ZOOM_FACTOR) {
            preferences.edit().putInt(KEY_ZOOM_FACTOR, nextZoomFactor).apply();
        }
    }
}
