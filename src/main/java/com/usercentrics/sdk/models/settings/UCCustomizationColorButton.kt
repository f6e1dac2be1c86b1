// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/** A button's text and background colours and its corner radius. */
@Serializable
data class UCCustomizationColorButton(
    val text: String,
    val background: String,
    val cornerRadius: Int
)
