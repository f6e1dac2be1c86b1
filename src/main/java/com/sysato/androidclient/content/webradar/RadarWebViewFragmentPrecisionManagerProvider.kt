/*
 * Provides a PrecisionManager by resolving it from the Koin scope of callbacks at invoke time,
 * using the stored qualifier and parameters.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.data.util.PrecisionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentPrecisionManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PrecisionManager> {
    /**
     * With a null qualifier, Koin matches the unqualified PrecisionManager definition, and an
     * absent definition throws.
     */
    override fun invoke(): PrecisionManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
