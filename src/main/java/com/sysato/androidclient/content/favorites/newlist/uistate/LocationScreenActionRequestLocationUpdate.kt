/*
 * Action wrapping a LocationQuerySource; as data classes, instances with equal sources compare
 * equal.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.shared.location.LocationQuerySource

data class LocationScreenActionRequestLocationUpdate(val locationQuerySource: LocationQuerySource) : LocationScreenAction
