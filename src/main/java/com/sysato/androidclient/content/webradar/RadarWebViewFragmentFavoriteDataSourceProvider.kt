/*
 * Wraps the lookup of a FavoriteDataSource in a zero-argument function; the Koin scope comes from
 * callbacks, and the qualifier and parameters are forwarded as given.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.data.datasource.FavoriteDataSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentFavoriteDataSourceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FavoriteDataSource> {
    /**
     * The type argument of get is inferred from this return type, so changing the return type
     * changes which definition is resolved.
     */
    override fun invoke(): FavoriteDataSource {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
