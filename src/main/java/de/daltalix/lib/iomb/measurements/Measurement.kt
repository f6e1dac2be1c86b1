package de.daltalix.lib.iomb.measurements

import de.daltalix.lib.iomb.IOLEvent

/**
 * A running measurement session that events are logged to.
 */
interface Measurement {
    fun logEvent(event: IOLEvent)
}
