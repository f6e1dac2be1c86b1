package com.sysato.analytics.tracking.anonymous

import com.sysato.analytics.data.AnonymousTrackingData
import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.analytics.manager.AnonymousSessionManager
import com.sysato.analytics.tracking.anonymous.util.AnonymousTrackingParamsBuilder
import com.sysato.analytics.tracking.manager.ConsentTrackingManager
import com.sysato.analytics.tracking.manager.NotificationTrackingManager
import com.sysato.analytics.tracking.manager.OnboardingLocationTrackingManager
import com.sysato.data.service.anonymous.AnonymousTrackingService
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.manager.PURStateManager
import com.sysato.shared.app.OnboardingFlowManager
import com.sysato.shared.util.locale.AppLocaleManager

/**
 * Tracking without consent: while the session is anonymous (no consent decision yet), screen
 * views and the events of the onboarding, push and consent steps are sent to the anonymous
 * collector with the session's id and counters only.
 */
open class CMPAnonymousTracking(
    private val anonymousTrackingService: AnonymousTrackingService,
    private val paramsBuilder: AnonymousTrackingParamsBuilder,
    private val anonymousSessionManager: AnonymousSessionManager,
    private val appLocaleManager: AppLocaleManager,
    private val consentManager: ConsentManager,
    private val onboardingFlowManager: OnboardingFlowManager,
    private val purStateManager: PURStateManager,
) {
    fun isEventEligibleForAnonymousTracking(eventName: String): Boolean =
        anonymousSessionManager.isAnonymousSession() && eventName in eligibleEvents

    fun isViewEligibleForAnonymousTracking(): Boolean = anonymousSessionManager.isAnonymousSession()

    suspend fun trackEvent(data: EventTrackingData) = track(eventData = data, viewData = null)

    suspend fun trackView(data: ViewTrackingData) = track(eventData = null, viewData = data)

    private suspend fun track(eventData: EventTrackingData?, viewData: ViewTrackingData?) {
        val session = anonymousSessionManager.updateAnonymousSessionParams()
        val trackingData = AnonymousTrackingData(
            sessionStart = session.sessionStart,
            sessionId = session.sessionId,
            timestampMillis = session.timestamp,
            locale = appLocaleManager.language,
            onboardingVersion = onboardingFlowManager.getOnboardingVersion(purStateManager.isPUREnabled()),
            count = session.count,
            sessionNumber = session.sessionNumber,
            ucSettingsId = session.consentSettingsId,
            isConsentGiven = session.isConsentGiven,
            eventData = eventData,
            viewData = viewData,
            consentSettingsLanguage = consentManager.consentSettingsLanguage,
        )
        anonymousTrackingService.track(paramsBuilder.buildQueryParams(trackingData))
    }

    private companion object {
        val eligibleEvents: Set<String> =
            OnboardingLocationTrackingManager.locationTrackingEventsWhitelist +
                NotificationTrackingManager.notificationTrackingEventsWhitelist +
                ConsentTrackingManager.consentTrackingEventsWhitelist
    }
}
