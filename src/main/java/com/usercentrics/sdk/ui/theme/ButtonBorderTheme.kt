/*
 * Holds a button border's color, as a packed color int, and its width in dp.
 */
package com.usercentrics.sdk.ui.theme

import androidx.annotation.ColorInt

data class ButtonBorderTheme (
    @ColorInt
    val color: Int,
    val widthInDp: Int
)
