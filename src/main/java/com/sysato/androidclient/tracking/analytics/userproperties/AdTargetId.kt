package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.tracking.userproperties.GtmUserProperty

class AdTargetId(
    appSessionPreferences: AppSessionPreferences
) : GtmUserProperty {
    /**
     * Read once at construction; later changes to the session number are not reflected.
     */
    override val value = appSessionPreferences.abTestSessionRandomNumber.toString()
    override val key = "AdTargetId"
}
