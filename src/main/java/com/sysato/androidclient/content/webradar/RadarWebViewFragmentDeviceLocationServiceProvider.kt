/*
 * Gives access to a DeviceLocationService through a Function0, fetching it from the Koin scope of
 * callbacks at each invoke rather than at construction.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.location.service.DeviceLocationService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentDeviceLocationServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DeviceLocationService> {
    /**
     * When the parameters definition is present, Koin evaluates it during this lookup and passes
     * the result to the definition as its arguments.
     */
    override fun invoke(): DeviceLocationService {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
