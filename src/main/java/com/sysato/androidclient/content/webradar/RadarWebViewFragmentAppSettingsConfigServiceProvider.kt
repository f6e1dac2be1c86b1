/*
 * Resolves an AppSettingsConfigService on demand from the Koin scope that callbacks exposes, so
 * nothing is looked up until invoke runs.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentAppSettingsConfigServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AppSettingsConfigService> {
    /**
     * A null qualifier selects the unqualified definition. Whether repeated calls yield one shared
     * instance depends on how the Koin definition is declared, not on this class.
     */
    override fun invoke(): AppSettingsConfigService {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
