// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** Where a popup banner stands on the screen. */
enum class PopupPosition { CENTER, BOTTOM }
