/*
 * Exposes the A/B test session random number as the AdTargetId user property, as decimal text.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

/**
 * With the default of -1 the value is the text "-1".
 */
class AdTargetId(abTestSessionRandomNumber: Int = -1) : FirebaseAnalyticsUserProperty {
    override val key: String = "AdTargetId"
    override val value: String = abTestSessionRandomNumber.toString()
}
