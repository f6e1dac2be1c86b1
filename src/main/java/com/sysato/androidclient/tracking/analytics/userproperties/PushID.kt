/*
 * Reports the push device ID under "PushID".
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.notification.push.PushPreferences
import com.sysato.tracking.userproperties.GtmUserProperty

class PushID(private val pushPreferences: PushPreferences) : GtmUserProperty {
    /**
     * Falls back to the text "null" when the ID is missing or push is disabled.
     */
    override fun getValue(): String = pushPreferences.deviceId
            ?.takeIf { pushPreferences.isPushEnabled }
            ?: "null"

    override fun getKey() = "PushID"
}
