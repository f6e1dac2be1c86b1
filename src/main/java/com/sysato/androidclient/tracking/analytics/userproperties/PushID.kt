package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.notification.push.PushPreferences
import com.sysato.tracking.userproperties.GtmUserProperty

class PushID(private val pushPreferences: PushPreferences) : GtmUserProperty {
    /**
     * Yields the literal string "null" when push is disabled or no device id exists.
     */
    override val value: String
        get() = pushPreferences.deviceId
            ?.takeIf { pushPreferences.isPushEnabled }
            ?: "null"

    override val key = "PushID"
}
