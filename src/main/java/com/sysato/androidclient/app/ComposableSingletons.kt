package com.sysato.androidclient.app

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    /**
     * Shared ErrorScreen instance whose retry action does nothing.
     */
    val lambda: @Composable () -> Unit = { ErrorScreen(onRetry = {}) }
}
