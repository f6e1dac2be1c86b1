/*
 * Supplies fixed column width fractions to a composable subtree through a composition local, so
 * descendants read them from LocalColumnFractions instead of taking them as parameters.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Column width fractions; reading it outside [ProvideColumnFractions] fails. */
val LocalColumnFractions: ProvidableCompositionLocal<ColumnFractions> = compositionLocalOf<ColumnFractions> {
    throw IllegalStateException("PhoneColumnFractions not provided")
}

@Composable
fun ProvideColumnFractions(content: @Composable () -> Unit) {
    // The three fractions add up to 0.86, which leaves 0.14 of the width outside these values.
    val fractions = ColumnFractions(
        column1 = 0.15f,
        column2 = 0.3f,
        column3 = 0.41f
    )

    CompositionLocalProvider(LocalColumnFractions provides fractions) {
        content()
    }
}
