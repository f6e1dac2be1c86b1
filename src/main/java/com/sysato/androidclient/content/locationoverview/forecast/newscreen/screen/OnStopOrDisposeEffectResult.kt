/*
 * A stop-or-dispose result whose callback does nothing, so a start-stop effect that returns it
 * does no work on stop or disposal. It keeps the scope it was created with.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

class OnStopOrDisposeEffectResult(@Suppress("unused") val scope: LifecycleStartStopEffectScope) :
    LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        // no-op
    }
}
