// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

import android.graphics.Typeface

/** The fonts of the predefined UI: a family, a base size and optional sizes per text kind. */
class PredefinedUICustomizationFont(
    val family: Typeface,
    val size: Float,
    val titleSize: Float?,
    val bodySize: Float?,
    val linkSize: Float?,
    val lineSpacingMultiplier: Float?
)
