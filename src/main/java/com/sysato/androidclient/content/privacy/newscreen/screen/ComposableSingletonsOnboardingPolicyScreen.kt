/*
 * Stores one composable lambda that draws a Material 3 back-arrow icon.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Suppress("UnusedContent")
internal object ComposableSingletonsOnboardingPolicyScreen {
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
        )
    }
}
