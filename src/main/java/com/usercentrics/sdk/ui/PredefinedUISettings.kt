// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.ui

import android.graphics.Typeface
import com.usercentrics.sdk.UCImage

/** What the predefined UI is shown with: a custom logo, a custom font and the close button. */
class PredefinedUISettings {
    var customLogo: UCImage? = null
    var customFont: Typeface? = null
    var showCloseButton: Boolean = false
}
