package com.sysato.androidclient.content.topbar

import androidx.compose.ui.graphics.Color

/** A collection of color parameters that are needed by individual Composables inside of the topbar. */
internal data class TopBarColors(
    val containerColor: Color,
    val contentColor: Color,
)
