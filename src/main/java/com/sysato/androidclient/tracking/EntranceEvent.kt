/*
 * Classifies how a session was entered and builds the matching entrance analytics event, whose
 * name is the chosen action. The session's deeplink flag and UTM data pick the action and label
 * once, in init. The bundle always carries all five properties, with an empty widgetSize and an
 * undefined EntranceId when these are not set.
 */
package com.sysato.androidclient.tracking

import android.os.Bundle
import com.sysato.androidclient.session.AppSession
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.widget.WidgetPreferencesImpl

class EntranceEvent(session: AppSession, widgetPreferences: WidgetPreferencesImpl) : EventTrackingData {

    private val label : String
    private val action : String
    private val category  = "entrance"
    private val bundle : Bundle
    private var widgetSize  = ""
    private var entranceId = "undefined"

    init {
        val utmData = session.utmData
        if (!session.wasDeeplink) {
            action = "entrance_direct"
            label = "direct"
        } else {
            if(utmData == null) {
                action = "entrance_deeplink"
                label = "deeplink"
            } else if (utmData.medium == null || utmData.source == null) {
                action = "entrance_unknown"
                label = "unknown"
            } else {
                // Only widget and push get their own action and record the widget size. For
                // example, medium push gives entrance_push, and any other medium gives
                // entrance_other.
                if(utmData.medium == "widget" || utmData.medium == "push") {
                    action = "entrance_${utmData.medium}"
                    widgetSize = widgetPreferences.widgetSize.toString()
                } else {
                    action = "entrance_other"
                }
                // The check above guarantees that source is non-null here.
                label = utmData.source!!

                utmData.campaign?.let { campaign ->
                    entranceId = campaign
                }
            }
        }

        // set event properties
        val bundle = Bundle()
        bundle.putString("eventCategory", category)
        bundle.putString("eventAction", action)
        bundle.putString("eventLabel", label)
        bundle.putString("EntranceId", entranceId)
        bundle.putString("widgetSize", widgetSize)
        this.bundle = bundle
    }

    override fun getEventName(): String {
        return action
    }

    override fun toBundle(): Bundle {
        return bundle
    }

    override fun getToastData(): String {
        return "Entrance: $bundle"
    }
}
