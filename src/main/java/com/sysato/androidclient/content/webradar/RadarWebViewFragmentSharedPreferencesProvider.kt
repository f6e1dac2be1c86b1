/*
 * Obtains an Android SharedPreferences from the Koin scope of callbacks on each invoke instead of
 * opening a preferences file itself.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentSharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SharedPreferences> {
    /**
     * If several SharedPreferences definitions exist, the qualifier selects one of them; null
     * selects the unqualified definition.
     */
    override fun invoke(): SharedPreferences {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
