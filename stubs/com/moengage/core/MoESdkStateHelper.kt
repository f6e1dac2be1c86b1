// Stand-in for the MoEngage SDK (not on Maven Central): remembers whether the advertising id may
// be tracked.
package com.moengage.core

import android.content.Context

object MoESdkStateHelper {
    var isAdIdTrackingEnabled: Boolean = false
        private set

    fun enableAdIdTracking(context: Context) {
        isAdIdTrackingEnabled = true
    }

    fun disableAdIdTracking(context: Context) {
        isAdIdTrackingEnabled = false
    }
}
