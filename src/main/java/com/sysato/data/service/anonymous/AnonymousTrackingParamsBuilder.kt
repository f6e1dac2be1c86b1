/*
 * Builds the flat string query map for an anonymous onboarding tracking hit. buildQueryParams
 * starts from the common session, app and device fields and defaults the hit to an onboarding
 * screen view. It then replaces the event name, or adds a screen name, from the tracking data.
 * Names go through lookup tables, and two events are resolved further from the label in their
 * bundle. Location permission also checks the device's current location accuracy, and names with
 * no mapping are sent as they arrive.
 */
package com.sysato.data.service.anonymous

import android.content.Context
import android.os.Build

import com.sysato.data.uimodel.tracking.AnonymousTrackingData
import com.sysato.shared.build.BuildConfigProvider
import com.sysato.shared.location.LocationAccuracyStatus
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData
import com.sysato.shared.util.getLocationAccuracyStatus

/**
 * The context is used only for the location accuracy check, and buildConfig only for the app
 * version fields.
 */
open class AnonymousTrackingParamsBuilder(
    private val context: Context,
    private val buildConfig: BuildConfigProvider
) {

    /**
     * When eventData is present, its name is remapped and no screen_name is added; otherwise
     * viewData, if any, adds screen_name while event_name stays screenview.
     */
    fun buildQueryParams(trackingData: AnonymousTrackingData): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()
        queryParams.putAll(buildCommonQueryParams(trackingData))
        // The defaults are written first so that the event branch below can overwrite event_name.
        queryParams[KEY_EVENT_NAME] = VALUE_SCREEN_VIEW
        queryParams[KEY_SCREEN_TYPE] = VALUE_SCREEN_TYPE_ONBOARDING

        trackingData.eventData?.let {
            queryParams[KEY_EVENT_NAME] = getEventNameMapping(it)
        } ?: trackingData.viewData?.let {
            queryParams[KEY_SCREEN_NAME] = getScreenNameMapping(it)
        }

        return queryParams
    }

    /**
     * These fields go out with every hit; the timestamp is sent as a millisecond string, count as
     * event_number and the consent settings id under the key uc.
     */
    private fun buildCommonQueryParams(trackingData: AnonymousTrackingData): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()
        queryParams[KEY_SESSION_ID] = trackingData.sessionId
        queryParams[KEY_EVENT_TIMESTAMP] = trackingData.timestampMillis.toString()
        queryParams[KEY_SESSION_START] = trackingData.sessionStart
        queryParams[KEY_ONBOARDING_VERSION] = trackingData.onboardingVersion
        queryParams[KEY_APP_VERSION] = buildConfig.getVersionName()
        queryParams[KEY_APP_BUILD_NUMBER] = buildConfig.getVersionCode().toString()
        queryParams[KEY_DEVICE_OS_NAME] = VALUE_DEVICE_OS_NAME
        queryParams[KEY_DEVICE_OS_VERSION] = Build.VERSION.SDK_INT.toString()
        // For example, manufacturer X and model Y give X-Y, and any spaces in either part are
        // kept.
        queryParams[KEY_DEVICE_MODEL] = "${Build.MANUFACTURER}-${Build.MODEL}"
        queryParams[KEY_DEVICE_LANGUAGE] = trackingData.locale
        queryParams[KEY_EVENT_COUNT] = trackingData.count.toString()
        queryParams[KEY_USERCENTRICS_SETTINGS_ID] = trackingData.ucSettingsId
        return queryParams
    }

    /**
     * Renames the three onboarding screens to their tracked names; any other screen name passes
     * through unchanged.
     */
    private fun getScreenNameMapping(viewData: ViewTrackingData): String {
        return when (viewData.screenName) {
            "onboarding-cmp" -> "consent_management"
            "onboarding-geo" -> "geo_permission"
            "onboarding-push-prompt" -> "push_permission"
            else -> viewData.screenName
        }
    }

    /**
     * Several source names share a target: skip and location_service both become
     * geo_location_another, and accept and accept2 both become consent_accept_all; push prompt
     * clicks and position permission need the event label to decide.
     */
    private fun getEventNameMapping(eventData: EventTrackingData): String {
        return when (eventData.eventName) {
            "function_onboarding_skip" -> "geo_location_another"
            "function_cmp_imprint" -> "consent_link_click_imprint"
            "push_prompt_click" -> getPushEventNameMapping(eventData)
            "function_onboarding_location_service" -> "geo_location_another"
            "function_onboarding_position_permission" -> getLocationPermissionEventNameMapping(
                eventData
            )

            "function_cmp_accept2" -> "consent_accept_all"
            "function_cmp_privacy" -> "consent_link_click_privacy"
            "function_cmp_accept" -> "consent_accept_all"
            "function_onboarding_location" -> "geo_location_my"
            "function_cmp_rejectall2" -> "consent_reject_all"
            "function_cmp_settings" -> "consent_settings"
            "function_cmp_settings2" -> "consent_accept_selected"
            else -> eventData.eventName
        }
    }

    private fun getLocationPermissionEventNameMapping(eventData: EventTrackingData): String {
        // A declined label maps directly, while both foreground and background grants are reported
        // by accuracy under the foreground names.
        return when (eventData.toBundle().getString(KEY_EVENT_LABEL)) {
            "declined" -> "geo_location_permission_declined"
            "foreground", "background" -> {
                // Accuracy is read from the context when the hit is built, not from the event, and
                // any status other than approximate or precise keeps the original event name.
                when (context.getLocationAccuracyStatus()) {
                    LocationAccuracyStatus.APPROXIMATE -> "geo_location_permission_foreground_approximate"
                    LocationAccuracyStatus.PRECISE -> "geo_location_permission_foreground_precise"
                    else -> eventData.eventName
                }
            }

            else -> eventData.eventName
        }
    }

    /**
     * Covers the in-app choices (allow, later) and the -native labels; an unknown or missing label
     * keeps the original event name.
     */
    private fun getPushEventNameMapping(eventData: EventTrackingData): String {
        return when (eventData.toBundle().getString(KEY_EVENT_LABEL)) {
            "allow" -> "push_permission_activate_now"
            "later" -> "push_permission_activate_later"
            "deny-native" -> "push_permission_popup_deny"
            "allow-native" -> "push_permission_popup_allow"
            else -> eventData.eventName
        }
    }

    /**
     * KEY_EVENT_LABEL is only read from event bundles; every other key names an outgoing query
     * parameter.
     */
    companion object {
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_SESSION_START = "session_start"
        private const val KEY_USERCENTRICS_SETTINGS_ID = "uc"
        private const val KEY_EVENT_TIMESTAMP = "event_timestamp"
        private const val KEY_ONBOARDING_VERSION = "onboarding_version"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_APP_BUILD_NUMBER = "app_build"
        private const val KEY_DEVICE_OS_NAME = "device_os_name"
        private const val KEY_DEVICE_OS_VERSION = "device_os_version"
        private const val KEY_DEVICE_MODEL = "device_model"
        private const val KEY_DEVICE_LANGUAGE = "device_language"
        private const val KEY_EVENT_COUNT = "event_number"
        private const val KEY_EVENT_NAME = "event_name"
        private const val KEY_SCREEN_TYPE = "screen_type"
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val KEY_EVENT_LABEL = "eventLabel"

        private const val VALUE_DEVICE_OS_NAME = "android"
        private const val VALUE_SCREEN_VIEW = "screenview"
        private const val VALUE_SCREEN_TYPE_ONBOARDING = "onboarding"
    }
}
