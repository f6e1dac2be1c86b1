/*
 * Onboarding event-name constants, both of which are in the anonymous tracking allow-list.
 */
package com.sysato.tracking.boarding

object TrackingObjects {
    object Functions {
        const val ACTION_LOCATION = "function_onboarding_location"
        const val ACTION_SKIP = "function_onboarding_skip"
    }
}
