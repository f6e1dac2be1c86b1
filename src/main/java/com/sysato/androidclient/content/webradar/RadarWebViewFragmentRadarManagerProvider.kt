/*
 * Resolves the RadarManager type from this same package, which needs no import, from the Koin
 * scope of callbacks on each invoke.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentRadarManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<RadarManager> {
    /**
     * Koin infers the requested type from this return type and throws when no definition matches.
     */
    override fun invoke(): RadarManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
