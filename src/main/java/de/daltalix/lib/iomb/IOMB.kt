package de.daltalix.lib.iomb

import de.daltalix.lib.iomb.measurements.Measurement
import de.daltalix.lib.iomb.measurements.iomb.IOMBMeasurement
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup
import io.reactivex.rxjava3.core.Single

/**
 * Entry point: creates a measurement session for a setup.
 */
object IOMB {
    @JvmStatic
    fun create(setup: IOMBSetup): Single<Measurement> =
        Single.fromCallable<Measurement> { IOMBMeasurement(setup) }
}
