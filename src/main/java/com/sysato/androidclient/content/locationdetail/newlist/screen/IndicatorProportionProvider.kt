/*
 * Supplies one ColumnFractions value to composable content through a composition local, so that
 * descendants read it from LocalColumnFractions instead of taking it as a parameter.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalColumnFractions: ProvidableCompositionLocal<ColumnFractions> = compositionLocalOf<ColumnFractions> {
    // This runs only when a composable reads LocalColumnFractions with no provider above it, so
    // every reader must sit inside ProvideColumnFractions.
    error("PhoneColumnFractions not provided")
}

@Composable
fun ProvideColumnFractions(content: @Composable () -> Unit) {
    val columnsFractions = ColumnFractions(
        widthFraction = 0.15f,
        scaleFraction = 0.3f,
        extraScaleFraction = 0.41f,
    )
    CompositionLocalProvider(
        LocalColumnFractions provides columnsFractions,
    ) {
        content()
    }
}
