package de.daltalix.lib.iomb.measurements.iomb

import de.daltalix.lib.iomb.Dispatcher
import de.daltalix.lib.iomb.IOLEvent
import de.daltalix.lib.iomb.measurements.Measurement

/**
 * Measurement of one IOMB setup; every logged event is dispatched in the background.
 */
internal class IOMBMeasurement(setup: IOMBSetup) : Measurement {
    private val dispatcher = Dispatcher(setup.baseUrl, setup.offeringIdentifier)

    override fun logEvent(event: IOLEvent) {
        dispatcher.dispatch(event).subscribe()
    }
}
