/*
 * Contract for switching analytics collection on or off.
 */
package com.sysato.androidclient.tracking

interface TrackingEnabler {
    fun updateAnalyticsEnabled(enabled: Boolean)
}
