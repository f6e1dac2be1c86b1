/*
 * Each property is a composable lambda built once on the object, and each outer one calls the one
 * above it.
 */
package com.sysato.androidclient.content.pollen.newscreen

import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.sysato.androidclient.content.pollen.newscreen.screen.PollenScreen
import com.sysato.shared.theme.WetterComTheme

// Shared composable content of the pollen fragment: theme -> surface -> pollen screen
object ComposableSingletonsPollenFragment {
    /**
     * Innermost step: renders only the pollen screen, with no theme or background.
     */
    internal val pollenScreen: @Composable () -> Unit = {
        PollenScreen()
    }

    /**
     * The Surface reads its colour from the Material 3 theme that the outer lambda supplies.
     */
    internal val pollenScreenOnSurface: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.surfaceVariant,
            content = pollenScreen
        )
    }

    /**
     * Outermost lambda; invoking it renders the full chain.
     */
    internal val themedPollenScreen: @Composable () -> Unit = {
        WetterComTheme(
            content = pollenScreenOnSurface
        )
    }
}
