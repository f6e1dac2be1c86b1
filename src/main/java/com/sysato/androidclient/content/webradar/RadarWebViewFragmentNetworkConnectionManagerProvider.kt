/*
 * Fetches a NetworkConnectionManager from the Koin scope of callbacks when invoked, so a caller
 * can hold the provider before the dependency is needed.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.shared.system.NetworkConnectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentNetworkConnectionManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NetworkConnectionManager> {
    /**
     * The reified get takes its type from this return type; the qualifier and parameters only
     * narrow the match and supply constructor arguments.
     */
    override fun invoke(): NetworkConnectionManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
