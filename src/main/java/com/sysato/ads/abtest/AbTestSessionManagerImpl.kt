package com.sysato.ads.abtest

import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.AdTargetId

/**
 * Each session reports the user's A/B test number (kept in [AnalyticsPreferences]) as the
 * AdTargetId user property.
 */
class AbTestSessionManagerImpl(
    private val analyticsPreferences: AnalyticsPreferences,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : AbTestSessionManager {

    override fun initSession() {
        firebaseAnalyticsManager.setUserProperty(AdTargetId(analyticsPreferences.abTestSessionRandomNumber))
    }
}
