// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.common

/** The consent framework a view is built for (UCViewData picks its settings by it). */
enum class UIVariant { DEFAULT, CCPA, TCF }
