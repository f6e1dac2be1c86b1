/*
 * Reports the country code passed in at construction, unchanged, as the "InstallCountry" property.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.userproperties.GtmUserProperty

class InstallCountry(private val countryCode: String) : GtmUserProperty {
    override fun getValue(): String = countryCode

    override fun getKey() = "InstallCountry"
}
