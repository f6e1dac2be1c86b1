/*
 * Provides a TrackingManager from the analytics tracking package, resolved through the Koin scope
 * of callbacks each time invoke is called.
 */
package com.sysato.androidclient.content.webradar

import android.content.ComponentCallbacks
import com.sysato.analytics.tracking.TrackingManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Suppress("FunctionName")
internal class RadarWebViewFragmentTrackingManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<TrackingManager> {
    /**
     * Nothing is cached here, so each invoke repeats the scope query; any reuse of a single
     * instance comes from the Koin definition.
     */
    override fun invoke(): TrackingManager {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
