/*
 * Screen action carrying a required LocationQuerySource; data class equality compares only that
 * source.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.shared.location.LocationQuerySource

public data class LocationsRequestGeoLocationUpdate(
    val locationQuerySource: LocationQuerySource
) : LocationsScreenAction
