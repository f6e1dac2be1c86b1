/*
 * Exposes a widget count as a Firebase Analytics user property, with a fixed key and a count
 * defaulting to zero.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class NumberOfOldWidgetsPerUser(
    widgetCount: Int = 0,
) : FirebaseAnalyticsUserProperty {
    override val key: String = "NumberOldWidgetsPerUser"
    /**
     * The interface takes a String, so a count of 3 is sent as "3".
     */
    override val value: String = widgetCount.toString()
}
