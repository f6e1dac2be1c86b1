// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.ui.color

import kotlinx.serialization.Serializable

/** A colour with its shades; callers read none of them. */
@Serializable
class UCShadedColor
