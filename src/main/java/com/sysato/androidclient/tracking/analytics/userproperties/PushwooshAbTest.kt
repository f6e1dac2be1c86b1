/*
 * Reports the Pushwoosh A/B test group from push preferences under the key "pwGroup", read again
 * on each call.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.notification.push.PushPreferences
import com.sysato.tracking.userproperties.GtmUserProperty

class PushwooshAbTest(private val pushPreferences: PushPreferences) : GtmUserProperty {
    override fun getValue(): String = pushPreferences.getPushwooshAbTestValue()

    override fun getKey() = "pwGroup"
}
