/*
 * Filters view and event tracking per tracking instance, applying a separate rule to fixed name
 * sets for each instance. Every rule except the CmpAnonymous one also requires
 * usercentricsStore.hasGivenConsentOnce. Consent-dialog screens and events go only through
 * CmpAnonymous. Other names go through Default or, for events, through the Anonymous allowlist.
 */
package com.sysato.androidclient.tracking

import android.content.Context

import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsStore
import com.sysato.tracking.anonymous.model.EventTrackingData
import com.sysato.tracking.anonymous.model.ViewTrackingData

/**
 * This class decides whether app needs to track the given view and event or not,
 * based on cmp consent and tracking instance that requests it
 */
class TrackingExceptions(context: Context) {
    private val usercentricsStore: UsercentricsStore = UsercentricsStore(context)

    enum class TrackingInstance {
        Anonymous,
        CmpAnonymous,
        Default
    }

    fun shouldTrackEvent(
        instance: TrackingInstance,
        data: EventTrackingData
    ): Boolean {
        // For example, function_cmp_accept is tracked by CmpAnonymous even before any consent,
        // while Default rejects it; app_open passes Anonymous and Default only once
        // hasGivenConsentOnce is true.
        return when (instance) {
            TrackingInstance.Anonymous -> Anonymous.events.contains(data.eventName)
                    && usercentricsStore.hasGivenConsentOnce
            TrackingInstance.CmpAnonymous -> Cmp.events.contains(data.eventName)
            TrackingInstance.Default -> !Cmp.events.contains(data.eventName)
                    && usercentricsStore.hasGivenConsentOnce
        }
    }

    fun shouldTrackView(
        instance: TrackingInstance,
        data: ViewTrackingData
    ): Boolean {
        return when (instance) {
            TrackingInstance.CmpAnonymous -> Cmp.views.contains(data.screenName)
            // Views have no separate anonymous allowlist, so Anonymous follows the Default rule.
            TrackingInstance.Anonymous,
            TrackingInstance.Default -> !Cmp.views.contains(data.screenName)
                    && usercentricsStore.hasGivenConsentOnce
        }
    }

    /**
     * Event names the Anonymous instance may send; that instance drops any other event.
     */
    private object Anonymous {
        val events = setOf(
            "app_open",
            "function_onboarding_skip",
            "function_onboarding_location",
            "video_view",
            "video_start",
            "video_begin",
            "livecam_view",
            "livecam_start",
            "livecam_begin",
        )
    }

    private object Cmp {
        val views = setOf(
            "onboarding-cmp",
            "onboarding-cmp-offline",
            "onboarding-geo",
            "onboarding-push-prompt",
        )

        val events = setOf(
            "function_cmp_accept",
            "function_cmp_rejectall",
            "function_cmp_settings",
            "function_cmp_close",
            "function_cmp_accept2",
            "function_cmp_rejectall2",
            "function_cmp_settings2",
        )
    }
}
