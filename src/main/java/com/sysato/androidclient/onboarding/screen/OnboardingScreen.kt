package com.sysato.androidclient.onboarding.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Helper composable that automatically adds and removes a [LifecycleObserver] as the composable
 * enters and exits the composition.
 *
 * @receiver The [LifecycleObserver] to add and remove.
 * @param lifecycle The [Lifecycle] to add and remove the observer.
 */
@Composable
fun <viewModel : LifecycleObserver> viewModel.ObserveLifecycle(
    lifecycle: Lifecycle
) {
    // Keyed on lifecycle: if a new lifecycle is passed, the observer is removed from the old one
    // before being added to the new one. Leaving composition always removes it.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@ObserveLifecycle)
        onDispose {
            lifecycle.removeObserver(this@ObserveLifecycle)
        }
    }
}
