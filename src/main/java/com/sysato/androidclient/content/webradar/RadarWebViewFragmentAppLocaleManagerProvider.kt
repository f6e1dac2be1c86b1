/*
 * Supplies an AppLocaleManager lazily: each call to invoke looks it up in the Koin scope of the
 * given component, using the stored qualifier and parameters.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.shared.util.locale.AppLocaleManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentAppLocaleManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AppLocaleManager> {
    /**
     * The reified get infers AppLocaleManager from this return type, and Koin throws if no
     * matching definition exists.
     */
    override fun invoke(): AppLocaleManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
