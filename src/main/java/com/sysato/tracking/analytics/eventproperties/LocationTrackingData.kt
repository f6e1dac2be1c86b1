/*
 * Wraps a favorite's analytics properties in a Bundle built once; a null favorite or a null
 * updateBundle result gives an empty Bundle.
 */
package com.sysato.tracking.analytics.eventproperties

import android.os.Bundle
import com.sysato.data.uimodel.Favorite
import com.sysato.tracking.util.updateBundle

class LocationTrackingData(favorite: Favorite?) : EventPropertyGroup {

    private val bundle =
        when (favorite) {
            null -> Bundle()
            else -> favorite.updateBundle() ?: Bundle()
        }

    override fun toBundle(): Bundle = bundle
}
