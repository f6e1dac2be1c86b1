// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** An image the banner shows, given by its address. */
sealed class UsercentricsImage {
    data class ImageUrl(val url: String) : UsercentricsImage()
}
