/*
 * Builds analytics events for radar page actions and allows only whitelisted action names. For
 * example, "seek" becomes action "maps_seek" in category "function", while any other name yields
 * null.
 */
package com.sysato.androidclient.content.webradar

import com.sysato.tracking.db.EventTrackingDataBase

class RadarWebviewTrackingEvent private constructor(action: String) :
    EventTrackingDataBase("function", "maps_" + action, null) {
    companion object {
        private val ACTION_WHITELIST =
            listOf("play", "pause", "refresh", "seek", "now-marker", "forecast", "no-forecast")

        fun create(eventAction: String): RadarWebviewTrackingEvent? {
            return if (ACTION_WHITELIST.contains(eventAction)) {
                RadarWebviewTrackingEvent(eventAction)
            } else {
                null
            }
        }
    }
}
