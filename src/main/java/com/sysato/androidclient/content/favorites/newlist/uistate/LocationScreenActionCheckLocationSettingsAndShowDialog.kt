/*
 * Action carrying one LocationPermissionRequestSource for whoever handles it; data class equality
 * compares only that source.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.location.legacy.LocationPermissionRequestSource

data class LocationScreenActionCheckLocationSettingsAndShowDialog(
    val locationPermissionRequestSource: LocationPermissionRequestSource,
) : LocationScreenAction
