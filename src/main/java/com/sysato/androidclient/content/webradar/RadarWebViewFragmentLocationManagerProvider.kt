/*
 * Returns a LocationManager resolved from the Koin scope of callbacks whenever invoked; this is
 * the imported com.sysato.location.manager type, not the Android platform class of that name.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.location.manager.LocationManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentLocationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LocationManager> {
    /**
     * Each call performs a fresh Koin lookup, and a missing definition surfaces here as a Koin
     * exception.
     */
    override fun invoke(): LocationManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
