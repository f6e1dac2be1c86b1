/*
 * A pause-or-dispose result whose callback does nothing, so a resume-pause effect that returns it
 * does no work on pause or disposal. It stores the effect scope it was created with.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class OnPauseOrDisposeEffectResult(val scope: LifecycleResumePauseEffectScope) :
    LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // no-op
    }
}
