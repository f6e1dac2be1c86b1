// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

/** The colours of the predefined UI; callers read none of them here. */
class PredefinedUICustomizationColor
