/*
 * Reports location permission as the AutomaticLocation user property by taking the status's key
 * string as the value, fixed once at construction.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.shared.location.settings.LocationPermissionStatus
import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class AutomaticLocation(locationPermissionStatus: LocationPermissionStatus) : FirebaseAnalyticsUserProperty {
    override val key: String = "AutomaticLocation"
    override val value: String = locationPermissionStatus.key
}
