package com.sysato.androidclient.shop.pur

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

/**
 * Sizes shared by the shop's opt-in layout.
 */
internal object ShopTokens {
    val phaseTilesWidthPortraitCompact = Dimension.percent(0.9f)
    val phaseTilesWidthBoth = Dimension.percent(0.6f)
}

/**
 * Standard spacing between the opt-in blocks.
 */
internal val FcTokenDragNormal = 16.dp
