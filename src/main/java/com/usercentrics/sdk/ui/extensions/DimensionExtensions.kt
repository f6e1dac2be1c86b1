// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.ui.extensions

import android.content.Context
import kotlin.math.roundToInt

/** Converts this many dp into pixels for the context's screen density. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
