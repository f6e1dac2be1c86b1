package com.sysato.androidclient.content.privacy.newscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

/**
 * Holding the lambda in an object keeps one shared instance.
 */
object ComposableSingletonsConsentNavHost {

    // Loading screen: a progress indicator centered in a box filling the whole size
    internal val loadingScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _: NavBackStackEntry ->
            Box(modifier = Modifier.fillMaxSize()) {
                // align comes from the Box scope, so the indicator sits centered.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
}
