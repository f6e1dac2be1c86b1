/*
 * Holds one reusable composable lambda that draws OnboardingLoadingScreen with no arguments.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.runtime.Composable

@Suppress("UnusedContent")
internal object ComposableSingletonsOnboardingLoadingScreen {
    val loadingScreen: @Composable () -> Unit = { OnboardingLoadingScreen() }
}
