package com.sysato.tracking.consents

import com.sysato.privacy.ConsentHandler
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.tracking.firebase.AnalyticsTracking
import com.sysato.tracking.tracking.TrackingPreferences

/**
 * Analytics collects only with the Firebase consent; ad personalisation signals follow the
 * limited-ads consent.
 */
class FirebaseConsentHandler(
    private val firebaseConsent: FirebaseConsent,
    private val limitedAdsConsent: LimitedAdsConsent,
    private val trackingPreferences: TrackingPreferences,
    private val analyticsTracking: AnalyticsTracking,
) : ConsentHandler {

    override fun handle() {
        val accepted = firebaseConsent.accepted
        analyticsTracking.updateAnalyticsState(accepted)
        trackingPreferences.setDidUserOptOutForAnalytics(!accepted)
        analyticsTracking.setUserProperty(KEY_ALLOW_PERSONALIZED_ADS, limitedAdsConsent.accepted.toString())
    }

    private companion object {
        const val KEY_ALLOW_PERSONALIZED_ADS = "allow_personalized_ads"
    }
}
