// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

import java.util.Locale

/** Upper-cases without the device locale, so names compare the same on every device. */
internal fun invariantUpperCase(value: String): String = value.uppercase(Locale.ROOT)
