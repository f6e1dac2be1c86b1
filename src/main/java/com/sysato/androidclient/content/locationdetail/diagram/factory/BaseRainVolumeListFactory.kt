/*
 * Abstract holder of bar data objects and a maximum rain volume, with an INVALID constant of -1.0f
 * in its companion.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.views.diagram.data.BarDataObject

@StabilityInferred(parameters = 0)
abstract class BaseRainVolumeListFactory(
    open val barDataObjects: List<BarDataObject>,
    open val maxRainVolume: Float,
) {
    companion object {
        const val INVALID = -1.0f
    }
}
