/*
 * Adapts a measurer's layout pass into a placement lambda, passing the stored measurables and
 * placeables to the measurer when placement runs.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class LayoutPlacer(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // The casts are unchecked, so callers must supply a list of Measurable and a map from
        // Measurable to Placeable.
        measurer.performLayout(
            placementScope,
            measurables as List<Measurable>,
            placeableMap as Map<Measurable, Placeable>
        )
    }
}
