package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.userproperties.GtmUserProperty

/**
 * Reports the code passed in unchanged; no format check happens here.
 */
class InstallCountry(private val countryCode: String) : GtmUserProperty {
    override val value: String
        get() = countryCode

    override val key = "InstallCountry"
}
