/*
 * Data-class implementation of MapLocation that inherits isValid and Serializable.
 */
package com.sysato.data.database.appdatabase.myfavorite.model

data class MapLocationImpl(
    override val latitude: Double?,
    override val longitude: Double?,
    override val shouldSetMarker: Boolean
) : MapLocation
