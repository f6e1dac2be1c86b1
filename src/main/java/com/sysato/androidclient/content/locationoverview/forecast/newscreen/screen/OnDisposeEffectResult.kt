/*
 * A disposable effect result whose dispose does nothing, for effects that need no cleanup.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.runtime.DisposableEffectResult

class OnDisposeEffectResult : DisposableEffectResult {
    override fun dispose() {
        // no-op
    }
}
