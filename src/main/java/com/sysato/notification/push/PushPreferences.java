package com.sysato.notification.push;

import com.sysato.data.preferences.PushPreferencesForNewLocations;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.common.WarnPushSettings;
import com.sysato.notification.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.userproperty.PropertyProvider;
import com.sysato.shared.userproperty.UserProperty;
import com.sysato.shared.userproperty.UserPropertyType;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;

/**
 * Push settings of the user (enabled channels, warn levels, device id) and the state of the push
 * diagnostics. Every change that the push server must know sets the upload-pending flag; with
 * {@link Event#RAISE} it is also emitted on {@link #getPushDataUpload()}.
 */
public class PushPreferences implements PropertyProvider, PushPreferencesForNewLocations {

    private static final String PREF_PUSH_ENABLE = "pref_key_push_enable";
    private static final String PREF_PUSH_ENABLE_NEW_LOCATIONS = "pref_key_push_enable_new_locations";
    private static final String AUTO_LOCATION_PUSH = "auto_location_push";
    private static final String AUTO_LOCATION_PUSH_MIGRATION = "auto_location_push_migration";
    private static final String PREF_PUSH_ENABLE_EDITORIAL_NEWS = "pref_key_push_enable_editorial_news";
    private static final String PREF_PUSH_ENABLE_PRE_WARNINGS = "pref_key_push_enable_pre_warnings";
    private static final String PREF_PUSH_TOAST_ENABLED = "pref_push_toast_enabled";
    private static final String PREF_PUSH_DEVICE_ID = "PREF_PUSH_DEVICE_ID";
    private static final String IS_MIGRATED_TO_PUSHWOOSH = "is_migrated_to_pw";
    private static final String PREF_PUSH_DIAGNOSTIC_LEVEL = "pref_key_push_diagnostics_level";
    private static final String PREF_PUSH_DIAGNOSTIC_COUNT = "pref_key_push_diagnostics_count";
    private static final String PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT = "pref_key_push_diagnostics_invisible_count";
    private static final String PREF_PUSH_DIAGNOSTIC_DAILY_COUNT = "pref_key_push_diagnostics_daily_count";
    private static final String KEY_PUSH_ENABLED = "PushEnabled";
    private static final String KEY_PUSH_DEVICE_ID = "PushDeviceId";
    private static final String DATA_UPLOAD_PENDING = "push_data_upload_pending";
    private static final String PREF_PUSH_PENDING_UNREGISTER = "pref_key_push_pending_unregister";
    private static final int PREF_PUSH_DIAGNOSTIC_DAILY_COUNT_MAX_LIMIT = 7;
    private static final int PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT_MAX_LIMIT = 3;
    private static final String TRACKING_PUSH_DEBUG_COUNTS = "tracking_push_debug_count_";
    private static final String PUSHWOOSH_ABTEST = "pref_key_pushwoosh_abtest";
    private static final String STICKY_NOTIFICATION_RETRY_COUNT = "sticky_notification_retry_count";
    private static final String STICKY_NOTIFICATION_RETRY_TIMESTAMP = "sticky_notification_retry_timestamp";
    private static final String STICKY_NOTIFICATION_AUTO_UPDATE = "sticky_notification_auto_update";

    public enum Event {
        RAISE,
        DO_NOT_RAISE,
    }

    @NonNull
    private final Context context;
    @NonNull
    private final SharedPreferences sharedPreferences;
    private final MutableStateFlow<Boolean> pushDataUpload = StateFlowKt.MutableStateFlow(false);

    public PushPreferences(@NonNull Context context, @NonNull SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public StateFlow<Boolean> getPushDataUpload() {
        return pushDataUpload;
    }

    private String keyDiagnosticPush() {
        return context.getString(R.string.pref_key_push_diagnostics_enabled);
    }

    private String keySignificantWeatherChanges() {
        return context.getString(R.string.pref_key_push_significant_weather_changes);
    }

    @NonNull
    @Override
    public List<UserProperty> getProperties() {
        List<UserProperty> properties = new ArrayList<>();
        String deviceId = getDeviceId();
        if (deviceId != null) {
            properties.add(new UserProperty(UserPropertyType.Push, KEY_PUSH_DEVICE_ID, deviceId));
        }
        properties.add(new UserProperty(UserPropertyType.Push, KEY_PUSH_ENABLED, isPushEnabled()));
        return properties;
    }

    /**
     * Turns a received push into the visible diagnostic message; after the third one the
     * diagnostic level is lowered.
     */
    @NonNull
    public Bundle createVisibleDiagnosticMessage(@NonNull Bundle originalMessage) {
        int diagnosticCount = sharedPreferences.getInt(PREF_PUSH_DIAGNOSTIC_COUNT, 0) + 1;
        sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_COUNT, diagnosticCount).apply();

        String title = context.getString(R.string.push_diagnostic_notification_title, diagnosticCount);
        String message = context.getString(R.string.push_diagnostic_notification_message_error);

        if (diagnosticCount > 2) {
            reduceDiagnosticLevel();
            setDataUploadPending(Event.RAISE);
        }
        originalMessage.putString("header", title);
        originalMessage.putString("title", message);
        return originalMessage;
    }

    public void handleDailyDiagnostics(@Nullable String timestamp) {
        int current = sharedPreferences.getInt(PREF_PUSH_DIAGNOSTIC_DAILY_COUNT, 0);
        if (current >= PREF_PUSH_DIAGNOSTIC_DAILY_COUNT_MAX_LIMIT) {
            Timber.i("handleDailyDiagnostics() | finished diagnostics");
            disableDiagnostics();
            setDataUploadPending(Event.RAISE);
        } else if (getCurrentDiagnosticLevel() == PushDiagnosticLevel.DAILY) {
            Timber.i("handleDailyDiagnostics(%s) | count = %d", timestamp, current);
            sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_DAILY_COUNT, current + 1).apply();
        }
    }

    public void handleInvisibleDiagnostics(@Nullable String timestamp) {
        int current = sharedPreferences.getInt(PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT, 0);
        if (current >= PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT_MAX_LIMIT) {
            Timber.i("handleInvisibleDiagnostics() | detected enough pushes, reduce level now");
            reduceDiagnosticLevel();
        } else if (getCurrentDiagnosticLevel() == PushDiagnosticLevel.HOURLY) {
            Timber.i("handleInvisibleDiagnostics(%s) | count = %d", timestamp, current);
            sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT, current + 1).apply();
        }
    }

    public boolean requiresAutoLocationMigration() {
        return sharedPreferences.getBoolean(AUTO_LOCATION_PUSH_MIGRATION, true);
    }

    public void markAutoLocationMigrationDone() {
        sharedPreferences.edit().putBoolean(AUTO_LOCATION_PUSH_MIGRATION, false).apply();
    }

    @Nullable
    public String getDeviceId() {
        return sharedPreferences.getString(PREF_PUSH_DEVICE_ID, null);
    }

    public void setDeviceId(@Nullable String deviceId) {
        if (deviceId == null) {
            sharedPreferences.edit().remove(PREF_PUSH_DEVICE_ID).apply();
        } else {
            sharedPreferences.edit().putString(PREF_PUSH_DEVICE_ID, deviceId).apply();
        }
    }

    public boolean isUploadPending() {
        return sharedPreferences.getBoolean(DATA_UPLOAD_PENDING, false);
    }

    /**
     * Settings stored before the switch to the current push provider are sent once more.
     */
    public void migrateIfRequired() {
        if (sharedPreferences.getBoolean(IS_MIGRATED_TO_PUSHWOOSH, false)) return;
        setDataUploadPending(Event.DO_NOT_RAISE);
        sharedPreferences.edit().putBoolean(IS_MIGRATED_TO_PUSHWOOSH, true).apply();
    }

    /**
     * The level follows the diagnostics switch: switching it on starts at VISIBLE, switching it off
     * clears the level and its counters.
     */
    @NonNull
    public PushDiagnosticLevel getCurrentDiagnosticLevel() {
        if (!sharedPreferences.getBoolean(keyDiagnosticPush(), false)) {
            if (hasDiagnosticLevel()) resetDiagnostics();
        } else if (!hasDiagnosticLevel()) {
            sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_LEVEL, PushDiagnosticLevel.VISIBLE.getIntegerValue()).apply();
        }
        return getStoredDiagnosticLevel();
    }

    @NonNull
    public PushDiagnosticLevel getStoredDiagnosticLevel() {
        return PushDiagnosticLevel.fromInt(
                sharedPreferences.getInt(PREF_PUSH_DIAGNOSTIC_LEVEL, PushDiagnosticLevel.DISABLED.getIntegerValue()));
    }

    private void reduceDiagnosticLevel() {
        if (!hasDiagnosticLevel()) {
            WeatherExceptionHandler.trackException("reduceDiagnosticLevel() without level set");
            return;
        }
        PushDiagnosticLevel old = getCurrentDiagnosticLevel();
        PushDiagnosticLevel reduced = old.getReducedValue();
        if (old != reduced) {
            sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_LEVEL, reduced.getIntegerValue()).apply();
        }
        setDataUploadPending(Event.RAISE);
    }

    public void resetDiagnostics() {
        disableDiagnostics();
        sharedPreferences.edit()
                .remove(PREF_PUSH_DIAGNOSTIC_COUNT)
                .remove(PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT)
                .remove(PREF_PUSH_DIAGNOSTIC_DAILY_COUNT)
                .apply();
        setDataUploadPending(Event.RAISE);
    }

    private void disableDiagnostics() {
        sharedPreferences.edit()
                .remove(PREF_PUSH_DIAGNOSTIC_LEVEL)
                .putBoolean(keyDiagnosticPush(), false)
                .apply();
    }

    private boolean hasDiagnosticLevel() {
        return sharedPreferences.contains(PREF_PUSH_DIAGNOSTIC_LEVEL);
    }

    public void clearUploadPending() {
        sharedPreferences.edit().putBoolean(DATA_UPLOAD_PENDING, false).apply();
    }

    public boolean getStateOfPushSignificantWeatherChange() {
        return sharedPreferences.getBoolean(keySignificantWeatherChanges(), false);
    }

    public void setDataUploadPending(@NonNull Event raiseEvent) {
        sharedPreferences.edit().putBoolean(DATA_UPLOAD_PENDING, true).apply();
        pushDataUpload.setValue(raiseEvent == Event.RAISE && isUploadPending());
    }

    public boolean isPendingUnregister() {
        return sharedPreferences.getBoolean(PREF_PUSH_PENDING_UNREGISTER, false);
    }

    public void setPendingUnregister(boolean isPending) {
        sharedPreferences.edit().putBoolean(PREF_PUSH_PENDING_UNREGISTER, isPending).apply();
        setDataUploadPending(Event.DO_NOT_RAISE);
    }

    public void setWarnLevelForCategory(@Nullable String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
        setDataUploadPending(Event.DO_NOT_RAISE);
    }

    public int getWarnLevelForPreference(@Nullable String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setWarnCategoryEnabled(@Nullable String key, boolean isEnabled) {
        sharedPreferences.edit().putBoolean(key, isEnabled).apply();
        setDataUploadPending(Event.DO_NOT_RAISE);
    }

    /** Whether the premonition tags of this warning switch are subscribed; off until switched on. */
    public boolean getWarnCategoryEnabled(@NonNull PushWarningSwitch warning) {
        return sharedPreferences.getBoolean(context.getString(warning.getPreferenceId()), false);
    }

    /** A changed warn push of a location changes the tags, so an upload is raised. */
    public void onWarnPushChanged(@NonNull WarnPushSettings warnPushSettings, boolean isEnabled) {
        Timber.d("onWarnPushChanged() %s, isEnabled = %s", warnPushSettings, isEnabled);
        setDataUploadPending(Event.RAISE);
    }

    public void setIsPushToastEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean(PREF_PUSH_TOAST_ENABLED, isEnabled).apply();
    }

    public boolean getPrefPushToastEnabled() {
        return sharedPreferences.getBoolean(PREF_PUSH_TOAST_ENABLED, false);
    }

    public boolean isPushEnabled() {
        return sharedPreferences.getBoolean(PREF_PUSH_ENABLE, true);
    }

    public void setPushEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE, isEnabled).apply();
        setDataUploadPending(Event.DO_NOT_RAISE);
    }

    @Override
    public boolean isNewLocationsEnabled() {
        return sharedPreferences.getBoolean(PREF_PUSH_ENABLE_NEW_LOCATIONS, true);
    }

    public void setNewLocationsEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE_NEW_LOCATIONS, isEnabled).apply();
    }

    public boolean isAutoLocationPushEnabled() {
        return sharedPreferences.getBoolean(AUTO_LOCATION_PUSH, true);
    }

    public void setAutoLocationPush(boolean value) {
        sharedPreferences.edit().putBoolean(AUTO_LOCATION_PUSH, value).apply();
        setDataUploadPending(Event.RAISE);
    }

    public boolean isPreWarningsEnabled() {
        return sharedPreferences.getBoolean(PREF_PUSH_ENABLE_PRE_WARNINGS, true);
    }

    public void setPreWarningsEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE_PRE_WARNINGS, isEnabled).apply();
        setDataUploadPending(Event.DO_NOT_RAISE);
    }

    public boolean isEditorialNewsEnabled() {
        return sharedPreferences.getBoolean(PREF_PUSH_ENABLE_EDITORIAL_NEWS, true);
    }

    public void setEditorialNewsEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE_EDITORIAL_NEWS, isEnabled).apply();
        setDataUploadPending(Event.DO_NOT_RAISE);
    }

    public void incDebugCount(@NonNull PushDebugCounter debugCounter) {
        String key = TRACKING_PUSH_DEBUG_COUNTS + debugCounter.getKey();
        sharedPreferences.edit().putLong(key, sharedPreferences.getLong(key, 0) + 1).apply();
    }

    public long getDebugCount(@NonNull PushDebugCounter debugCounter) {
        return sharedPreferences.getLong(TRACKING_PUSH_DEBUG_COUNTS + debugCounter.getKey(), 0);
    }

    public boolean isStickyNotificationEnabled() {
        return sharedPreferences.getBoolean(context.getString(R.string.prefs_key_notification_widget), true);
    }

    public void setStickyNotificationEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean(context.getString(R.string.prefs_key_notification_widget), isEnabled).apply();
    }

    /**
     * Whether the sticky notification is refreshed by the periodic job without a user action.
     */
    public void setAutoUpdate(boolean isAutoUpdate) {
        sharedPreferences.edit().putBoolean(STICKY_NOTIFICATION_AUTO_UPDATE, isAutoUpdate).apply();
    }

    public int getStickyNotificationRetryCount() {
        return sharedPreferences.getInt(STICKY_NOTIFICATION_RETRY_COUNT, 0);
    }

    public void setStickyNotificationRetryCount(int count) {
        sharedPreferences.edit().putInt(STICKY_NOTIFICATION_RETRY_COUNT, count).apply();
    }

    public long getRetryCountTimestamp() {
        return sharedPreferences.getLong(STICKY_NOTIFICATION_RETRY_TIMESTAMP, 0L);
    }

    public void setRetryCountTimestamp(long timestamp) {
        sharedPreferences.edit().putLong(STICKY_NOTIFICATION_RETRY_TIMESTAMP, timestamp).apply();
    }

    @NonNull
    public String getPushwooshAbTestValue() {
        return String.valueOf(sharedPreferences.getString(PUSHWOOSH_ABTEST, null));
    }
}
