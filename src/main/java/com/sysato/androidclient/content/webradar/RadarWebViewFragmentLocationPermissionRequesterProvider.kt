/*
 * Resolves a LocationPermissionRequester lazily from the Koin scope of the supplied component;
 * construction only stores references and performs no lookup.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.location.manager.LocationPermissionRequester
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentLocationPermissionRequesterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LocationPermissionRequester> {
    /**
     * Whether two calls return the same instance is decided by the Koin definition, not here, and
     * a missing definition throws.
     */
    override fun invoke(): LocationPermissionRequester {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
