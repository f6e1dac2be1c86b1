// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.settings

/** The versions stored with the consents: application, service and settings. */
data class UCVersions(
    val application: String,
    val service: String,
    val settings: String
)
