/*
 * Decides whether an event or a view may be sent to a given TrackingInstance by reading consent
 * flags from three stores built from one Context. For the anonymous instance, events must also
 * appear in a fixed allow-list.
 */
package com.sysato.tracking.tracking

import android.content.Context
import com.sysato.shared.privacy.consentmanager.usercentrics.UsercentricsStore
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.tracking.boarding.TrackingObjects
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.tracking.consents.GoogleAnalyticsConsent

@Deprecated("Use TrackingManager instead")
class TrackingExceptions(context: Context) {
    private val googleAnalyticsConsent = GoogleAnalyticsConsent(context)
    private val firebaseConsent = FirebaseConsent(context)
    private val usercentricsStore = UsercentricsStore(context)

    // Each instance only tracks in its own consent state: CMP-anonymous before any consent,
    // anonymous with analytics but without Firebase consent, default with Firebase consent.
    private fun isTrackingAllowedForInstance(instance: TrackingInstance): Boolean {
        return when (instance) {
            TrackingInstance.CmpAnonymous -> !usercentricsStore.hasGivenConsentOnce
            // If consent was given once but both Firebase and analytics consent are off, none of
            // the three instances tracks.
            TrackingInstance.Anonymous -> usercentricsStore.hasGivenConsentOnce && !firebaseConsent.consent && googleAnalyticsConsent.consent
            TrackingInstance.Default -> usercentricsStore.hasGivenConsentOnce && firebaseConsent.consent
        }
    }

    /**
     * The allow-list check comes first, and && skips the consent lookup for rejected events. For
     * example, Anonymous with "video_view" passes the list and then still needs the Anonymous
     * consent state.
     */
    fun shouldTrackEvent(instance: TrackingInstance, data: EventTrackingData): Boolean {
        val isAllowedEvent = when (instance) {
            TrackingInstance.Anonymous -> data.eventName in Anonymous.events
            else -> true
        }

        return isAllowedEvent && isTrackingAllowedForInstance(instance)
    }

    /**
     * Views skip the allow-list, so Anonymous may track any view whenever its consent state
     * matches.
     */
    fun shouldTrackView(instance: TrackingInstance): Boolean {
        return isTrackingAllowedForInstance(instance)
    }

    // Events the anonymous instance is allowed to send.
    object Anonymous {
        /**
         * Event names are matched as exact strings, and names not listed are dropped only for
         * Anonymous.
         */
        val events = setOf(
            "app_open",
            TrackingObjects.Functions.ACTION_SKIP,
            TrackingObjects.Functions.ACTION_LOCATION,
            "video_view",
            "video_start",
            "video_begin",
            "livecam_view",
            "livecam_start",
            "livecam_begin",
        )
    }
}
