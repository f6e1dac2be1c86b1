/*
 * Reports the control-group flag given at construction as "true" or "false" under "ControlGroup".
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.userproperties.GtmUserProperty

class ControlGroup(private val isInControlGroup: Boolean) : GtmUserProperty {
    override fun getValue(): String = isInControlGroup.toString()

    override fun getKey() = "ControlGroup"
}
