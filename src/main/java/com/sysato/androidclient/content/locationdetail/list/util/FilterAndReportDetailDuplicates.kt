/*
 * Removes repeated ids from a detail item list while keeping the original order, and sends one
 * tracked exception that names every repeated id.
 */
package com.sysato.androidclient.content.locationdetail.list.util

import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Keeps the first item for each id and reports the ids that occurred more than once.
 */
fun List<LocationDetailItemState>.filterAndReportDuplicateIds(): List<LocationDetailItemState> {
    val seen = hashSetOf<String>()
    // HashSet.add returns false for an id it already holds, so ids a,b,a,c,b become a,b,c.
    val deduped = filter { seen.add(it.id) }

    // Equal sizes mean nothing was dropped, so no grouping or reporting takes place.
    if (deduped.size == size) return deduped

    val duplicateGroups = this
        .groupBy { it.id }
        .filterValues { it.size > 1 }
    val duplicateIds = duplicateGroups.keys
    WeatherExceptionHandler.trackException(
        "Duplicate forecast detail items found",
        IllegalStateException("Duplicate forecast detail items found: $duplicateIds"),
    )
    return deduped
}
