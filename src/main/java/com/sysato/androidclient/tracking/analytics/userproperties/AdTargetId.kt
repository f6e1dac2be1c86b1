/*
 * Reports the session's A/B test random number under the key "AdTargetId".
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.tracking.userproperties.GtmUserProperty

class AdTargetId(
    appSessionPreferences: AppSessionPreferences
) : GtmUserProperty {
    /**
     * Read once at construction, so later changes to the session number go unseen by this
     * instance.
     */
    private val targetId = appSessionPreferences.abTestSessionRandomNumber.toString()
    override fun getValue() = targetId
    override fun getKey() = "AdTargetId"
}
