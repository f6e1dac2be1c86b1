package com.sysato.androidclient.push

import com.sysato.shared.warnings.WarningLevel

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.pushwoosh.Pushwoosh
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.data.PollenType
import com.sysato.androidclient.push.warnings.WarningPreferenceBase
import com.sysato.data.database.common.WarnPushSettings
import com.sysato.data.preferences.PushPreferencesForNewLocations
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.userproperty.PropertyProvider
import com.sysato.shared.userproperty.UserProperty
import com.sysato.shared.userproperty.UserPropertyType
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Holds all preferences related to push.
 */
@Singleton
class PushPreferences(
    val context: Context,
    private val sharedPreferences: SharedPreferences,
) : PropertyProvider, PushPreferencesForNewLocations {
    /**
     * The resource-based keys are resolved once, when the object is constructed.
     */
    private val keyDiagnosticPush: String = context.resources.getString(R.string.pref_key_push_diagnostics_enabled)
    private val keySignificantWeatherChanges: String =
        context.resources.getString(R.string.pref_key_push_significant_weather_changes)

    /**
     * The flow starts as false, so collectors see no upload request until setDataUploadPending is
     * called.
     */
    private val _pushDataUpload = MutableStateFlow(false)
    val pushDataUpload: StateFlow<Boolean> = _pushDataUpload.asStateFlow()

    companion object {
        private const val PREF_PUSH_ENABLE = "pref_key_push_enable"
        private const val PREF_PUSH_CONSENT = "pref_key_push_consent"
        private const val PREF_PUSH_ENABLE_NEW_LOCATIONS = "pref_key_push_enable_new_locations"
        private const val AUTO_LOCATION_PUSH = "auto_location_push"
        private const val AUTO_LOCATION_PUSH_MIGRATION = "auto_location_push_migration"
        private const val PREF_PUSH_POLLEN_USER_LOCATION = "pref_key_push_pollen_user_location"
        private const val PREF_PUSH_ENABLE_EDITORIAL_NEWS = "pref_key_push_enable_editorial_news"
        private const val PREF_PUSH_ENABLE_PRE_WARNINGS = "pref_key_push_enable_pre_warnings"
        private const val PREF_PUSH_POLLEN_ENABLE = "pref_key_push_pollen_enable"
        private const val PREF_PUSH_TOAST_ENABLED = "pref_push_toast_enabled"
        private const val PREF_PUSH_DEVICE_ID = "PREF_PUSH_DEVICE_ID"

        private const val IS_MIGRATED_TO_PUSHWOOSH = "is_migrated_to_pw"

        private const val PREF_PUSH_DIAGNOSTIC_LEVEL = "pref_key_push_diagnostics_level"
        private const val PREF_PUSH_DIAGNOSTIC_COUNT = "pref_key_push_diagnostics_count"
        private const val PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT = "pref_key_push_diagnostics_invisible_count"
        private const val PREF_PUSH_DIAGNOSTIC_DAILY_COUNT = "pref_key_push_diagnostics_daily_count"

        // These names label user properties in getProperties and are not preference keys.
        private const val KEY_PushEnabled = "PushEnabled"
        private const val KEY_PushDeviceId = "PushDeviceId"

        private const val DATA_UPLOAD_PENDING = "push_data_upload_pending"

        private const val PREF_PUSH_PENDING_UNREGISTER = "pref_key_push_pending_unregister"
        private const val PREF_PUSH_DIAGNOSTIC_COUNT_SURPLUS = "pref_key_push_diagnostics_count_surplus"
        // This limit is compared with the daily counter, which is incremented once per push
        // received at level DAILY.
        private const val PREF_PUSH_DIAGNOSTIC_DAILY_COUNT_MAX_LIMIT = 7
        // This limit is compared with the invisible counter, which is incremented once per push
        // received at level HOURLY.
        private const val PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT_MAX_LIMIT = 3
        private const val TRACKING_PUSH_DEBUG_COUNTS = "tracking_push_debug_count_"

        private const val PUSHWOOSH_ABTEST = "pref_key_pushwoosh_abtest"
    }

    /**
     * Creates a visible bundle, displayable by the system.
     */
    fun createVisibleDiagnosticMessage(originalMessage: Bundle): Bundle {
        // The counter is incremented before use, so the first message gets 1, the second 2 and the
        // third 3. That number is formatted into the notification title.
        val surplus = trackDiagnosticMessageCreated()

        val title = context.resources.getString(R.string.push_diagnostic_notification_title, surplus)
        val message = context.resources.getString(R.string.push_diagnostic_notification_message_error)

        // From the third created message on, every call reduces the level again and raises the
        // upload. The count is only cleared by resetDiagnostics.
        if (surplus > 2) {
            reduceDiagnosticLevel()
            setDataUploadPending(Event.RAISE)
        }

        // this is the delivered message
        originalMessage.putString("header", title)
        // The caller's bundle is modified in place and the same instance is returned.
        originalMessage.putString("title", message)

        return originalMessage
    }

    /**
     * Returns a subset of properties used for user-profiles.
     */
    override fun getProperties(): List<UserProperty> =
        buildList {
            // getDeviceId returns null when no ID is stored, so this property is left out before
            // registration.
            getDeviceId()?.also { add(UserProperty(UserPropertyType.Push, KEY_PushDeviceId, it)) }
            add(UserProperty(UserPropertyType.Push, KEY_PushEnabled, this@PushPreferences.isPushEnabled()))
        }

    /**
     * Handles the daily diagnostics.
     *
     * We increase the [PREF_PUSH_DIAGNOSTIC_DAILY_COUNT] each time a push is received while the level is
     * [PushDiagnosticLevel.DAILY]. Once the limit is reached, diagnostics are disabled.
     */
    fun handleDailyDiagnostics(timestamp: String?) {
        val current = sharedPreferences.getInt(PREF_PUSH_DIAGNOSTIC_DAILY_COUNT, 0)

        // The limit check comes before the level check, so this branch runs whatever the current
        // level is. The counter stays at 7 until clearDiagnosticCounters runs, so later calls
        // disable and raise the upload again. At level DAILY the counter goes 0 to 7 over seven
        // calls, and the eighth call disables.
        if (current >= PREF_PUSH_DIAGNOSTIC_DAILY_COUNT_MAX_LIMIT) {
            Timber.i("handleDailyDiagnostics() | finished diagnostics, removing diagnostic level and pushing tags")

            // disable diagnostics here, after this and the next tag push, we stop all diagnostics
            disableDiagnostics()
            setDataUploadPending(Event.RAISE)
        } else {
            // getCurrentDiagnosticLevel can write preferences as a side effect, since it may reset
            // or initiate the level before returning it.
            if (getCurrentDiagnosticLevel() != PushDiagnosticLevel.DAILY) return

            Timber.i("handleDailyDiagnostics(%s) | count = %d", timestamp, current)
            sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_DAILY_COUNT, current + 1).apply()
        }
    }

    /**
     * Handles the invisible diagnostics.
     *
     * We raise the [PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT] by one while the level is [PushDiagnosticLevel.HOURLY].
     * If the [PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT_MAX_LIMIT] is reached, the diagnostic level is reduced via
     * [reduceDiagnosticLevel].
     *
     * @param timestamp an optional timestamp for debugging
     */
    fun handleInvisibleDiagnostics(timestamp: String?) {
        val current = sharedPreferences.getInt(PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT, 0)

        if (current >= PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT_MAX_LIMIT) {
            // no need to decrease the current, it'll be reset via resetDiagnostics
            Timber.i("handleInvisibleDiagnostics() | detected enough pushes, reduce level now")
            reduceDiagnosticLevel()
        } else {
            // Counting only happens at HOURLY. With a limit of 3, the fourth call at that level
            // reduces the level.
            if (getCurrentDiagnosticLevel() != PushDiagnosticLevel.HOURLY) return

            Timber.i("handleInvisibleDiagnostics(%s) | count = %d", timestamp, current)
            sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT, current + 1).apply()
        }
    }

    fun onWarnPushChanged(favorite: WarnPushSettings, warnPush: Boolean) {
        Timber.d("onWarnPushChanged() %s, isEnabled = %s", favorite, warnPush)
        setDataUploadPending(Event.RAISE)
    }

    /**
     * Returns whether the auto location push migration is still pending.
     */
    fun requiresAutoLocationMigration() =
        sharedPreferences.getBoolean(AUTO_LOCATION_PUSH_MIGRATION, true)

    fun markAutoLocationMigrationDone() =
        sharedPreferences.edit().putBoolean(AUTO_LOCATION_PUSH_MIGRATION, false).apply()

    /**
     * Increases the count of created diagnostic messages by one and returns the new value.
     */
    private fun trackDiagnosticMessageCreated(): Int {
        val current = sharedPreferences.getInt(PREF_PUSH_DIAGNOSTIC_COUNT, 0)
        return (current + 1).also { sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_COUNT, it).apply() }
    }

    /** Return the current device ID */
    fun getDeviceId(): String? = sharedPreferences.getString(PREF_PUSH_DEVICE_ID, null)

    /** Sets the current device ID. If null is passed, deletes the value */
    fun setDeviceId(deviceId: String?) =
        if (deviceId == null) {
            Timber.w("deviceId == null, clearing preference")
            sharedPreferences.edit().remove(PREF_PUSH_DEVICE_ID).apply()
        } else {
            Timber.v("setDeviceId(%s)", deviceId)
            sharedPreferences.edit().putString(PREF_PUSH_DEVICE_ID, deviceId).apply()
        }

    fun isUploadPending() = sharedPreferences.getBoolean(DATA_UPLOAD_PENDING, false)

    fun migrateIfRequired() {
        // The done flag is written only after migrateToPushwoosh returns, so a migration that
        // throws is retried on the next call.
        if (sharedPreferences.getBoolean(IS_MIGRATED_TO_PUSHWOOSH, false)) return
        migrateToPushwoosh()
        sharedPreferences.edit().putBoolean(IS_MIGRATED_TO_PUSHWOOSH, true).apply()
    }

    /**
     * Returns the currently set diagnostic level. Basically does sanity-checking for the current [PushPreferences].
     *
     * It will also take care of the initiation. Raising and reducing the diagnostic level should be done in
     * [initiateDiagnosticLevel] and [reduceDiagnosticLevel].
     */
    fun getCurrentDiagnosticLevel(): PushDiagnosticLevel {
        // check if we have a consistent state
        if (!sharedPreferences.getBoolean(keyDiagnosticPush, false)) {
            // setting is disabled but we still have an active level, remove immediately
            if (hasDiagnosticLevel()) {
                Timber.i("getCurrentDiagnosticLevel() | bool == false => resetDiagnostics()")

                resetDiagnostics()
            }
        } else if (!hasDiagnosticLevel()) {
            Timber.i("getCurrentDiagnosticLevel() | bool == true => initiateDiagnosticLevel()")

            initiateDiagnosticLevel()
        }
        return getStoredDiagnosticLevel()
    }

    /**
     * Raw access to the diagnostic level set in the cache. Does not do any sanity checking.
     */
    fun getStoredDiagnosticLevel(): PushDiagnosticLevel {
        // A missing key reads as DISABLED, so this never fails on a fresh install or after
        // disableDiagnostics.
        return PushDiagnosticLevel.fromInt(
            sharedPreferences.getInt(
                PREF_PUSH_DIAGNOSTIC_LEVEL,
                PushDiagnosticLevel.DISABLED.integerValue,
            ),
        )
    }

    /**
     * Reduces the diagnostic level by one step, if possible, and marks the data upload as pending.
     */
    private fun reduceDiagnosticLevel() {
        if (!hasDiagnosticLevel()) {
            WeatherExceptionHandler.trackException("reduceDiagnosticLevel() without level set")
            return
        }

        // This goes through the consistency check, so if the user switch is off, the stored level
        // is removed before the reduced value is taken.
        val old = getCurrentDiagnosticLevel()
        val new = old.reducedValue

        if (old != new) {
            Timber.i("reduceDiagnosticLevel() from: %s to %s", old, new)
            sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_LEVEL, new.integerValue).apply()
        } else {
            Timber.d("reduceDiagnosticLevel() limit reached: %s", old)
        }
        // The upload is marked pending even when the level was already at its lowest step.
        setDataUploadPending(Event.RAISE)
    }

    /**
     * Sets the current diagnostic level to [PushDiagnosticLevel.VISIBLE].
     */
    private fun initiateDiagnosticLevel() {
        Timber.d("initiateDiagnosticLevel()")

        // This is only tracked. The level below is still overwritten with VISIBLE.
        if (hasDiagnosticLevel()) {
            WeatherExceptionHandler.trackException("initiateDiagnosticLevel() - should only be called when no level is set")
        }

        sharedPreferences.edit().putInt(PREF_PUSH_DIAGNOSTIC_LEVEL, PushDiagnosticLevel.VISIBLE.integerValue).apply()
    }

    /**
     * Resets all local diagnostics and marks the data upload as pending.
     *
     * Removing local preferences for:
     * - [PREF_PUSH_DIAGNOSTIC_LEVEL]
     * - [PREF_PUSH_DIAGNOSTIC_COUNT]
     * - [PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT]
     * - [PREF_PUSH_DIAGNOSTIC_DAILY_COUNT]
     * - [PREF_PUSH_DIAGNOSTIC_COUNT_SURPLUS]
     *
     * Sets the boolean of [keyDiagnosticPush] to false.
     */
    fun resetDiagnostics() {
        Timber.d("resetDiagnostics()")

        disableDiagnostics()
        clearDiagnosticCounters()

        setDataUploadPending(Event.RAISE)
    }

    /**
     * Disables diagnostics by removing local preference for [PREF_PUSH_DIAGNOSTIC_LEVEL]
     * and sets the boolean of [keyDiagnosticPush] to false.
     */
    private fun disableDiagnostics() {
        Timber.v("disableDiagnostics()")

        // Two separate edits are used: the level is removed before the switch is turned off.
        // Either order ends with no level and the switch false.
        sharedPreferences.edit().remove(PREF_PUSH_DIAGNOSTIC_LEVEL).apply()
        // doesn't matter here if the option is disabled due to a reset when the level was removed or if the option was
        // disabled by the user
        sharedPreferences.edit().putBoolean(keyDiagnosticPush, false).apply()
    }

    /**
     * Clear the local counters for diagnostics.
     */
    private fun clearDiagnosticCounters() {
        Timber.v("clearDiagnosticCounters()")

        // Each removal is a separate apply(), so the four counters are not removed as one atomic
        // edit.
        sharedPreferences.edit().remove(PREF_PUSH_DIAGNOSTIC_COUNT).apply()
        sharedPreferences.edit().remove(PREF_PUSH_DIAGNOSTIC_INVISIBLE_COUNT).apply()
        sharedPreferences.edit().remove(PREF_PUSH_DIAGNOSTIC_DAILY_COUNT).apply()
        sharedPreferences.edit().remove(PREF_PUSH_DIAGNOSTIC_COUNT_SURPLUS).apply()
    }

    /**
     * @return if we have a diagnostic level set in local cache or not
     */
    private fun hasDiagnosticLevel() = sharedPreferences.contains(PREF_PUSH_DIAGNOSTIC_LEVEL)

    fun clearUploadPending() {
        Timber.d("clearUploadPending()")
        // This clears only the stored flag. The flow keeps its last value until the next
        // setDataUploadPending.
        sharedPreferences.edit().putBoolean(DATA_UPLOAD_PENDING, false).apply()
    }

    /** Toggle boolean significant weather changes */
    fun togglePushSignificantWeatherChange(state: Boolean) {
        Timber.d("togglePushSignificantWeatherChange() to %s", state)
        sharedPreferences.edit().putBoolean(keySignificantWeatherChanges, state).apply()
        setDataUploadPending(Event.RAISE)
    }

    /** Get the state of pushSignificantWeatherChange, default false */
    fun getStateOfPushSignificantWeatherChange(): Boolean {
        val state = sharedPreferences.getBoolean(keySignificantWeatherChanges, false)
        Timber.v("getStateOfPushSignificantWeatherChange() == %s", state)
        return state
    }

    /** Sets the [DATA_UPLOAD_PENDING] property and emits whether an upload should be raised */
    fun setDataUploadPending(raiseEvent: Event) {
        Timber.d("setDataUploadPending() | raiseEvent = %s", raiseEvent)
        sharedPreferences.edit().putBoolean(
            DATA_UPLOAD_PENDING,
            true,
        ).apply()
        // The flow carries only the event flag, because the preference was just set to true and
        // apply() updates the in-memory value at once. A StateFlow drops a value equal to its
        // current one, so a RAISE while the flow is already true notifies collectors again only
        // after some DO_NOT_RAISE call has emitted false.
        _pushDataUpload.tryEmit(raiseEvent == Event.RAISE && isUploadPending())
    }

    /** Identifies whether an unregister is pending */
    fun isPendingUnregister() = sharedPreferences.getBoolean(PREF_PUSH_PENDING_UNREGISTER, false)

    /** Sets whether an unregister is pending */
    fun setPendingUnregister(isPending: Boolean) {
        Timber.d("setIsPendingUnregister(%s)", isPending)
        sharedPreferences.edit().putBoolean(PREF_PUSH_PENDING_UNREGISTER, isPending).apply()
        // The upload is still marked pending, but the flow receives false, so collectors are not
        // triggered.
        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    /** Sets the raw level for the given [WarningPreferenceBase] */
    fun setWarnLevelForCategory(key: String?, value: Int) {
        Timber.d("setWarnLevelForCategory(), key: %s - value: %d", key, value)
        sharedPreferences.edit().putInt(key, value).apply()
        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    /**
     * Sets the enabled state for the given [WarningPreferenceBase].
     */
    fun setWarnCategoryEnabled(key: String?, isEnabled: Boolean) {
        Timber.d("setWarnCategoryEnabled(), key: %s - value: %b", key, isEnabled)
        sharedPreferences.edit().putBoolean(key, isEnabled).apply()
        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    /** Identifies whether the user wishes to receive pollen push */
    fun isPollenPushEnabled(): Boolean = sharedPreferences.getBoolean(PREF_PUSH_POLLEN_ENABLE, true)

    fun setPollenPushEnabled(isEnabled: Boolean) {
        Timber.d("setPollenPushEnabled(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(PREF_PUSH_POLLEN_ENABLE, isEnabled).apply()
        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    /** Sets whether a toast is shown after a push */
    fun setIsPushToastEnabled(isEnabled: Boolean) {
        Timber.v("setIsPushToastEnabled(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(PREF_PUSH_TOAST_ENABLED, isEnabled).apply()
    }

    fun isPushEnabled(): Boolean {
        Timber.i("getIsPushEnabled. Does push preferences contain key: ${sharedPreferences.contains(PREF_PUSH_ENABLE)}")
        // An absent key counts as enabled.
        return sharedPreferences.getBoolean(PREF_PUSH_ENABLE, true)
    }

    fun setPushEnabled(isEnabled: Boolean) {
        Timber.d("setIsPushEnabled(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE, isEnabled).apply()
        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    fun getHasPushConsent(): Boolean {
        Timber.i("getIsPushEnabled. Does push preferences contain key: ${sharedPreferences.contains(PREF_PUSH_ENABLE)}")
        return sharedPreferences.getBoolean(PREF_PUSH_CONSENT, false)
    }

    fun setHasPushConsent(hasPushConsent: Boolean) {
        Timber.d("setHasPushConsent(%s)", hasPushConsent)
        sharedPreferences.edit().putBoolean(PREF_PUSH_CONSENT, hasPushConsent).apply()
    }

    /**
     * New locations are enabled by default.
     */
    override val isNewLocationsEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_PUSH_ENABLE_NEW_LOCATIONS, true)

    fun setNewLocationsEnabled(isEnabled: Boolean) {
        Timber.d("setIsNewLocationsEnabled(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE_NEW_LOCATIONS, isEnabled).apply()
    }

    /**
     * Auto location push is enabled by default, and changing it raises an upload at once.
     */
    fun isAutoLocationPushEnabled(): Boolean = sharedPreferences.getBoolean(AUTO_LOCATION_PUSH, true)

    fun setAutoLocationPush(value: Boolean) {
        sharedPreferences.edit().putBoolean(AUTO_LOCATION_PUSH, value).apply()
        setDataUploadPending(Event.RAISE)
    }

    /**
     * Pre-warnings default to enabled.
     */
    fun isPreWarningsEnabled(): Boolean = sharedPreferences.getBoolean(PREF_PUSH_ENABLE_PRE_WARNINGS, true)

    fun setPreWarningsEnabled(isEnabled: Boolean) {
        Timber.d("setIsPreWarningsEnabled(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE_PRE_WARNINGS, isEnabled).apply()
        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    /**
     * Editorial news defaults to enabled.
     */
    fun isEditorialNewsEnabled(): Boolean = sharedPreferences.getBoolean(PREF_PUSH_ENABLE_EDITORIAL_NEWS, true)

    fun setEditorialNewsEnabled(isEnabled: Boolean) {
        Timber.d("setIsEditorialNewsEnabled(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(PREF_PUSH_ENABLE_EDITORIAL_NEWS, isEnabled).apply()
        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    /** Queries the raw warn level from the given key and default value */
    fun getWarnLevelForPreference(key: String?, defaultValue: Int): Int =
        sharedPreferences.getInt(key, defaultValue)

    /**
     * Only the thaw switch defaults to enabled. Every other warning switch defaults to disabled.
     */
    fun getWarnCategoryEnabled(warning: PushWarningSwitch): Boolean =
        sharedPreferences.getBoolean(
            context.getString(warning.preferenceId),
            R.string.pref_key_thaw_switch == warning.preferenceId,
        )

    /** Returns whether a toast should be shown after a push */
    fun getPrefPushToastEnabled(): Boolean = sharedPreferences.getBoolean(PREF_PUSH_TOAST_ENABLED, false)

    /** Identifies whether the user location is currently subscribed to pollen push */
    fun isUserLocationSubscribedForPollenPush() =
        sharedPreferences.getBoolean(PREF_PUSH_POLLEN_USER_LOCATION, false)

    /** Sets whether the user location is subscribed to pollen push */
    fun setUserLocationSubscribedForPollenPush(isEnabled: Boolean) {
        Timber.i("setUserLocationSubscribedForPollenPush(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(PREF_PUSH_POLLEN_USER_LOCATION, isEnabled).apply()
        setDataUploadPending(Event.RAISE)
    }

    private fun migrateToPushwoosh() {
        Timber.v("migrateToPushwoosh()")

        // -1 means the old key was never stored. Only stored values take part in the snow
        // migration.
        val snowfall = sharedPreferences.getInt(context.getString(RawPushPreferences.SNOWFALL.preferenceId), -1)
        val snowdrift = sharedPreferences.getInt(context.getString(RawPushPreferences.SNOWDRIFT.preferenceId), -1)

        val snowPreferences = WarningPreferenceBase.Identifier.SNOW.getInstance(context)

        when {
            snowfall != -1 && snowdrift != -1 -> {
                val levelSnowfall = WarningLevel.fromInt(snowfall)
                val levelSnowdrift = WarningLevel.fromInt(snowdrift)
                // This keeps the level that is not larger. For example, snowfall 3 and snowdrift 1
                // persist 1. When neither level is larger, snowfall's level is used.
                snowPreferences.setLevelAndPersist(if (levelSnowfall.larger(levelSnowdrift)) levelSnowdrift else levelSnowfall)
            }
            snowfall != -1 -> {
                snowPreferences.setLevelAndPersist(WarningLevel.fromInt(snowfall))
            }
            snowdrift != -1 -> {
                snowPreferences.setLevelAndPersist(WarningLevel.fromInt(snowdrift))
            }
        }

        context.getString(RawPushPreferences.HEAT.preferenceId).also { old ->
            context.getString(PushWarningSwitch.HEAT.preferenceId).also { new ->
                convertPreferenceBooleanToInt(old, new)
            }
        }

        context.getString(RawPushPreferences.FOG.preferenceId).also { old ->
            context.getString(PushWarningSwitch.FOG.preferenceId).also { new ->
                convertPreferenceBooleanToInt(old, new)
            }
        }

        setDataUploadPending(Event.DO_NOT_RAISE)
    }

    /**
     * Takes the [oldKey]'s int value and inverts it. <1 to true and >0 to false.
     */
    private fun convertPreferenceBooleanToInt(oldKey: String, newKey: String) {
        // -1 stands for an absent key. Stored 0 becomes true, and any positive value becomes
        // false. Values below -1 are skipped like absent ones.
        sharedPreferences.getInt(oldKey, -1).also { result ->
            if (result > -1) {
                sharedPreferences.edit().putBoolean(newKey, result < 1).apply()
            }
        }
    }

    /** Increases the given [PushDebugCounter] by one */
    fun incDebugCount(debugCounter: PushDebugCounter) {
        val key = TRACKING_PUSH_DEBUG_COUNTS + debugCounter.key
        // Counters are kept as Long under the common prefix plus the counter's key, and they start
        // at 0 when absent.
        val count = sharedPreferences.getLong(key, 0)
        sharedPreferences.edit().putLong(key, count + 1).apply()
    }

    fun getDebugCount(debugCounter: PushDebugCounter): Long =
        sharedPreferences.getLong(TRACKING_PUSH_DEBUG_COUNTS + debugCounter.key, 0)

    /**
     * The current state of the pollen push, used as a custom dimension.
     *
     * Consists of:
     * - The [PREF_PUSH_POLLEN_ENABLE] with 1 (= enabled) or 0 (= disabled)
     * - `_` as separator
     * - [PollenType.getSelectedPollenTypeCount] the count of selected pollen types
     * - `_` as separator
     * - Given [regionCount]
     */
    fun getPollenPushCustomDimension(regionCount: Int) = buildString {
        if (isPollenPushEnabled()) append("1") else append("0")
        append("_")
        append(PollenType.getSelectedPollenTypeCount(context))
        append("_")
        append(regionCount)
    }

    fun isStickyNotificationEnabled(): Boolean {
        // The sticky notification defaults to enabled.
        return sharedPreferences.getBoolean(context.resources.getString(R.string.prefs_key_notification_widget), true)
    }

    fun setStickyNotificationEnabled(isEnabled: Boolean) {
        Timber.d("isStickyNotificationEnabled(%s)", isEnabled)
        sharedPreferences.edit().putBoolean(context.resources.getString(R.string.prefs_key_notification_widget), isEnabled)
            .apply()
    }

    /**
     * Gets ab tag set by pushwoosh and saves it to shared prefs
     */
    fun setPushwooshAbTestValue() {
        // The tags arrive in an async callback, so the value is written some time after this
        // returns. A missing "abtest" tag is stored as the text "null", because toString on a null
        // receiver yields that string.
        Pushwoosh.getInstance().getTags {
            sharedPreferences.edit().putString(
                PUSHWOOSH_ABTEST,
                it.data?.map?.get("abtest").toString(),
            ).apply()
        }
    }

    /**
     * Returns the pushwoosh ab test value stored in shared prefs
     */
    fun getPushwooshAbTestValue(): String {
        // An absent value is also returned as the text "null", never as a Kotlin null.
        return sharedPreferences.getString(PUSHWOOSH_ABTEST, null).toString()
    }

    enum class Event {
        RAISE,
        DO_NOT_RAISE,
    }
}
