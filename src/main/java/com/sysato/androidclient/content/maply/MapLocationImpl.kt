/*
 * Value holder implementing MapLocation, with data-class equality and copying.
 */
package com.sysato.androidclient.content.maply

data class MapLocationImpl(
    override val latitude: Double?,
    override val longitude: Double?,
    override val shouldSetMarker: Boolean,
) : MapLocation
