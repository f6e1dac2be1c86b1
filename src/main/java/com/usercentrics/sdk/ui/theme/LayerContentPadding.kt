/*
 * Holds four padding values for layer content: top, bottom, start and end.
 */
package com.usercentrics.sdk.ui.theme

@Suppress("MaxLineLength")
data class LayerContentPadding (
    val top: Int,
    val bottom: Int,
    val start: Int,
    val end: Int
)
