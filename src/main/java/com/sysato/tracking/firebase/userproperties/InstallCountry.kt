/*
 * Passes the install country code through unchanged as the InstallCountry user property value,
 * fixed at construction.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class InstallCountry(countryCode: String = "") : FirebaseAnalyticsUserProperty {
    override val key: String = "InstallCountry"
    override val value: String = countryCode
}
