package com.sysato.tracking.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.privacy.manager.ConsentResurfaceManager
import com.sysato.shared.location.settings.LocationSettings
import com.sysato.shared.privacy.PrivacySettings
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.firebase.userproperties.AdTargetId
import com.sysato.tracking.firebase.userproperties.AdjustId
import com.sysato.tracking.firebase.userproperties.AppTheme
import com.sysato.tracking.firebase.userproperties.AutomaticLocation
import com.sysato.tracking.firebase.userproperties.DeviceLocale
import com.sysato.tracking.firebase.userproperties.LastConsentAction
import com.sysato.tracking.tracking.TrackingPreferences
import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

/**
 * Sends events, screen views and user properties to Firebase Analytics, unless the user opted out
 * of analytics.
 */
class FirebaseAnalyticsManager(
    private val context: Context,
    private val locationSettings: LocationSettings,
    private val trackingPreferences: TrackingPreferences,
    private val appLocaleManager: AppLocaleManager,
    private val analyticsPreferences: AnalyticsPreferences,
    private val analyticsTracking: AnalyticsTracking,
    private val privacySettings: PrivacySettings,
    private val consentResurfaceManager: ConsentResurfaceManager,
) {
    fun trackEventNew(data: EventTrackingData) {
        if (trackingPreferences.didUserOptOutForAnalytics) return
        analyticsTracking.logEvent(data.eventName, data.toBundle())
    }

    fun trackViewNew(data: ViewTrackingData) {
        if (trackingPreferences.didUserOptOutForAnalytics) return
        val bundle = data.toBundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, data.screenName) }
        analyticsTracking.logScreenEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun setUserProperty(property: FirebaseAnalyticsUserProperty) {
        analyticsTracking.setUserProperty(property.key, property.value)
    }

    /**
     * Sets the user properties this manager can read itself: location permission, device locale,
     * A/B number, attribution id, theme, last consent action and the install id.
     */
    fun updateUserProperties() {
        listOf(
            AutomaticLocation(locationSettings.locationPermissionStatus),
            DeviceLocale(appLocaleManager.locale),
            AdTargetId(analyticsPreferences.abTestSessionRandomNumber),
            AdjustId(trackingPreferences.adjustAttributeAdId),
            AppTheme(context),
            LastConsentAction(consentResurfaceManager.lastConsentActionDate),
        ).forEach(::setUserProperty)
        analyticsTracking.setUserProperty(KEY_USER_INSTALL_ID, privacySettings.getUserInstallId())
    }

    companion object {
        private const val KEY_USER_INSTALL_ID = "user_install_id"

        @JvmStatic
        fun setUserProperty(context: Context, property: FirebaseAnalyticsUserProperty) {
            FirebaseAnalytics.getInstance(context).setUserProperty(property.key, property.value)
        }
    }
}
