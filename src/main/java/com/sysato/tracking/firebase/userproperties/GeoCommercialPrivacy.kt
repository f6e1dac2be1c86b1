/*
 * Records the wComLocateConsent flag as the GeoCommercialPrivacy property, as the text "true" or
 * "false", defaulting to false.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class GeoCommercialPrivacy(wComLocateConsent: Boolean = false) : FirebaseAnalyticsUserProperty {
    override val key: String = "GeoCommercialPrivacy"
    override val value: String = wComLocateConsent.toString()
}
