package com.sysato.data.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.LocationBias

/**
 * Radius around the current location that place predictions prefer; the largest the Places API
 * takes.
 */
private const val LOCATION_BIAS_RADIUS_METERS = 50_000.0

/**
 * The area around this location that place searches prefer, or null (no preference) without one.
 */
fun LatLng?.toLocationBias(): LocationBias? = this?.let { CircularBounds.newInstance(it, LOCATION_BIAS_RADIUS_METERS) }
