/*
 * Sorts how the app session was entered and turns that into an analytics event. The init block
 * picks action, label and EntranceId from the deeplink flag and the session's UTM data, and the
 * bundle is then built from them. The event name sent is the action, while eventCategory is always
 * entrance.
 */
package com.sysato.tracking.session

import android.os.Bundle
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.tracking.AnalyticsPreferences
import com.sysato.tracking.UtmData

class EntranceEvent(
    session: AppSession,
    analyticsPreferences: AnalyticsPreferences
) : EventTrackingData {

    private val category = "entrance"
    private var widgetSize = ""
    private var ep: String
    private val action: String
    private val label: String

    /**
     * Every branch assigns action, label and ep exactly once, and widgetSize stays empty unless
     * the medium is widget or push. Example: a deeplink with medium push, source news and no
     * campaign gives entrance_push, news, undefined and the stored widget size.
     */
    init {
        val utmData = session.getUtmData()
        if (session.getWasDeeplink()) {
            if (utmData != null) {
                if (utmData.medium == null || utmData.source == null) {
                    action = "entrance_unknown"
                    label = "unknown"
                    ep = "undefined"
                } else {
                    action = when (utmData.medium) {
                        "widget", "push" -> {
                            widgetSize = analyticsPreferences.widgetSize.toString()
                            "entrance_" + utmData.medium
                        }
                        else -> "entrance_other"
                    }
                    label = utmData.source
                    ep = utmData.campaign ?: "undefined"
                }
            } else {

                action = "entrance_deeplink"
                label = "deeplink"
                ep = "undefined"
            }
        } else {
            action = "entrance_direct"
            label = "direct"
            ep = "undefined"
        }
    }

    /**
     * Must stay after the init block: property initializers run in source order, so this reads the
     * values already chosen there.
     */
    private val bundle = Bundle().apply {
        putString("eventCategory", category)
        putString("eventAction", action)
        putString("eventLabel", label)
        putString("EntranceId", ep)
        putString("widgetSize", widgetSize)
    }

    override fun getEventName(): String = action

    override fun toBundle(): Bundle = bundle

    override fun getToastData(): String {
        return "Entrance: $bundle"
    }
}
