/*
 * Screen action carrying a required LocationPermissionRequestSource with no default, so every
 * instance must name a source.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.location.legacy.LocationPermissionRequestSource

public data class LocationsCheckSettingsAndShowDialog(
    val locationPermissionRequestSource: LocationPermissionRequestSource
) : LocationsScreenAction
