/*
 * Immutable snapshot of a location query: its running flag, optional location and sources, and an
 * error defaulting to null.
 */
package com.sysato.location.legacy

import android.location.Location
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.location.LocationQuerySources

data class LocationState(
    val isRunning: Boolean,
    val location: Location?,
    val sources: LocationQuerySources?,
    val source: LocationQuerySource,
    val throwable: Throwable? = null
)
