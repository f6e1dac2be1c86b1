/*
 * Decides whether a trigger's delay has elapsed since the event was invoked; with no delay set it
 * always passes.
 */
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.EventTriggerSettings
import com.talsano.surveys.targeting.ActiveEvent

fun EventTriggerSettings.isDelaySatisfiedBy(activeEvent: ActiveEvent, currentTimeMs: Long): Boolean {
    return delay?.let { delayMs ->
        val timeSinceInvoke = currentTimeMs - activeEvent.invokeTimeMs
        // E.g. delay 5000 ms, invoked 3000 ms ago: 2000 remains, so false.
        val remainingDelay = delayMs - timeSinceInvoke

        remainingDelay <= 0
    } ?: true
}
