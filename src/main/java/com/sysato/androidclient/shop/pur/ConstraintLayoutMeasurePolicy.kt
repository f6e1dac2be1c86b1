/*
 * Measures and places the ConstraintLayout children by delegating to Measurer2 with the inline
 * constraint set. It reads the two shared states during measure, so content writes and
 * RemeasureAction toggles both lead to a new measure.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this map and performLayout reads it back, so both calls must get
        // this same map.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        var layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read only to subscribe, since RemeasureAction flips this value to force a remeasure.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                // Places each child from the placeables measured above, inside the size that
                // performMeasure returned.
                performLayout(this@layout, measurables, placeables)
            }
        }
    }
}
