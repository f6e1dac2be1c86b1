// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** An image shown by the predefined UI (the custom logo). */
class UCImage(val imageRes: ImageRes)
