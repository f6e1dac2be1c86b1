package com.sysato.androidclient.views.compose.pollen

import androidx.compose.runtime.Composable

/**
 * Click handler is a no-op, so taps here do nothing.
 */
internal val skiAreasButtonLambda1: @Composable () -> Unit = {
    SkiAreasButton(onClick = {})
}

internal val skiAreasButtonLambda2: @Composable () -> Unit = {
    SkiAreasButton(onClick = {})
}
