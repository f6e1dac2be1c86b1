/*
 * Snapshot of the screens now shown and the screen whose change triggered it.
 */
package com.talsano.surveys.targeting

internal data class CurrentScreensState(
    val currentScreens: Set<String>,
    val invokedScreen: String?
)
