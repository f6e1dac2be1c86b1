/*
 * Data class implementing MapLocation, with nullable latitude and longitude and a marker flag.
 */
package com.sysato.data.database.favorite.model

data class MapLocationImpl(
    override val latitude: Double?,
    override val longitude: Double?,
    override val shouldSetMarker: Boolean,
) : MapLocation
