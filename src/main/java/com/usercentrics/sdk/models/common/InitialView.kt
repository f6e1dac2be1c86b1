// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.common

/** The layer a predefined UI opens on; no file names its values, so none are given. */
enum class InitialView
