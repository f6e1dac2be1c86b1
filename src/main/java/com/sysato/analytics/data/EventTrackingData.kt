/*
 * Adds an event name and optional toast text to TrackingData.
 */
package com.sysato.analytics.data

interface EventTrackingData : TrackingData {
    val eventName: String
    val toastData: String?
}
