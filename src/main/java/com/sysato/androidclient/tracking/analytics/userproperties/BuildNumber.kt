package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.userproperties.GtmUserProperty

class BuildNumber : GtmUserProperty {
    /**
     * Fixed literal, so every build reports this value unless edited here.
     */
    override val value = "1515262201"
    override val key = "buildNumber"
}
