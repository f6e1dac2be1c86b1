/*
 * Snapshot of a location query: whether it runs, for which sources, its source, an optional
 * favorite and error.
 */
package com.sysato.location.model

import android.location.Location
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.location.LocationQuerySource

data class LocationState(
    val isRunning: Boolean,
    val favorite: Favorite? = null,
    val runningForSources: Set<LocationQuerySource>,
    val source: LocationQuerySource,
    val throwable: Throwable? = null
) {

    /**
     * Computed from favorite on each read, so it is null whenever favorite is null.
     */
    val location: Location? get() = favorite?.coordinates
}
