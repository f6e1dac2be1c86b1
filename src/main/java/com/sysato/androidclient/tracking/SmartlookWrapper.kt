package com.sysato.androidclient.tracking

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.preference.PreferenceManager
import com.smartlook.android.core.api.Smartlook
import com.smartlook.android.core.api.extension.isSensitive
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.androidclient.location.LocationPreferences
import com.sysato.androidclient.config.AppConfigController
import com.sysato.shared.location.settings.LocationPermissionStatus
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.session.AppSessionCounter
import com.sysato.shared.util.DeviceManager
import com.sysato.shared.util.getAppVersionName
import com.sysato.widget.WidgetPreferencesImpl
import java.net.URL
import java.util.Calendar
import java.util.UUID
import kotlin.random.Random
import timber.log.Timber

class SmartlookWrapper(
    private val context: Context,
    private val locationPreferences: LocationPreferences,
    private val configController: AppConfigController,
    private val widgetPreferences: WidgetPreferencesImpl,
    private val generalPreferences: GeneralPreferences,
    private val appSettingsConfigService: AppSettingsConfigService,
    private val featureToggleService: FeatureToggleService,
) {

    private val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    private var consentGiven = false
    private var recordingEnabled = false

    /**
     * Returns the user id for smartlook.
     */
    private fun getSmartlookUserID(): String {
        // The id is generated once and kept in the default preferences, so every later session
        // reports the same identifier. apply() updates the in-memory preferences at once, so the
        // read below already sees the new value.
        if (!sharedPrefs.contains(KEY_SMARTLOOK_USER_ID)) {
            sharedPrefs.edit().putString(
                KEY_SMARTLOOK_USER_ID,
                UUID.randomUUID().toString(),
            ).apply()
        }
        return sharedPrefs.getString(KEY_SMARTLOOK_USER_ID, "-")
            ?: "-"
    }

    fun isRecording(): Boolean {
        return Smartlook.instance.state.status.isRecording
    }

    fun getSessionUrl(): URL? {
        return Smartlook.instance.user.session.url
    }

    /**
     * Starts recording even if normal conditions are not given.
     */
    fun forcedRecording(hasConsentCallback: (Boolean) -> Unit) {
        // This skips the month and random checks in shouldStartRecording, but startRecording still
        // returns early unless consent was given.
        recordingEnabled = true
        sdkSetup()
        startRecording(hasConsentCallback)
    }

    /**
     * Test configuration & setup for this device / user
     */
    private fun setup() {
        recordingEnabled = shouldStartRecording(context = context)
        if (!recordingEnabled) {
            return
        }

        sdkSetup()
    }

    /**
     * Update consent flag & attempt to setup tracking. This needs to be done before each
     * startRecording() call
     */
    fun setUserConsent(consentGiven: Boolean) {
        this.consentGiven = consentGiven
        if (!consentGiven) {
            return
        }
        // setup runs only when consent is granted. Withdrawing consent leaves recordingEnabled as
        // it was, and the consent check in startRecording blocks recording instead.
        setup()
    }

    private fun sdkSetup() {
        Timber.v("setup()")
        try {
            // The project key and frame rate are set before start() is called. Automatic
            // navigation events are turned off, so only explicit tracking is sent.
            Smartlook.instance.preferences.apply {
                projectKey = SMARTLOOK_PROJECT_KEY
                frameRate = SMARTLOOK_FPS
                eventTracking.navigation.disableAll()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Will start the recording if all necessary conditions are fulfilled:
     *  - User gave consent
     *  - Device is not above our max. usage percentage
     *
     *  The hasConsentCallback will return the current consent given state and can be used
     *  to implement consent logic.
     */
    fun startRecording(hasConsentCallback: ((Boolean) -> Unit)? = null) {
        // The callback receives the consent state before any check, so it fires even when
        // recording does not start.
        hasConsentCallback?.invoke(consentGiven)

        if (!consentGiven || !recordingEnabled) {
            return
        }

        try {
            Timber.v("startRecording()")
            WebView::class.isSensitive = null
            Smartlook.instance.user.identifier = getSmartlookUserID()
            getUserProperties().forEach {
                Smartlook.instance.user.properties.putString(it.key, it.value)
            }
            Smartlook.instance.start()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun stopRecording() {
        // Stop is only attempted when this wrapper enabled recording.
        if (!recordingEnabled) {
            return
        }
        Smartlook.instance.apply {
            // This is read before stop() and only feeds the log line.
            val hasStoppedRecording = state.status.isRecording
            Timber.v("stopRecording() | was recording: $hasStoppedRecording")
            try {
                stop()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Test if this user / device is qualified for recording. This is based on the user target
     * id, the current month and the configured random range.
     */
    private fun shouldStartRecording(context: Context): Boolean {
        // Remote override
        if (appSettingsConfigService.getConfig().smartlookForced) {
            return true
        }

        // Calendar.MONTH is zero-based (0 to 11).
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

        // Based on the current month a range can be found within the mod range
        val monthRangeStart = currentMonth * USER_TARGET_IDS_COUNT / 12
        val monthRangeEnd = (currentMonth + 1) * USER_TARGET_IDS_COUNT / 12

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val userTargetId = AppConfigController.getUserTargetId(context)

        val isInMonthRange = userTargetId in monthRangeStart until monthRangeEnd

        // If the user is not within a valid range (anymore) for the current month, we can clear
        // the recording flags
        if (!isInMonthRange) {
            // Removing the stored flag makes the user draw again the next time their id falls in
            // range.
            if (prefs.contains(KEY_SMARTLOOK_ENABLED)) {
                prefs.edit().remove(KEY_SMARTLOOK_ENABLED).apply()
            }
            return false
        }

        // If there's an explicit entry in the prefs we should use that
        if (prefs.contains(KEY_SMARTLOOK_ENABLED)) {
            // A stored draw is reused so the decision stays the same for the rest of the month.
            return prefs.getBoolean(KEY_SMARTLOOK_ENABLED, false)
        }

        // If the flag doesn't exist, we can generate a random number out of a range which will
        // setup the flag
        // An upper bound below 1 means this feature should be disabled
        if (appSettingsConfigService.getConfig().smartlookRandomUpper > 0) {
            // The chance of enabling is 1 in smartlookRandomUpper. For example, 20 gives 5% and 1
            // always enables. The result is stored so the draw happens only once.
            val enabled = Random.nextInt(0, appSettingsConfigService.getConfig().smartlookRandomUpper) == 0
            prefs.edit().putBoolean(KEY_SMARTLOOK_ENABLED, enabled).apply()
            return enabled
        }
        return false
    }

    /**
     * Gather all user properties we might need for smartlook.
     * These properties will be visible in their dashboard.
     */
    private fun getUserProperties(): MutableMap<String, String> {
        // Any status other than foreground or background is reported as "false".
        val geoPermissionStatus = when (locationPreferences.getLocationPermissionStatus()) {
            LocationPermissionStatus.FOREGROUND,
            LocationPermissionStatus.BACKGROUND,
            -> locationPreferences.getLocationPermissionStatus().getName()

            else -> "false"
        }
        return mutableMapOf<String, String>().apply {
            put(
                "premium",
                configController.isPremium().toString(),
            )
            put(
                "push",
                configController.isPushEnabled().toString(),
            )
            put(
                "geo_permission",
                geoPermissionStatus,
            )
            // The widget count is reduced to whether at least one widget exists.
            put(
                "widget",
                (widgetPreferences.getWidgetCount() > 0).toString(),
            )
            put(
                "favorites",
                generalPreferences.getFavoriteCount().toString(),
            )
            put(
                "theme",
                if (DeviceManager.isDarkModeEnabled(context)) "dark" else "light",
            )
            put(
                "app_version",
                context.getAppVersionName().orEmpty(),
            )
            put(
                "os_version",
                Build.VERSION.SDK_INT.toString(),
            )
            put(
                "session",
                AppSessionCounter.getSessionCount(context).toString(),
            )
            put(
                "AA_2589_newloclist",
                featureToggleService.getState(FeatureToggle.NEW_LOCATION_LIST).toString(),
            )
            put(
                "AA_2826_nextgen_radar",
                featureToggleService.getState(FeatureToggle.NEXT_GEN_RADAR).toString(),
            )
        }
    }

    companion object {
        // User target ids are split into one range per month
        private const val USER_TARGET_IDS_COUNT = 10_000
        private const val SMARTLOOK_PROJECT_KEY = "YOUR_SMARTLOOK_PROJECT_KEY"
        private const val SMARTLOOK_FPS = 10
        private const val KEY_SMARTLOOK_ENABLED = "KEY_SMARTLOOK_ENABLED"
        private const val KEY_SMARTLOOK_USER_ID = "key_smartlook_user_id"
    }
}
