/*
 * Screen action asking for a geolocation update, tagged with the LocationQuerySource it came from.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.shared.location.LocationQuerySource

data class LocationsRequestGeoLocationUpdate(
    val locationQuerySource: LocationQuerySource,
) : LocationsScreenAction
