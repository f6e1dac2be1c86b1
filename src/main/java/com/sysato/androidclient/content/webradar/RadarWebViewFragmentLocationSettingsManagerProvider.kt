/*
 * Supplies a LocationSettingsManager from the Koin scope of callbacks on each invoke, passing
 * along the stored qualifier and parameters.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.location.manager.LocationSettingsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentLocationSettingsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LocationSettingsManager> {
    /**
     * getKoinScope runs on every call, so the scope is read at invoke time rather than captured at
     * construction.
     */
    override fun invoke(): LocationSettingsManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
