/*
 * Locations screen action holding a permission request source, compared by value.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.location.legacy.LocationPermissionRequestSource

data class LocationsCheckSettingsAndShowDialog(
    val locationPermissionRequestSource: LocationPermissionRequestSource,
    ) : LocationsScreenAction
