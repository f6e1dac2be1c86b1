/*
 * Hands measuring and placement of the constraint layout's children to a Measurer2: performMeasure
 * returns the container size and fills a placeable map, which performLayout then uses to place
 * each child.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSetForInlineDsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    /**
     * The measure block.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraint: Constraints): MeasureResult {
        // performMeasure fills this map and performLayout reads it in the placement block.
        val measuredSize = LinkedHashMap<Measurable, Placeable>()
        // Reading the value registers this measure pass as a reader of the state, so a recorded
        // change to it requests remeasurement.
        contentTracker.value
        val size = measurer.performMeasure(
            constraint, layoutDirection, constraintSetForInlineDsl, measurables, measuredSize, optimizationLevel
        )
        // The same read, for the remeasure requester state.
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, measuredSize)
        }
    }

}
