package com.sysato.analytics.tracking.anonymous.util

import android.os.Build
import com.sysato.analytics.data.AnonymousTrackingData
import com.sysato.shared.build.BuildConfigProvider

/**
 * Turns one anonymous event or screen view into the query parameters of the collector.
 */
class AnonymousTrackingParamsBuilder(
    private val buildConfigProvider: BuildConfigProvider,
) {
    fun buildQueryParams(data: AnonymousTrackingData): Map<String, String> = buildMap {
        put(KEY_SESSION_ID, data.sessionId)
        put(KEY_SESSION_START, data.sessionStart)
        put(KEY_SESSION_NUMBER, data.sessionNumber.toString())
        put(KEY_EVENT_TIMESTAMP, data.timestampMillis.toString())
        put(KEY_EVENT_COUNT, data.count.toString())
        put(KEY_ONBOARDING_VERSION, data.onboardingVersion)
        put(KEY_USERCENTRICS_SETTINGS_ID, data.ucSettingsId)
        put(KEY_CONSENT_GIVEN, data.isConsentGiven.toString())
        put(KEY_APP_VERSION, buildConfigProvider.versionName)
        put(KEY_APP_BUILD_NUMBER, buildConfigProvider.versionCode.toString())
        put(KEY_DEVICE_OS_NAME, VALUE_DEVICE_OS_NAME)
        put(KEY_DEVICE_OS_VERSION, Build.VERSION.SDK_INT.toString())
        put(KEY_DEVICE_MODEL, "${Build.MANUFACTURER}-${Build.MODEL}")
        put(KEY_DEVICE_LANGUAGE, data.locale)
        val event = data.eventData
        val view = data.viewData
        when {
            event != null -> put(KEY_EVENT_NAME, event.eventName)
            view != null -> {
                put(KEY_EVENT_NAME, VALUE_SCREEN_VIEW)
                put(KEY_SCREEN_NAME, view.screenName)
            }
        }
        data.adFreeSubscriptionTier?.let { put(KEY_AD_FREE_SUBSCRIPTION_TIER, it) }
        data.consentSettingsLanguage?.let { put(KEY_CONSENT_SETTINGS_LANGUAGE, it) }
        data.isAdFreeTrackingGranted?.let { put(KEY_AD_FREE_TRACKING_GRANTED, it.toString()) }
    }

    private companion object {
        const val KEY_SESSION_ID = "session_id"
        const val KEY_SESSION_START = "session_start"
        const val KEY_SESSION_NUMBER = "session_number"
        const val KEY_USERCENTRICS_SETTINGS_ID = "uc"
        const val KEY_CONSENT_GIVEN = "consent_given"
        const val KEY_EVENT_TIMESTAMP = "event_timestamp"
        const val KEY_ONBOARDING_VERSION = "onboarding_version"
        const val KEY_APP_VERSION = "app_version"
        const val KEY_APP_BUILD_NUMBER = "app_build"
        const val KEY_DEVICE_OS_NAME = "device_os_name"
        const val KEY_DEVICE_OS_VERSION = "device_os_version"
        const val KEY_DEVICE_MODEL = "device_model"
        const val KEY_DEVICE_LANGUAGE = "device_language"
        const val KEY_EVENT_COUNT = "event_number"
        const val KEY_EVENT_NAME = "event_name"
        const val KEY_SCREEN_NAME = "screen_name"
        const val KEY_AD_FREE_SUBSCRIPTION_TIER = "adfree_subscription_tier"
        const val KEY_CONSENT_SETTINGS_LANGUAGE = "consent_settings_language"
        const val KEY_AD_FREE_TRACKING_GRANTED = "adfree_tracking_granted"
        const val VALUE_DEVICE_OS_NAME = "android"
        const val VALUE_SCREEN_VIEW = "screenview"
    }
}
