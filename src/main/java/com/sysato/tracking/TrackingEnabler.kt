/*
 * Contract for switching analytics collection on or off by a boolean.
 */
package com.sysato.tracking

interface TrackingEnabler {
    fun updateAnalyticsEnabled(enabled: Boolean)
}
