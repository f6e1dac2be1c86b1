/*
 * Snapshots the constraint scope's container into a raw constraint set each time it is invoked,
 * and is meant to run as a composition side effect. The first snapshot seeds both the start and
 * end states. Once both states are set, each later snapshot is offered to the channel instead.
 */
package com.sysato.androidclient.shop.pur

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newState = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent to the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends, so if the channel is full or closed this snapshot is simply
            // dropped.
            channel.trySend(newState)
        } else {
            start.value = newState
            // End is given the same instance as start, so both states begin equal.
            end.value = start.value
        }
    }
}
