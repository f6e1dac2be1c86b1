/*
 * Wraps the Talsano surveys SDK behind a consent check and an API level check, and passes it
 * screen changes, resets and survey events. Every public action goes through safeCallTalsano,
 * which launches a job on the global scope with the main dispatcher. That job checks consent and
 * API level again, initializes the SDK on first use and reports any exception instead of throwing
 * it. Initialization sends a snapshot of user traits built from preferences, configuration,
 * locale, experiment and feature toggle state. The current screen is kept in currentData, so
 * entering a new screen first leaves the old one.
 */
package com.sysato.androidclient.tracking.talsano

import android.content.Context
import android.os.Build
import com.talsano.surveys.Talsano
import com.talsano.surveys.traits.UserTrait
import com.sysato.androidclient.config.AppConfigController
import com.sysato.androidclient.content.privacy.consentmanager.consents.TalsanoConsent
import com.sysato.androidclient.review.loadingscreen.ReviewDisplayHelper
import com.sysato.androidclient.session.AppSessionCounter
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.FeatureToggle
import com.sysato.androidclient.location.LocationPreferences
import com.sysato.location.settings.LocationPermissionStatus
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.di.GlobalScope
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.DeviceManager
import com.sysato.shared.util.getAppVersionName
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.anonymous.model.ViewTrackingData
import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.widget.preferences.WidgetPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
@Suppress("Detekt.TooManyFunctions", "Detekt.UnusedPrivateProperty")
class TalsanoCore @Inject constructor(
    private val context: Context,
    private val configController: AppConfigController,
    private val locationPreferences: LocationPreferences,
    private val generalPreferences: GeneralPreferences,
    private val widgetPreferences: WidgetPreferences,
    private val reviewDisplayHelper: ReviewDisplayHelper,
    private val optimizelyCore: OptimizelyCore,
    private val applocaleManager: AppLocaleManager,
    @GlobalScope private val globalScope: CoroutineScope,
    @DispatcherMain private val dispatcherMain: CoroutineDispatcher,
    private val featureToggleService: FeatureToggleService,
) {
    /**
     * Consent is copied into isConsentGiven once, at construction. Every Talsano call checks
     * this field, so it is a var that can be updated when consent changes.
     */
    private val talsanoConsent = TalsanoConsent(context, this)
    /**
     * Declared after talsanoConsent because property initializers run in declaration order, and
     * placed earlier it would read a talsanoConsent that is still null.
     */
    var isConsentGiven = talsanoConsent.consent

    /**
     * Rebuilt from current state on each read. In this class only initialize reads it, so Talsano
     * gets the values as they stand at initialization, and later changes are not sent.
     */
    private val userTraits: List<UserTrait>
        get() {
            // Foreground or background permission sends the status name, and any other status
            // sends the string false, so this trait holds either a status name or false rather
            // than a plain boolean.
            val hasLocationPermission = when (locationPreferences.locationPermissionStatus) {
                LocationPermissionStatus.FOREGROUND, LocationPermissionStatus.BACKGROUND -> {
                    locationPreferences.locationPermissionStatus.getName()
                }
                else -> "false"
            }
            val widgetUser = if (widgetPreferences.widgetCount > 0) "true" else "false"
            val theme = if (DeviceManager.isDarkModeEnabled(context)) "dark" else "light"
            // hasAlreadyDoneUpdate decides between returning and new, and the result is sent under
            // the radar_user key.
            val userType = if (generalPreferences.hasAlreadyDoneUpdate()) "returning" else "new"
            val country = applocaleManager.supportedCountryOrDefault
            val language = applocaleManager.supportedLanguageOrDefault
            val isensureFeatureEnabled = optimizelyCore.isFeatureEnabled(OptimizelyFeature.REVERSE_GEOCODING)

            val locationGooglePlacesApiEnabled = OptimizelyFeature.LOCATION_SEARCH_GOOGLE_API
            // Gives one of three strings: true or false from isFeatureEnabled when the user is in
            // the feature test, or else the literal null, so not being in the test is kept apart
            // from having the feature off.
            val isLocationGooglePlacesApiVisible =
                if (optimizelyCore.isUserInFeatureTest(locationGooglePlacesApiEnabled)) {
                    optimizelyCore.isFeatureEnabled(locationGooglePlacesApiEnabled).toString()
                } else {
                    "null"
                }

            // All 19 values are strings. The app version falls back to an empty string when
            // getAppVersionName returns null, and toggle states are sent in their toString form.
            return mutableListOf(
                UserTrait(TRAIT_KEY_PREMIUM, configController.isPremium.toString()),
                UserTrait(TRAIT_KEY_PUSH, configController.isPushEnabled.toString()),
                UserTrait(TRAIT_KEY_GEO_PERMISSION, hasLocationPermission),
                UserTrait(TRAIT_KEY_WIDGET, widgetUser),
                UserTrait(TRAIT_KEY_FAVORITES, generalPreferences.favoriteCount.toString()),
                UserTrait(TRAIT_KEY_THEME, theme),
                UserTrait(TRAIT_KEY_APP_VERSION, context.getAppVersionName().orEmpty()),
                UserTrait(TRAIT_KEY_OS_VERSION, Build.VERSION.SDK_INT.toString()),
                UserTrait(TRAIT_KEY_SESSION, AppSessionCounter.getSessionCount(context).toString()),
                UserTrait(TRAIT_KEY_TRUSTSTITIAL, reviewDisplayHelper.countOfDisplayedReviews.toString()),
                UserTrait(TRAIT_KEY_RADAR_USER, userType),
                UserTrait(TRAIT_KEY_COUNTRY, country),
                UserTrait(TRAIT_KEY_LANGUAGE, language),
                UserTrait(TRAIT_KEY_REVERSE_GEOCODING, isensureFeatureEnabled.toString()),
                UserTrait(TRAIT_KEY_GOOGLE_PLACES_API, isLocationGooglePlacesApiVisible),
                UserTrait(TRAIT_MANUAL_SEARCH_INITIATED, generalPreferences.isManualSearchInitiated.toString()),
                UserTrait(TRAIT_IS_CONTROL_GROUP, generalPreferences.isUserControlGroup.toString()),
                UserTrait(
                    TRAIT_KEY_LOCATION_DESIGN,
                    featureToggleService.getState(FeatureToggle.NEW_LOCATION_LIST).toString(),
                ),
                UserTrait(
                    TRAIT_KEY_NEXT_GEN_RADAR,
                    featureToggleService.getState(FeatureToggle.NEXT_GEN_RADAR).toString(),
                ),
            )
        }

    /**
     * Set to true only in initialize, after Talsano.init and setUserTraits return, and never
     * cleared in this class. safeCallTalsano reads it to decide whether to initialize first.
     */
    private var isInitialized = false
    /**
     * Holds the screen Talsano was last told to enter, or null when none is open; enterScreen
     * replaces it and leaveScreen clears it.
     */
    private var currentData: ViewTrackingData? = null

    suspend fun initialize() {
        // When consent is missing or the API level is 21 or lower, nothing happens and
        // isInitialized stays false, so a later call tries again.
        withContext(dispatcherMain) {
            if (isConsentGiven && !isLollipopOrBelow()) {
                Talsano.init(context, false)
                Talsano.setUserTraits(userTraits)
                isInitialized = true
            }
        }
    }

    // region screen tracking
    fun enterScreen(viewTrackingData: ViewTrackingData) {
        // If a screen is still recorded as current, it is left directly in this job before the
        // new screen is recorded.
        safeCallTalsano(
            action = {
                currentData?.let { Talsano.leaveScreen(it.screenName) }
                currentData = viewTrackingData
                Talsano.enterScreen(viewTrackingData.screenName)
            },
            errorMessage = "enterScreen failed",
        )
    }

    /**
     * With no current screen, leaving only logs a warning. currentData is cleared only when the
     * job runs with consent on a supported API level.
     */
    fun leaveScreen() {
        safeCallTalsano(
            action = {
                currentData?.let {
                    Talsano.leaveScreen(it.screenName)
                } ?: Timber.w("Talsano - No screen to leave")
                currentData = null
            },
            errorMessage = "leaveScreen failed",
        )
    }

    /**
     * Only calls Talsano.reset and keeps currentData, so the next enterScreen still leaves the
     * screen recorded before the reset.
     */
    fun reset() {
        safeCallTalsano(
            action = {
                Talsano.reset()
            },
            errorMessage = "reset failed",
        )
    }

    /**
     * Consent is checked here synchronously so the callback can fire at once. safeCallTalsano
     * checks consent again when the job runs.
     */
    fun showSurvey(talsanoSurvey: TalsanoSurvey, onNoConsentCallback: (() -> Unit)? = null) {
        // When consent is given but the API level is 21 or lower, the job does nothing and the
        // callback is not invoked either.
        if (isConsentGiven) {
            safeCallTalsano(
                action = {
                    Talsano.invokeEvent(talsanoSurvey.eventName)
                },
                errorMessage = "showSurvey failed",
            )
        } else {
            // Runs on the caller's thread, outside any launched job.
            onNoConsentCallback?.invoke()
        }
    }

    /**
     * Fire-and-forget on the global scope. Consent and API level are checked again when the job
     * runs, and Talsano is initialized on first use. Any exception is reported, with a null
     * errorMessage treated as empty, and is not rethrown.
     */
    private fun safeCallTalsano(action: () -> Unit, errorMessage: String? = null): Job {
        // The returned Job lets a caller wait for or cancel the action; the callers shown here
        // ignore it.
        return globalScope.launch(dispatcherMain) {
            runCatching {
                if (isConsentGiven && !isLollipopOrBelow()) {
                    // Initializing here means the first action after consent is granted also sets
                    // up the SDK and sends the traits.
                    if (!isInitialized) initialize()
                    action()
                }
            }.onFailure {
                // Example: errorMessage reset failed produces Talsano reset failed. Failed due to:
                // followed by the exception's toString.
                WeatherExceptionHandler.trackException("Talsano ${errorMessage.orEmpty()}. Failed due to: $it")
            }
        }
    }

    /**
     * LOLLIPOP is API 21, so Talsano is never used on 21 or lower.
     */
    private fun isLollipopOrBelow() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP

    /**
     * These are the trait keys Talsano receives. Changing a value changes the key that is sent.
     */
    companion object {
        private const val TRAIT_KEY_PREMIUM = "premium"
        private const val TRAIT_KEY_PUSH = "push"
        private const val TRAIT_KEY_GEO_PERMISSION = "geo_permission"
        private const val TRAIT_KEY_WIDGET = "widget"
        private const val TRAIT_KEY_FAVORITES = "favorites"
        private const val TRAIT_KEY_THEME = "theme"
        private const val TRAIT_KEY_APP_VERSION = "app_version"
        private const val TRAIT_KEY_OS_VERSION = "os_version"
        private const val TRAIT_KEY_SESSION = "session"
        private const val TRAIT_KEY_TRUSTSTITIAL = "truststitial"
        private const val TRAIT_KEY_RADAR_USER = "radar_user"
        private const val TRAIT_KEY_COUNTRY = "country"
        private const val TRAIT_KEY_LANGUAGE = "language"
        /**
         * The constant's name and its value differ. Talsano receives the value, so reverse
         * geocoding state arrives under the geocoding key.
         */
        private const val TRAIT_KEY_REVERSE_GEOCODING = "geocoding"
        private const val TRAIT_KEY_GOOGLE_PLACES_API = "Google_API"
        private const val TRAIT_MANUAL_SEARCH_INITIATED = "ManualSearch_Initiated"
        private const val TRAIT_IS_CONTROL_GROUP = "control"
        private const val TRAIT_KEY_LOCATION_DESIGN = "AA_2589_location_design"
        private const val TRAIT_KEY_NEXT_GEN_RADAR = "AA_2826_nextgen_radar"
    }
}
