package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.userproperties.GtmUserProperty

class ControlGroup(private val isInControlGroup: Boolean) : GtmUserProperty {
    /**
     * Reports "true" or "false"; the flag is fixed per instance.
     */
    override val value: String
        get() = isInControlGroup.toString()

    override val key = "ControlGroup"
}
