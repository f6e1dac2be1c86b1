// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/** The toggle colours; callers read none of them. */
@Serializable
class UCCustomizationColorToggles
