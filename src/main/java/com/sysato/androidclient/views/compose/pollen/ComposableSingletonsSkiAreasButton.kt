/*
 * Holds two composable lambdas, each rendering SkiAreasButton with an empty click handler, so taps
 * do nothing.
 */
package com.sysato.androidclient.views.compose.pollen

import androidx.compose.runtime.Composable

internal val skiAreasButtonPreviewLightDarkContent: @Composable () -> Unit = {
    SkiAreasButton(onClick = {})
}

internal val skiAreasButtonPreviewTabletContent: @Composable () -> Unit = {
    SkiAreasButton(onClick = {})
}
