// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** How the first layer is laid out: full screen, as a sheet, or as a popup at a position. */
sealed class UsercentricsLayout {
    object Full : UsercentricsLayout()
    object Sheet : UsercentricsLayout()
    data class Popup(val position: PopupPosition) : UsercentricsLayout()
}
