// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

/** An image resource handed in as the custom logo; callers read none of its members. */
class ImageRes
