package com.sysato.ads.abtest

import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.AdTargetId

/**
 * Draws the number once and keeps it; each session reports it as the AdTargetId user property.
 */
class AbTestSessionManagerImpl(
    private val analyticsPreferences: AnalyticsPreferences,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : AbTestSessionManager {

    override fun initSession() {
        if (analyticsPreferences.abTestSessionRandomNumber == NOT_SET) {
            analyticsPreferences.abTestSessionRandomNumber = (MIN_SESSION_RANGE..MAX_SESSION_RANGE).random()
        }
        firebaseAnalyticsManager.setUserProperty(AdTargetId(analyticsPreferences.abTestSessionRandomNumber))
    }

    private companion object {
        const val NOT_SET = -1
        const val MIN_SESSION_RANGE = 1
        const val MAX_SESSION_RANGE = 100
    }
}
