// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.ui.extensions

import android.graphics.Color

/** Parses a colour string such as #RRGGBB; throws IllegalArgumentException for one it can't read. */
fun unsafeParseColor(value: String): Int = Color.parseColor(value)
