/*
 * Holds one shared composable that shows ErrorScreen with a retry that does nothing.
 */
package com.sysato.androidclient.app

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val errorScreenWithoutRetry: @Composable () -> Unit = { ErrorScreen(onRetry = {}) }
}
