// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

import androidx.annotation.ColorInt

/** The colours of the consent toggles; a null colour keeps the settings' own. */
data class ToggleStyleSettings(
    @ColorInt val activeBackgroundColor: Int? = null,
    @ColorInt val inactiveBackgroundColor: Int? = null,
    @ColorInt val disabledBackgroundColor: Int? = null,
    @ColorInt val activeThumbColor: Int? = null,
    @ColorInt val inactiveThumbColor: Int? = null,
    @ColorInt val disabledThumbColor: Int? = null
)
