package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.tracking.talsano.TalsanoCore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a TalsanoCore from the Koin scope of callbacks each time it is invoked.
 */
@Suppress("FunctionName")
internal class RadarWebViewFragmentTalsanoCoreProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<TalsanoCore> {
    override fun invoke(): TalsanoCore {
        // Koin throws, rather than returning null, when no definition matches this type and
        // qualifier.
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
