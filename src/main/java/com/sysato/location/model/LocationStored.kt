/*
 * Latitude, longitude and time in a form Gson serializes for caching.
 */
package com.sysato.location.model

data class LocationStored(
    var latitude: Double,
    var longitude: Double,
    var time: Long,
)
