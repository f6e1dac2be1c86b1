/*
 * Forces a remeasure. Flipping the boolean changes it on every call, which invalidates any measure
 * that reads it, and the constraint set is marked dirty.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override operator fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
