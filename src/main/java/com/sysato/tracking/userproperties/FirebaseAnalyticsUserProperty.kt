package com.sysato.tracking.userproperties

/**
 * A user property sent to analytics under [key].
 */
interface FirebaseAnalyticsUserProperty {
    val key: String
    val value: String
}
