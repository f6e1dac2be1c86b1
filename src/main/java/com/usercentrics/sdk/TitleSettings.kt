// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

import android.graphics.Typeface
import androidx.annotation.ColorInt

/** The style of a layer's title; a null value keeps the settings' own. */
data class TitleSettings(
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    val alignment: SectionAlignment? = null,
    @ColorInt val textColor: Int? = null
)
