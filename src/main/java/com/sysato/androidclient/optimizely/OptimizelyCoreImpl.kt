package com.sysato.androidclient.optimizely

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.optimizely.ab.OptimizelyUserContext
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import com.sysato.androidclient.R
import com.sysato.androidclient.config.AppConfigController
import com.sysato.androidclient.content.privacy.consentmanager.consents.OptimizelyConsent
import com.sysato.androidclient.optimizely.tracking.EventTrackingData
import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking
import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent
import com.sysato.androidclient.optimizely.tracking.ViewTrackingData
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.androidclient.location.PermissionUtil
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.DeviceManager
import com.sysato.shared.util.getAppVersionName
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.TrackingInterface
import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.optimizely.OptimizelyFeatureVariable
import com.sysato.tracking.optimizely.OptimizelyFeatureVariableType

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Singleton so the initialized flag, client and user context are shared by every caller.
 */
@Singleton
class OptimizelyCoreImpl @Inject constructor(
    private val preferences: OptimizelyPreferences,
    private val context: Context,
    private val trackingInterfaceLazy: Lazy<TrackingInterface>,
    private val generalPreferences: GeneralPreferences,
    private val analyticsPreferences: AnalyticsPreferences,
    private val sharedPreferences: SharedPreferences,
    private val appSessionPreferences: AppSessionPreferences,
    private val appLocaleManager: AppLocaleManager,
) : OptimizelyTracking, OptimizelyCore {

    private val consentManager = OptimizelyConsent(context, this)

    private var optimizelyManager: OptimizelyManager? = null
    private var user: OptimizelyUserContext? = null
    private var client: OptimizelyClient? = null

    /**
     * Every decision and tracking method checks this first. It becomes true only after initialize
     * runs with consent and outside the control group, and it is reset when consent is withdrawn.
     */
    private var isInitialized: Boolean = false

    companion object {
        private const val TAG = "ABtest"
    }

    /**
     * Initialize the SDK.
     */
    override fun initialize() {
        // Control-group users never get an SDK instance, so every query returns its default or
        // false.
        if (analyticsPreferences.isUserControlGroup) {
            return
        }
        // Without consent no manager, client or user context is created.
        if (!consentManager.getConsent()) {
            //do not initialize Optimizely until user did not give consent to it
            isInitialized = false
            return
        }
        Timber.tag(TAG).i("init(). User id: %s", preferences.userInstallId)

        // The manager is rebuilt on each call. setUserConsentGiven only calls initialize while
        // isInitialized is false.
        optimizelyManager = OptimizelyManager.builder()
            .withSDKKey(preferences.environment.SDK_KEY)
            .withLogger(OptimizelyLogger())
            .build(context)

        // Kick off the Optimizely initialization with the bundled datafile
        client = optimizelyManager?.initialize(context, R.raw.optimizely_datafile_prod, true, true)
        // The user context is keyed by the install id, so decisions stay stable for one install.
        // decide() calls use the attributes captured here until the next initialize.
        user = client?.createUserContext(preferences.userInstallId, getAttributes())

        // Set even when client or user came back null, which is why the callers still null-check
        // user.
        isInitialized = true

        //log active ABTests and features
        user?.let {
            logOptimizelyFeatures()
        }
    }

    /**
     * Loop through all known features and log their decision, variation and variables.
     */
    private fun logOptimizelyFeatures() {
        for (feature: OptimizelyFeature in OptimizelyFeature.values()) {

            val decision: OptimizelyDecision? = user?.decide(feature.key)

            //if there is a decision, log it and see what variation we have
            decision?.let {

                Timber.tag(TAG).i("ABTest: ${feature.key} = ${decision.enabled} Variation: ${decision.variationKey} Vars: ${decision.variables}")
                decision.variationKey?.also { variationKey ->

                    // Variation keys consisting of digits only are not tracked.
                    val variationName = if (TextUtils.isDigitsOnly(variationKey))
                        // An empty key also counts as digits-only, so "" and "123" are skipped
                        // while "variant_a" is tracked.
                        null
                    else
                        variationKey

                    //check if we have received variationName
                    variationName?.let {
                        // Tracked at most once per feature key, through the first-time flag in
                        // preferences.
                        trackFirstTimeEnterExperiment(feature.key, variationKey)
                    }
                }
            }
        }
    }

    /**
     * Called after the user has accepted or declined the consent.
     *
     * Based on acceptance we start off Optimizely, otherwise it is stopped.
     */
    fun setUserConsentGiven(userConsentGiven: Boolean) {
        // Granting consent again does nothing once isInitialized is true.
        if (userConsentGiven) {
            //in case we have not initialized before, run initialize
            if (!isInitialized)
                initialize()
        } else {

            // tell optimizely to stop itself
            optimizelyManager?.let { manager ->
                optimizelyManager?.stop(context)
            }

            // The user context is left in place. The guarded methods stop using it because
            // isInitialized is now false.
            client = null
            isInitialized = false
        }
    }

    /**
     * Return whether a feature is enabled or not; false when not initialized or no decision exists.
     */
    override fun isFeatureEnabled(feature: OptimizelyFeature): Boolean {
        // Only reported when consent exists, because without consent being uninitialized is
        // expected.
        if (!isInitialized) {
            if (consentManager.getConsent()) {
                WeatherExceptionHandler.trackException("isFeatureEnabled(): $feature. Optimizely not initialized")
            }
            return false
        }

        val decision: OptimizelyDecision? = user?.decide(feature.key)

        Timber.tag(TAG).d("isFeatureEnabled: ${decision?.enabled} feature: $feature")

        // A missing user or decision counts as disabled.
        return decision?.enabled ?: false
    }

    /**
     * Check if the user is in an experiment, by checking if an assigned variation key exists.
     */
    override fun isUserInFeatureTest(feature: OptimizelyFeature): Boolean {
        if (!isInitialized) {
            if (consentManager.getConsent()) {
                WeatherExceptionHandler.trackException("isUserInFeatureTest(): $feature. Optimizely not initialized")
            }
            return false
        }

        val decision: OptimizelyDecision? = user?.decide(feature.key)
        // Examples: "variant_a" gives true; "2" or "" gives false.
        return if (decision?.variationKey == null) {
            false
        } else {
            // Variation keys consisting of digits only are filtered out
            decision.variationKey!!.isNotEmpty() && TextUtils.isDigitsOnly(decision.variationKey) == false
        }
    }

    /**
     * Track Optimizely page view by given screen name
     */
    override fun trackView(data: ViewTrackingData) {
        // Before initialization or without consent, page views are dropped, not queued.
        if (!isInitialized) {
            Timber.tag(TAG).i("trackView(): Optimizely not initialized, no consent")
            return
        }

        val viewName = data.screenName
        Timber.tag(TAG).d("trackView(%s)", viewName)
        user?.trackEvent(viewName)
    }

    /**
     * Track Optimizely event with all corresponding values set in [EventTrackingData] object.
     */
    @Deprecated(
        "EventTrackingData is coupled to database impl, EventWrapper and only allows for 1 value type (String)" +
                " preferable use the OptimizelyTrackingEvent which is de-coupled and allows for multiple types"
    )
    override fun trackEvent(data: EventTrackingData?) {
        if (!isInitialized) {
            Timber.tag(TAG).i("trackEvent(): Optimizely not initialized, no consent")
            return
        }

        if (data == null) {
            Timber.tag(TAG).d("trackEvent(): data is null")
            return
        }

        //track specific event
        val eventName = data.eventName
        Timber.tag(TAG).d("trackEvent(): $eventName data.getTags()=${data.tags}")
        user?.trackEvent(eventName, data.tags)
    }

    override fun trackEvent(data: OptimizelyTrackingEvent) {
        if (!isInitialized) {
            Timber.tag(TAG).i("trackEvent(): Optimizely not initialized, no consent")
            return
        }

        //track specific event
        val eventName = data.eventName
        Timber.tag(TAG).d("trackEvent() $eventName data.getTags()${data.tags}")
        user?.trackEvent(
            eventName,
            data.tags
        )
    }

    /**
     * Check whether the DEV adjustments for this Test are overridden,
     * and return the configured experiment's variant.
     */
    private fun <T> getDevTestVariant(test: OptimizelyTest<T>): T? {
        // Override: if "wettercom_abTest_isActive_<experimentKey>" is true, the stored variation
        // name is looked up in variations. A missing or unknown name yields null and falls through
        // to Optimizely.
        return if (sharedPreferences.getBoolean(
                "wettercom_abTest_isActive_${test.experimentKey}",
                false
            )
        ) {
            sharedPreferences.getString(
                "wettercom_abTest_variation_${test.experimentKey}",
                null
            )
                ?.let { variationKey: String? ->
                    test.variations[variationKey]
                }
        } else {
            null
        }
    }

    /**
     * Get the test variant that has been set for a certain experimentKey of the current user.
     */
    fun <T> getOptimizelyTestVariant(test: OptimizelyTest<T>): T {
        // A set override wins over both the uninitialized state and Optimizely's assignment.
        val devTestVariant = getDevTestVariant(test)
        if (devTestVariant != null) {
            return devTestVariant
        }

        val default = test.default
        if (!isInitialized) {
            Timber.tag(TAG).i("getOptimizelyTestVariant(): not initialized, return default")
            return default
        }

        //early exit if init not done, just return local fallback value
        if (client == null) {
            // Reached only when initialized but the SDK returned no client.
            WeatherExceptionHandler.trackException("init not done, #getValue should not be called at this point")
            return default
        }

        //Ask for possible variations of this Optimizely Experiment and assign user to it.
        //activate() may return null if the user gets no variation.
        val variation = client?.activate(test.experimentKey, preferences.userInstallId, getAttributes())

        //If we have some variation, match it to our known value
        if (variation != null) {
            // The first key that variation.is() matches wins and is tracked once per experiment
            // key. An unmatched variation falls through to default.
            for ((key, value) in test.variations) {
                if (variation.`is`(key)) {
                    Timber.tag(TAG)
                        .i("Optimizely: experiment = ${test.experimentKey} variation = $variation key = $key")

                    //Track that we entered the experiment group
                    trackFirstTimeEnterExperiment(test.experimentKey, variation.toString())
                    return value
                }
            }
        }

        Timber.tag(TAG)
            .i("getValue. Unable to get variation. Optimizely:experiment = ${test.experimentKey} variation = $variation client = $client")

        //Default value from the experiment itself, if Optimizely does not return any
        return default
    }

    /**
     * Use feature variables to get all live variables for feature
     */
    override fun getFeatureVariableResults(feature: OptimizelyFeature): MutableMap<com.sysato.tracking.optimizely.OptimizelyFeatureVariable, Any?> {
        // A fresh map is made on every call and is left empty when uninitialized. Values that are
        // missing or of another type are stored as null because of the safe casts.
        val mapOfVariableValues: MutableMap<com.sysato.tracking.optimizely.OptimizelyFeatureVariable, Any?> = HashMap()
        if (!isInitialized) {
            Timber.tag(TAG).i("getFeatureVariableResults(): not initialized, return empty map")
            return mapOfVariableValues
        }

        // decide() is called again for every variable of the feature.
        feature.variables.forEach { variable ->
            when (variable.type) {
                OptimizelyFeatureVariableType.Boolean -> {
                    mapOfVariableValues[variable] = user?.decide(feature.key)
                        ?.variables?.toMap()?.get(variable.key) as? Boolean
                }

                OptimizelyFeatureVariableType.String -> {
                    mapOfVariableValues[variable] = user?.decide(feature.key)
                        ?.variables?.toMap()?.get(variable.key) as? String
                }

                // JSON variables are read as their String form.
                OptimizelyFeatureVariableType.JSON -> {
                    mapOfVariableValues[variable] = user?.decide(feature.key)
                        ?.variables?.toMap()?.get(variable.key) as? String
                }

                OptimizelyFeatureVariableType.Double -> {
                    mapOfVariableValues[variable] = user?.decide(feature.key)
                        ?.variables?.toMap()?.get(variable.key) as? Double
                }

                OptimizelyFeatureVariableType.Integer -> {
                    // Any value that is not an Int is stored as null.
                    mapOfVariableValues[variable] = user?.decide(feature.key)
                        ?.variables?.toMap()?.get(variable.key) as? Int
                }
            }
        }

        return mapOfVariableValues
    }

    /**
     * Get the feature variable for a given feature key.
     *
     * Returns false if not initialized or the feature is not enabled, null if there is no client.
     */
    override fun getFeatureVariableBoolean(
        feature: OptimizelyFeature,
        variable: OptimizelyFeatureVariable
    ): Boolean? {
        // Returns false when uninitialized or the feature is disabled. Null comes only from a
        // missing client or a null SDK result.
        return if (isInitialized && isFeatureEnabled(feature)) {
            client?.getFeatureVariableBoolean(feature.key, variable.key, preferences.userInstallId)
        } else {
            false
        }
    }

    override fun getVariation(featureKey: String): String {
        // Returns the text "null" instead of a null value when there is no user or variation key,
        // so callers always get a String.
        if (!isInitialized) {
            return "null"
        }
        return user?.decide(featureKey)?.variationKey ?: "null"
    }

    /**
     * Method to track event if user is in certain experiment for the first time
     *
     * @param optimizelyKey  name of Optimizely experiment
     * @param variation             name of variation
     */
    private fun trackFirstTimeEnterExperiment(optimizelyKey: String, variation: String) {
        // The flag is cleared only after the event is handed to tracking. If trackEvent throws,
        // the flag stays set and a later call tries again.
        if (preferences.isFirstTimeExperimentEnter(optimizelyKey)) {
            val event = OptimizelyEventTrackingData(optimizelyKey, variation)
            trackingInterfaceLazy.get().trackEvent(event)
            preferences.setFirstTimeExperimentEnter(optimizelyKey, false)
            Timber.tag(TAG)
                .i("Tracked enter experiment $optimizelyKey for the first time")
        }
    }

    /**
     * Create attributes for Optimizely clients, we can put app and user specific data to be sent along to them
     */
    private fun getAttributes(): Map<String, Any?> {
        // LinkedHashMap keeps insertion order, so the logged attributes appear in a fixed order.
        val attributes: MutableMap<String, Any?> = LinkedHashMap()
        attributes["UserTargetId"] = AppConfigController.getUserTargetId(context)
        attributes["IsPremium"] = preferences.isPremium
        attributes["IsPushEnabled"] = preferences.isPushEnabled
        attributes["IsGeoForegroundEnabled"] =
            PermissionUtil.hasGrantedLocationPermission(context)
        attributes["IsGeoBackgroundEnabled"] =
            PermissionUtil.hasGrantedBackgroundLocationPermission(context)
        attributes["IsDarkModeEnabled"] = DeviceManager.isDarkModeEnabled(context)
        attributes["IsNewUser"] = appSessionPreferences.isFirstSession
        attributes["NumberOfFavorites"] = generalPreferences.getFavoriteCount()
        // "2.62.2" has no space and passes unchanged; "2.62.2 beta" would become "2.62.2".
        attributes["Version"] = sanitizedVersion(context.getAppVersionName().orEmpty())
        attributes["Locale"] = appLocaleManager.locale
        Timber.tag(TAG).i("Optimizely attributes: %s", attributes)
        return attributes
    }

    /**
     * Without a space, substringBefore returns the whole string.
     */
    private fun sanitizedVersion(appVersion: String): String {
        // keeps only the part before the first space
        return appVersion.substringBefore(" ")
    }
}
