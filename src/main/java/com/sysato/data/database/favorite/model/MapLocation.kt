package com.sysato.data.database.favorite.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place to show on the map: a favourite, or a location handed in from outside (a deep link)
 * that is shown without being saved. [mapLayer] picks the layer to open with, if any.
 */
@Parcelize
data class MapLocation(
    val id: String? = null,
    val label: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val showAdSlot: Boolean = true,
    val mapLayer: String? = null,
    val isSkiArea: Boolean = false,
    val isExternalLocation: Boolean = false,
) : Parcelable {

    /**
     * Only the coordinates decide validity.
     */
    val isValid: Boolean
        get() = latitude != null && longitude != null
}
